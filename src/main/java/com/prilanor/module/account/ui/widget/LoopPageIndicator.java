/*
 * LinearLayout subclass with only the inflation constructor, which takes a Context and an
 * AttributeSet.
 */
package com.prilanor.module.account.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 轮播页的指示器。
 */
public class LoopPageIndicator extends LinearLayout {

    public LoopPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
