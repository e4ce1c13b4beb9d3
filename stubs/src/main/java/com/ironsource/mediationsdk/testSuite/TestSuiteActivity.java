// Stand-in for an internal class of the ironSource SDK (com.ironsource.mediationsdk.testSuite.TestSuiteActivity, not served): the members the app's dispatch code calls, doing nothing.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
    public static void c(TestSuiteActivity owner) {
    }

    public static void d(TestSuiteActivity owner) {
    }
}
