/*
 * Packs an integer id into a Runnable so that one of several static calls can be queued and run
 * later, chosen by taskId.
 */
package com.prilanor.android.app.lifecycle;

import com.inmobi.media.ka;
import com.inmobi.media.l3;
import com.vungle.ads.AnalyticsClient;

/**
 * Runs one of several static tasks, selected by the task id.
 */
public final class DeferredTask implements Runnable {

    public final int taskId;

    public DeferredTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        // Any id other than 0, 5 or 6, negatives included, takes the default branch.
        switch (this.taskId) {
            case 0:
                AppProcessLifecycleOwner.dispatchDeferred();
                return;
            case 5:
                ka.c();
                return;
            case 6:
                l3.y();
                return;
            default:
                AnalyticsClient.a();
                return;
        }
    }
}
