/*
 * Adds no behaviour to FrameLayout; only the XML-inflation constructor is defined.
 */
package com.prilanor.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 按钮内带箭头动画的购买按钮。
 */
public class ArrowAnimButton extends FrameLayout {

    public ArrowAnimButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
