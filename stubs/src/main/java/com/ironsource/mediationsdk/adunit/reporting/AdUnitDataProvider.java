// Stand-in for the ironSource SDK's AdUnitDataProvider (not served): the event data a provider adds to each report.
package com.ironsource.mediationsdk.adunit.reporting;

import java.util.Map;

public interface AdUnitDataProvider {
    Map<String, Object> getEventData(AdEvent event);
}
