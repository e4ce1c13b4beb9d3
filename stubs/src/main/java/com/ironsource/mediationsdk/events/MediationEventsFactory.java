// Stand-in for the ironSource SDK's MediationEventsFactory (not served): one event tracker for its ad units.
package com.ironsource.mediationsdk.events;

public class MediationEventsFactory extends EventTracker {
    private static final MediationEventsFactory INSTANCE = new MediationEventsFactory();

    public static MediationEventsFactory getInstance() {
        return INSTANCE;
    }
}
