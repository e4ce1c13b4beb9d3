/*
 * Hosts a LifecycleDelegate handed over through the static pendingDelegate field. onCreate binds
 * the delegate to this instance, and onResume and onDestroy log through it. Activity results are
 * forwarded only when their code matches the code of the last startActivityForResult. onDestroy
 * clears both the instance and the static reference, so pendingDelegate must be set again before
 * the next launch.
 */
package com.prilanor.android.app.lifecycle;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.logcat.Logcat;

import java.util.Arrays;

public final class LifecycleActivity extends FragmentActivity {

    public final Logcat logger = Logcat.obtain(this);

    /** Delegate picked up by the next instance in onCreate. */
    public static LifecycleDelegate pendingDelegate;
    public LifecycleDelegate delegate;
    /**
     * Starts in the range 0 to 999 because currentTimeMillis is positive; a clock value ending in
     * 1234 gives 234. Each startActivityForResult call replaces it.
     */
    public int requestCode = (int)(System.currentTimeMillis()%1000);

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when no delegate was set beforehand, in which case the activity runs without
        // forwarding anything.
        delegate = pendingDelegate;
        if (delegate != null) {
            delegate.bindActivity(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.logger.d("onDestroy");
        }
        delegate = null;
        pendingDelegate = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.logger.d("onResume");
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        this.requestCode = requestCode;
        logger.d("startActivityForResult--->" + requestCode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other code are dropped, including results of calls made before the last
        // one.
        if (requestCode == this.requestCode&&delegate!=null) {
            delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == this.requestCode&&delegate!=null){
            delegate.logger.d("onRequestPermissionsResult--->" + requestCode + ", " + Arrays.toString(permissions));
        }
    }
}
