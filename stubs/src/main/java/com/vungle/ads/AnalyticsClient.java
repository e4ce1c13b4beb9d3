// Stand-in for the Vungle SDK's AnalyticsClient (not served): the members the app's dispatch code calls, doing nothing.
package com.vungle.ads;

public final class AnalyticsClient {
    public static void a() {
    }

    public static void b() {
    }
}
