/*
 * Maps the active network reported by ConnectivityManager to a NetState value and derives a
 * reachability flag from it.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.prilanor.android.system.NetState;

public final class NetworkStates {

    @RequiresPermission(allOf = {Manifest.permission.ACCESS_NETWORK_STATE})
    public static NetState getNetState(@NonNull Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network gives NONE; an active but unavailable one gives
        // UNAVAILABLE.
        if (null != manager) {
            NetworkInfo activeInfo = manager.getActiveNetworkInfo();
            if (null != activeInfo) {
                if (!activeInfo.isAvailable()) {
                    return NetState.UNAVAILABLE;
                }
                switch (activeInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        return NetState.ISP;
                    case ConnectivityManager.TYPE_WIFI:
                        return NetState.WIFI;
                    // Types other than mobile and Wi-Fi, such as Ethernet, fall out of the switch
                    // and also return NONE.
                    default:
                }
            }
        }
        return NetState.NONE;
    }

    @RequiresPermission(allOf = {Manifest.permission.ACCESS_NETWORK_STATE})
    public static boolean isNetworkAvailable(@NonNull Context context) {
        NetState netState = getNetState(context);
        // Only ISP and WIFI count as available, so an active Ethernet connection reports false.
        return NetState.UNAVAILABLE != netState && NetState.NONE != netState;
    }
}
