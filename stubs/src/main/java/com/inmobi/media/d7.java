// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.d7, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class d7 {
    public static void d(d7 owner) {
    }

    public static void e(d7 owner) {
    }
}
