// Stand-in for the ironSource SDK's device data map (com.ironsource.environment.c.b, not served): keeps the values put into it and whether a fetch is running.
package com.ironsource.environment.c;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public final AtomicBoolean b = new AtomicBoolean(true);
    public final ConcurrentHashMap<String, Object> data = new ConcurrentHashMap<>();

    public void b(String key, Object value) {
        data.put(key, value);
    }
}
