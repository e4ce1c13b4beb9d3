/*
 * Width-to-height ratios stored as floats; for example, RATIO_16_9 holds 16/9, about 1.78.
 */
package com.prilanor.android.view.core.container;

/** 常用宽高比。 */
public enum AspectRatio {
    RATIO_1_1(1f), RATIO_3_4(3f / 4), RATIO_4_3(4f / 3), RATIO_9_16(9f / 16), RATIO_16_9(16f / 9);

    private final float ratio;

    AspectRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }
}
