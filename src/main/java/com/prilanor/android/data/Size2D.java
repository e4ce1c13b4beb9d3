/*
 * Immutable, serializable width and height pair.
 */
package com.prilanor.android.data;

import java.io.Serializable;

/** 宽高。 */
public final class Size2D implements Serializable {

    private final int width;

    private final int height;

    public Size2D(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** 宽高比 */
    public float ratio() {
        // 1f forces float division, so 16 by 9 gives about 1.778; a zero height gives Infinity or
        // NaN rather than an exception.
        return 1f * width / height;
    }
}
