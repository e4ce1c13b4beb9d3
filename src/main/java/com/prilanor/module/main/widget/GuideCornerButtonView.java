/*
 * A FrameLayout with no behaviour of its own beyond the XML-inflation constructor.
 */
package com.prilanor.module.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 引导页的圆角使用按钮。
 */
public class GuideCornerButtonView extends FrameLayout {

    public GuideCornerButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
