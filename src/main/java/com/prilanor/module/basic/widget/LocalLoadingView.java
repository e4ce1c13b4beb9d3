/*
 * FrameLayout subclass with only the inflation constructor, adding no children or behavior.
 */
package com.prilanor.module.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 局部加载中视图。
 */
public class LocalLoadingView extends FrameLayout {

    public LocalLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
