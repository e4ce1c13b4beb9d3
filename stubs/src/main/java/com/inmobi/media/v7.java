// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.v7, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class v7 {
    public static void a(java.lang.ref.WeakReference ref) {
    }

    public static void b(java.lang.ref.WeakReference ref) {
    }
}
