// Stand-in for an internal class of the Vungle SDK (com.vungle.ads.internal.VungleInitializer, not served): the members the app's dispatch code calls, doing nothing.
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void b(com.vungle.ads.InitializationListener listener, VungleInitializer initializer) {
    }
}
