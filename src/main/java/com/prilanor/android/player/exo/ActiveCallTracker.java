package com.prilanor.android.player.exo;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ActiveCallTracker {
    public Object requests;

    // mode 1 leaves the holder null, mode 2 holds a set, any other mode an empty string
    public ActiveCallTracker(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                requests = "";
                return;
            }
            requests = new LinkedHashSet<>();
            return;
        }
    }

    /**
     * Callers must have built this tracker with mode 2, because only that mode stores a Set here.
     */
    public final synchronized void remove(okhttp3.Call call) {
        ((Set) this.requests).remove(call);
    }
}
