// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.yb, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class yb {
    public static void b(java.util.HashMap map) {
    }
}
