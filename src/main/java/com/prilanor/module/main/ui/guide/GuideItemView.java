/*
 * A FrameLayout with no added behaviour, created through the XML-inflation constructor.
 */
package com.prilanor.module.main.ui.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 引导页的页面内容。
 */
public class GuideItemView extends FrameLayout {

    public GuideItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
