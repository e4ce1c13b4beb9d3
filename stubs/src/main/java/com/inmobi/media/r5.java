// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.r5, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class r5 {
    public static void b(r5 owner) {
    }
}
