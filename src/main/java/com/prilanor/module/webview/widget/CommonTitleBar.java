/*
 * A vertical LinearLayout whose first child is a full-width spacer view; the status-bar height is
 * measured once, at construction.
 */
package com.prilanor.module.webview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.util.DisplayUtils;

/**
 * 网页标题栏：顶部留出状态栏高度。
 */
public class CommonTitleBar extends LinearLayout {

    public final View statusBarView;
    public final int statusBarHeight;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        statusBarHeight = DisplayUtils.getStatusBarHeight(context);
        statusBarView = new View(context);
        // Added in the constructor, so it sits above any children inflated from XML; it starts
        // with height 0.
        addView(statusBarView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }
}
