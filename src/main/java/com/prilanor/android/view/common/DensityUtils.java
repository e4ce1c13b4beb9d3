/*
 * Multiplies dp by the display density and rounds; for example, 10 dp at density 2.75 gives 28
 * pixels.
 */
package com.prilanor.android.view.common;

import android.content.Context;

/**
 * dp 与像素的换算。
 */
public final class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
