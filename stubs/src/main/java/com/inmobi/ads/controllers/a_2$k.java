// Stand-in for an internal class of the InMobi SDK (com.inmobi.ads.controllers.a$k, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.ads.controllers;

public class a_2$k {
    public static void a(a_2 owner, java.lang.ref.WeakReference ref) {
    }
}
