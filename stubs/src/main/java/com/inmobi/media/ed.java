// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.ed, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class ed {
    public static void a(ed owner) {
    }
}
