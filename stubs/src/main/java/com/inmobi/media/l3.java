// Stand-in for an internal class of the InMobi SDK (not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public final class l3 {
    public static void u() {
    }

    public static void y() {
    }
}
