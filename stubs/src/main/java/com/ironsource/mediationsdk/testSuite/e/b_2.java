// Stand-in for an internal class of the ironSource SDK (com.ironsource.mediationsdk.testSuite.e.b, not served): the members the app's dispatch code calls, doing nothing.
package com.ironsource.mediationsdk.testSuite.e;

public class b_2 {
    public static void c(com.ironsource.mediationsdk.testSuite.c.a_2 item) {
    }
}
