// Stand-in for the ironSource SDK's device helper (com.ironsource.environment.h, not served): the advertising id and the limit-tracking flag
// come from Google Play services on a phone; here they are what the device settings hold.
package com.ironsource.environment;

import android.content.Context;
import android.provider.Settings;

public class h_2 {
    public static String C(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "advertising_id");
    }

    public static String D(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "limit_ad_tracking");
    }
}
