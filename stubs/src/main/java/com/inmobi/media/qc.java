// Stand-in for an internal class of the InMobi SDK (com.inmobi.media.qc, not served): the members the app's dispatch code calls, doing nothing.
package com.inmobi.media;

public class qc {
    public static void a(qc owner) {
    }
}
