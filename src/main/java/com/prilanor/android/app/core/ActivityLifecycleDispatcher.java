/*
 * Relays the platform's per-activity lifecycle events to the registered ActivityCallback
 * listeners, but only for activities that extend ActivityBase; any other activity is ignored. The
 * constructor registers the dispatcher with the application, so later events arrive in the
 * overridden methods below. On create and on resume, listeners run first and then the injectors
 * the interceptor registry holds for the activity's class. On destroy, the activity is removed
 * from the ActivityStack by its key before listeners are told, and they receive only its class.
 */
package com.prilanor.android.app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.prilanor.android.data.DataKits;
import com.prilanor.android.data.DefaultInterface;
import com.prilanor.android.logcat.Logcat;

import java.util.ArrayList;

public final class ActivityLifecycleDispatcher extends DefaultInterface.ActivityLifecycleCallback {

    public final Logcat logger = Logcat.obtain(this);

    public final ActivityStack tracker;

    public final Application application;

    /**
     * Listeners run in insertion order on each event. The list is iterated directly, so adding or
     * removing a listener from inside a callback can throw ConcurrentModificationException.
     */
    public final ArrayList<ActivityCallback> callbacks = new ArrayList<>();

    /**
     * Holds separate injector tables for creation and resume, read by activity class in the two
     * methods below.
     */
    public final ActivityInterceptorRegistry interceptors = new ActivityInterceptorRegistry();

    public ActivityLifecycleDispatcher(ApplicationBase application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        tracker = new ActivityStack(application);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof ActivityBase) {
            for (ActivityCallback callback : callbacks) {
                callback.onCreate((ActivityBase) activity, savedInstanceState);
            }
            // Injectors are chosen by the activity's runtime class from the create table. They run
            // only after every listener has seen onCreate, and an empty result skips this step.
            ArrayList<ActivityInjector> injectors = ActivityInterceptorRegistry.lookup(activity.getClass(), interceptors.createInjectors);
            if (!DataKits.isEmpty(injectors)) {
                for (ActivityInjector activityInjector : injectors) {
                    activityInjector.inject((ActivityBase) activity);
                }
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (activity instanceof ActivityBase) {
            for (ActivityCallback callback : callbacks) {
                callback.onStart((ActivityBase) activity);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (activity instanceof ActivityBase) {
            for (ActivityCallback callback : callbacks) {
                callback.onResume((ActivityBase) activity);
            }
            // Same two-step order as creation, but read from the resume table, so the injection
            // repeats on every resume.
            ArrayList<ActivityInjector> injectors = ActivityInterceptorRegistry.lookup(activity.getClass(), interceptors.resumeInjectors);
            if (!DataKits.isEmpty(injectors)) {
                for (ActivityInjector activityInjector : injectors) {
                    activityInjector.inject((ActivityBase) activity);
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity instanceof ActivityBase) {
            for (ActivityCallback callback : callbacks) {
                callback.onPause((ActivityBase) activity);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (activity instanceof ActivityBase) {
            for (ActivityCallback callback : callbacks) {
                callback.onStop((ActivityBase) activity);
            }
        }
    }

    /**
     * State saving is not relayed to listeners.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity instanceof ActivityBase) {
            ActivityBase base = (ActivityBase) activity;
            Class<? extends ActivityBase> activityClass;
            // Reading the key and removing the entry both happen under the tracker's monitor, so
            // other code that locks on tracker sees the two steps as one.
            synchronized (tracker) {
                int key = base.getKey();
                tracker.logger.e("remove---> " + base.getClass().getSimpleName() + "; key: " + key);
                tracker.removeByKey(key);
                activityClass = base.getClass();
            }
            // Listeners are called outside the lock and get only the class, not the destroyed
            // instance.
            for (ActivityCallback callback : callbacks) {
                callback.onDestroy(activityClass);
            }
        }
    }
}
