// Stand-in for the ironSource SDK's ReportEvent (not served): an event id, its time and its data.
package com.ironsource.environment.events;

import org.json.JSONObject;

public class ReportEvent {
    public final int eventId;
    public final long time;
    public final JSONObject data;

    public ReportEvent(int eventId, long time, JSONObject data) {
        this.eventId = eventId;
        this.time = time;
        this.data = data;
    }
}
