// Stand-in for an internal class of the Vungle SDK (com.vungle.ads.BaseFullscreenAd$play$1, not served): the members the app's dispatch code calls, doing nothing.
package com.vungle.ads;

public class BaseFullscreenAd$play$1 {
    public static void a(BaseFullscreenAd ad, VungleError error) {
    }
}
