// Stand-in for an internal class of the InMobi SDK (com.inmobi.ads.controllers.a$f, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.ads.controllers;

public class a_2$f {
    public static void a(a_2 owner) {
    }

    public static void b(a_2 owner) {
    }
}
