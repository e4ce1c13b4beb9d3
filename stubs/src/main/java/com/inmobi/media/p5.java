// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.p5, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class p5 {
    public static void d(p5 owner) {
    }

    public static void e(p5 owner) {
    }
}
