// Stand-in for the ironSource SDK's Events (not served): the native ad event names.
package com.ironsource.sdk.events;

public class Events {
    public static final Event loadSuccess = new Event("loadSuccess");
    public static final Event loadFailed = new Event("loadFailed");
    public static final Event registerView = new Event("registerView");

    public static class Event {
        public final String name;

        public Event(String name) {
            this.name = name;
        }
    }
}
