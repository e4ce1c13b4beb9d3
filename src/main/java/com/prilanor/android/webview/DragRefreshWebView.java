/*
 * WebView subclass exposing only the two-argument constructor that layout inflation calls.
 */
package com.prilanor.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 可下拉刷新的网页视图。
 */
public class DragRefreshWebView extends WebView {

    public DragRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
