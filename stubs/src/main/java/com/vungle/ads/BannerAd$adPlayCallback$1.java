// Stand-in for an internal class of the Vungle SDK (com.vungle.ads.BannerAd$adPlayCallback$1, not served): the members the app's dispatch code calls, doing nothing.
package com.vungle.ads;

public class BannerAd$adPlayCallback$1 {
    public static void b(BannerAd ad, VungleError error) {
    }

    public static void d(BannerAd ad) {
    }

    public static void e(BannerAd ad) {
    }
}
