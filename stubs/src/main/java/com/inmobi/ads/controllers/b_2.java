// Stand-in for an internal class of the InMobi SDK (com.inmobi.ads.controllers.b, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.ads.controllers;

public class b_2 {
    public static void a(b_2 owner) {
    }

    public static void b(b_2 owner, com.inmobi.ads.AdMetaInfo info) {
    }
}
