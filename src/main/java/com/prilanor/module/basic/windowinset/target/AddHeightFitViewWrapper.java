/*
 * Sets a view's layout height to a fixed base height plus an inset.
 */
package com.prilanor.module.basic.windowinset.target;

import android.view.View;
import android.view.ViewGroup;

/**
 * 以高度适配窗口内边距：把系统栏高度加到视图原有的高度上。
 */
public final class AddHeightFitViewWrapper {

    public final int originalHeight;

    public AddHeightFitViewWrapper(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    public static void applyHeight(AddHeightFitViewWrapper wrapper, View view, int inset) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Computed from the stored base, not the current height, so base 56 with inset 24 gives 80
        // on every call.
        params.height = wrapper.originalHeight + inset;
        view.setLayoutParams(params);
    }
}
