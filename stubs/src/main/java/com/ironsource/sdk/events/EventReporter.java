// Stand-in for the ironSource SDK's EventReporter (not served).
package com.ironsource.sdk.events;

import java.util.Map;

public interface EventReporter {
    void report(Events.Event event, Map<String, Object> data);
}
