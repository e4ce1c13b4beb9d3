// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.la, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class la {
    public static void a(la owner) {
    }
}
