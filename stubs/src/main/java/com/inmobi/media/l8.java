// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.l8, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class l8 {
    public static void B(l8 owner) {
    }

    public static void C(l8 owner) {
    }
}
