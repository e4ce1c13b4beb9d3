// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.x0, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class x0_2 {
    public static void b(f_2 owner) {
    }

    public static void b(f_2 owner, String value) {
    }

    public static void c(String value) {
    }
}
