/*
 * FrameLayout subclass with only the inflation constructor and no added children.
 */
package com.prilanor.module.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 加载失败、空数据等状态视图。
 */
public class StateView extends FrameLayout {

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
