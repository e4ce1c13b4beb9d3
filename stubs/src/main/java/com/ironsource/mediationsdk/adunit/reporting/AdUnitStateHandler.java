// Stand-in for the ironSource SDK's AdUnitStateHandler (not served): constructed by AdUnitEventReporter with itself.
package com.ironsource.mediationsdk.adunit.reporting;

public class AdUnitStateHandler {
    public final AdUnitEventReporter reporter;

    public AdUnitStateHandler(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
