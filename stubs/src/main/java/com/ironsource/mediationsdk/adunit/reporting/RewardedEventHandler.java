// Stand-in for the ironSource SDK's RewardedEventHandler (not served): constructed by AdUnitEventReporter with itself.
package com.ironsource.mediationsdk.adunit.reporting;

public class RewardedEventHandler {
    public final AdUnitEventReporter reporter;

    public RewardedEventHandler(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
