// Stand-in for an internal class of the InMobi SDK (com.inmobi.ads.controllers.a, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.ads.controllers;

public class a_2 {
    public static void a(a_2 owner, com.inmobi.media.sb item) {
    }

    public static void d(a_2 owner) {
    }
}
