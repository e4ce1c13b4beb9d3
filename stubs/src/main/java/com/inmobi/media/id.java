// Stand-in for an internal class of the InMobi SDK (not served): the member the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public final class id {
    public static void b() {
    }
}
