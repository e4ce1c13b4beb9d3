// Stand-in for the ironSource SDK's RewardedEventsFactory (not served): one event tracker for its ad units.
package com.ironsource.mediationsdk.events;

public class RewardedEventsFactory extends EventTracker {
    private static final RewardedEventsFactory INSTANCE = new RewardedEventsFactory();

    public static RewardedEventsFactory getInstance() {
        return INSTANCE;
    }
}
