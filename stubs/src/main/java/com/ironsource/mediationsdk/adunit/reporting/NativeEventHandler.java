// Stand-in for the ironSource SDK's NativeEventHandler (not served): constructed by AdUnitEventReporter with itself.
package com.ironsource.mediationsdk.adunit.reporting;

public class NativeEventHandler {
    public final AdUnitEventReporter reporter;

    public NativeEventHandler(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
