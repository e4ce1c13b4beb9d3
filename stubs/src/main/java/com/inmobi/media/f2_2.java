// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.f2, not served): the nested member the app's dispatch code calls, doing nothing.
package com.inmobi.media;

import android.os.Handler;
import android.webkit.WebView;

public class f2_2 {
    public static class b_2 {
        public static class a {
            public static void a(a owner, d2_2 item, Handler handler, b_2 parent, WebView webView) {
            }
        }
    }
}
