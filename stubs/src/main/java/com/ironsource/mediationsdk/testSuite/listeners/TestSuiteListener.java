// Stand-in for the ironSource SDK's TestSuiteListener (not served).
package com.ironsource.mediationsdk.testSuite.listeners;

public interface TestSuiteListener {
    void onUIReady();

    void onClosed();
}
