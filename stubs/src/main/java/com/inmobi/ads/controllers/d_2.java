// Stand-in for an internal class of the InMobi SDK (com.inmobi.ads.controllers.d, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.ads.controllers;

public class d_2 {
    public static void A(d_2 owner, com.inmobi.ads.AdMetaInfo info) {
    }

    public static void B(d_2 owner) {
    }

    public static void E(d_2 owner) {
    }
}
