// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.q8, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class q8 {
    public static void a(q8 owner) {
    }
}
