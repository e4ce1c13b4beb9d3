// Stand-in for an internal class of the Vungle SDK (com.vungle.ads.BaseAd, not served): the members the app's dispatch code calls, doing nothing.
package com.vungle.ads;

public class BaseAd {
    public static void c(BaseAd ad) {
    }
}
