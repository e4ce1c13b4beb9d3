// Stand-in for the ironSource SDK's EventDataBuilder (not served): collects the non-null values of an event.
package com.ironsource.sdk.events;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventDataBuilder {
    private final Map<String, Object> data = new LinkedHashMap<>();

    public EventDataBuilder add(String key, Object value) {
        if (value != null) {
            data.put(key, value);
        }
        return this;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
