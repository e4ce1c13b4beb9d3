// Stand-in for the ironSource SDK's BannerEventHandler (not served): constructed by AdUnitEventReporter with itself.
package com.ironsource.mediationsdk.adunit.reporting;

public class BannerEventHandler {
    public final AdUnitEventReporter reporter;

    public BannerEventHandler(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
