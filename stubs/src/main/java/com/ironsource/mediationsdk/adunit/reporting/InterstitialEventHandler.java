// Stand-in for the ironSource SDK's InterstitialEventHandler (not served): constructed by AdUnitEventReporter with itself.
package com.ironsource.mediationsdk.adunit.reporting;

public class InterstitialEventHandler {
    public final AdUnitEventReporter reporter;

    public InterstitialEventHandler(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
