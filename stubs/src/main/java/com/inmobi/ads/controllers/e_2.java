// Stand-in for an internal class of the InMobi SDK (com.inmobi.ads.controllers.e, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.ads.controllers;

public class e_2 {
    public static void l(e_2 owner, com.inmobi.ads.InMobiAdRequestStatus status) {
    }

    public static void m(e_2 owner, String value) {
    }

    public static void p(e_2 owner) {
    }

    public static void u(e_2 owner, com.inmobi.media.sb item) {
    }
}
