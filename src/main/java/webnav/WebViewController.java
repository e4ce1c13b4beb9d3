/*
 * Keeps the WebView only through a weak reference, so get() may return null once the view is
 * collected.
 */
package webnav;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * 网页的前进后退；只弱引用网页视图。
 */
public final class WebViewController {

    public final WeakReference<WebView> webViewRef;

    public WebViewController(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }
}
