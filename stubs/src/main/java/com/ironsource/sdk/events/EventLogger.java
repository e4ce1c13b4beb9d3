// Stand-in for the ironSource SDK's EventLogger (not served): writes each event to the log.
package com.ironsource.sdk.events;

import android.util.Log;

import java.util.Map;

public class EventLogger {
    public static void log(Events.Event event, Map<String, Object> data) {
        Log.d("EventLogger", event.name + " " + data);
    }
}
