// Stand-in for the ironSource SDK's TestSuiteUtils (not served): builds the test suite's event data and sends it to the mediation event tracker.
package com.ironsource.mediationsdk.testSuite;

import com.ironsource.environment.events.ReportEvent;
import com.ironsource.mediationsdk.events.MediationEventsFactory;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestSuiteUtils {
    public static final Map<String, List<String>> testSuiteParams = new HashMap<>();

    public static JSONObject createEventData(boolean includeDevice) {
        return new JSONObject();
    }

    public static void sendEvent(int eventId, JSONObject data) {
        MediationEventsFactory.getInstance().logEvent(new ReportEvent(eventId, System.currentTimeMillis(), data));
    }

    public static Map<String, List<String>> getTestSuiteParams() {
        return testSuiteParams;
    }
}
