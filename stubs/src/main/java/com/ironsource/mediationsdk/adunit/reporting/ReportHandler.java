// Stand-in for the ironSource SDK's ReportHandler (not served): constructed by AdUnitEventReporter with itself.
package com.ironsource.mediationsdk.adunit.reporting;

public class ReportHandler {
    public final AdUnitEventReporter reporter;

    public ReportHandler(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
