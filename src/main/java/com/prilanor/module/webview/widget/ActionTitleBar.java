/*
 * A FrameLayout that adds nothing beyond the XML-inflation constructor.
 */
package com.prilanor.module.webview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 网页标题栏。
 */
public class ActionTitleBar extends FrameLayout {

    public ActionTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
