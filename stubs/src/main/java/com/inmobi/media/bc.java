// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.bc, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class bc {
    public static void a(bc owner, Object value) {
    }
}
