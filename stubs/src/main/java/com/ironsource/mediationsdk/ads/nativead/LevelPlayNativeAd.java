// Stand-in for an internal class of the ironSource SDK (com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd, not served): the members the app's dispatch code calls, doing nothing.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void d(LevelPlayNativeAd ad) {
    }
}
