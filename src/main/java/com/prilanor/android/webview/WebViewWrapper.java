/*
 * Plain WebView subclass whose single constructor takes the Context and AttributeSet that
 * inflation supplies.
 */
package com.prilanor.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 应用内网页视图。
 */
public class WebViewWrapper extends WebView {

    public WebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
