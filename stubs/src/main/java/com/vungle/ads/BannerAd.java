// Stand-in for a class of the Vungle SDK (com.vungle.ads.BannerAd, not served): a type the app's dispatch code passes on.
package com.vungle.ads;

public class BannerAd {}
