package com.prilanor.android.app.lifecycle;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.ml.ModelManager;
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
        switch (this.taskId) {
            case 0:
                AppProcessLifecycleOwner.dispatchDeferred();
                return;
            case 1:
                AppEventQueue.b();
                return;
            case 2:
                UserDataStore.c();
                return;
            case 3:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 4:
                ModelManager.a();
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
