/*
 * Sets a view's top margin to a fixed base margin plus an inset.
 */
package com.prilanor.module.basic.windowinset.target;

import android.view.View;
import android.view.ViewGroup;

/**
 * 以外边距适配窗口内边距：把系统栏高度加到视图原有的上外边距上。
 */
public final class AddMarginFitViewWrapper {

    public final int originalMargin;

    public AddMarginFitViewWrapper(int originalMargin) {
        this.originalMargin = originalMargin;
    }

    public static void applyMargin(AddMarginFitViewWrapper wrapper, View view, int inset) {
        // The parent must supply margin layout params; any other kind throws ClassCastException
        // here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Base 8 with inset 24 gives 32 on every call, since the stored base is used, not the
        // current margin.
        params.topMargin = wrapper.originalMargin + inset;
        view.setLayoutParams(params);
    }
}
