// Stand-in for the ironSource SDK's event tracker (not served): keeps the logged events in its queue, as the SDK does before sending them.
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.events.ReportEvent;

import java.util.ArrayList;
import java.util.List;

public class EventTracker {
    public final List<ReportEvent> events = new ArrayList<>();

    public synchronized void logEvent(ReportEvent event) {
        events.add(event);
    }
}
