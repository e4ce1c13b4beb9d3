/*
 * Launch screen that inflates the app loading layout through view binding and sets its root as
 * content. A static helper logs callback values for it.
 */
package com.pixelplay.ai.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prilanor.android.app.core.ActivityBase;
import com.prilanor.android.app.core.databinding.AppActAppLoadingBinding;
import com.prilanor.android.logcat.Logcat;

/**
 * 启动页：显示加载界面。
 */
public class SplashActivity extends ActivityBase {

    private static final Logcat logger = Logcat.obtain(SplashActivity.class);

    public AppActAppLoadingBinding binding;

    @Override
    public void onPerformCreate(@Nullable Bundle savedInstanceState) {
        super.onPerformCreate(savedInstanceState);
        // The binding is created after the base create step and kept in a field, so later code can
        // reach the layout's views.
        binding = AppActAppLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Logs the activity's simple class name and the value, e.g. "callback of SplashActivity:
     * true". A null value prints as null, while a null activity throws NullPointerException.
     */
    public static void handleCallback(SplashActivity activity, Boolean value) {
        logger.d("callback of " + activity.getClass().getSimpleName() + ": " + value);
    }
}
