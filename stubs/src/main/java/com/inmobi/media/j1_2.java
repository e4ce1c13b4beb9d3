// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.j1, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class j1_2 {
    public static void a(j1_2 owner, la item, int index) {
    }
}
