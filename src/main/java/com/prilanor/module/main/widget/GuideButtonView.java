/*
 * A FrameLayout that overrides nothing and can only be inflated from XML attributes.
 */
package com.prilanor.module.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 引导页的下一步按钮。
 */
public class GuideButtonView extends FrameLayout {

    public GuideButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
