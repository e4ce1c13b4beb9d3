/*
 * Tracks the app's live activities under integer keys: a map holds the instances and a stack of
 * keys holds their order, with the newest pushed last. pushActivity registers an activity.
 * finishByKey, finishActivities and backToActivity ask activities to finish, and removeByKey and
 * removeDestroyed drop entries from both collections. The query methods call removeDestroyed
 * first, so they see only live entries. Launches go through the single launcher while holding its
 * lock, and the other methods lock the stack instance.
 */
package com.prilanor.android.app.core;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.logcat.Logcat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

public final class ActivityStack {

    /**
     * Used as the launch context in backToActivity when no top activity exists.
     */
    public final Application application;
    /**
     * Passed to every launcher.start call; it stays null until a caller assigns it.
     */
    public ActivityLauncher.LaunchCallback launchCallback;
    public final ActivityLauncher launcher;
    /**
     * Must stay in step with keys: removeByKey and pushActivity update both collections together.
     */
    public final HashMap<Integer, ActivityBase> activities;
    public final Logcat logger = Logcat.obtain(this);
    public final Stack<Integer> keys;

    public ActivityStack(@NonNull ApplicationBase application) {
        this.launcher = new ActivityLauncher();
        this.activities = new HashMap<>();
        this.keys = new Stack<>();
        this.application = application;
    }

    @SafeVarargs
    public final synchronized boolean finishActivities(@NonNull Class<? extends ActivityBase>... clzList) {
        // Keys are collected first and removed after the loop, because removeByKey changes the map
        // and would break this live key-set iterator.
        Iterator<Integer> iterator = activities.keySet().iterator();
        Set<Integer> killed = new HashSet<>();
        while (iterator.hasNext()) {
            int key = iterator.next();
            ActivityBase activity = activities.get(key);
            // Matching uses exact class equality, so a subclass of a listed class is not finished.
            for (Class<? extends ActivityBase> clz: clzList) {
                if (null != activity && clz.equals(activity.getClass())) {
                    killed.add(key);
                }
            }
        }

        // Each match is asked to finish and is then dropped from both collections at once, without
        // waiting for it to be destroyed.
        for (int key: killed) {
            finishByKey(key);
            removeByKey(key);
        }
        // Returns false when nothing matched, including when no classes are passed.
        return killed.size() > 0;
    }

    public final synchronized Class<? extends ActivityBase> finishByKey(int key) {
        ActivityBase activity = activities.get(key);
        if (null == activity) {
            logger.e("finish---> unknown; key: " + key);
            // The Integer cast selects remove(Object); remove(int) would treat the key as a stack
            // index.
            keys.remove((Integer) key);
            //说明已经被干掉了
            return ActivityBase.class;
        }

        Class<? extends ActivityBase> originCls = activity.getClass();
        logger.e("finish---> " + activity.getClass().getSimpleName() + "; key: " + key);

        // An activity that is already finishing or destroyed is not finished again, but its class
        // is still returned. Its map entry stays until removeDestroyed or removeByKey runs.
        if (activity.isDestroyed() || activity.isFinishing()) return originCls;
        activity.performFinish();
        return originCls;
    }

    public final synchronized void finishActivity(@NonNull ActivityBase activity) {
        finishByKey(activity.getKey());
    }

    public final synchronized boolean backToActivity(@NonNull Class<? extends ActivityBase> target, boolean launchIfNotExist) {
        Vector<Class<? extends ActivityBase>> candidates = new Vector<>();
        ArrayList<Class<? extends ActivityBase>> classes = getActivityClasses();
        Collections.reverse(classes);
        boolean found = false;
        // collect the classes above the target, from the top down
        for (Class<? extends ActivityBase> clz : classes) {
            if(clz.equals(target)) {
                found = true;
                break;
            }
            candidates.add(clz);
        }

        // If the target is absent, every registered class becomes a candidate. The target is
        // launched first, and then all the others are finished.
        if (!found) {
            if (!launchIfNotExist) {
                return false;
            }
            ActivityBase topActivity = getTopActivity();
            if (null != topActivity) {
                Intent intent = new Intent(topActivity, target);
                // CLEAR_TOP with SINGLE_TOP reuses an existing task instance of the target if one
                // exists, rather than stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startFromComponent(topActivity, intent, 0, null);
            } else {
                Intent intent = new Intent(application, target);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startFromApplication(application, intent, null);
            }
        }
        return finishActivities(candidates.toArray(new Class[]{}));
    }

    /**
     * Prunes entries whose instance is null, finishing or destroyed. It collects them first so the
     * key set is not changed while it is being iterated.
     */
    public final synchronized void removeDestroyed() {
        ArrayList<Integer> targets = new ArrayList<>(2);
        for (int key: activities.keySet()) {
            ActivityBase activity = activities.get(key);
            if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
                targets.add(key);
            }
        }

        for (int key: targets) {
            removeByKey(key);
        }
    }

    public final int count() {
        removeDestroyed();
        // Taking the smaller size guards against the two collections disagreeing in length.
        return Math.min(keys.size(), activities.size());
    }

    public final synchronized ArrayList<Class<? extends ActivityBase>> getActivityClasses() {
        removeDestroyed();

        ArrayList<Class<? extends ActivityBase>> list = new ArrayList<>();
        // Walks the keys from bottom to top, so the list is oldest first; backToActivity reverses
        // it.
        ListIterator<Integer> iterator = keys.listIterator();
        while (iterator.hasNext()) {
            ActivityBase activity = activities.get(iterator.next());
            if (null != activity && !activity.isFinishing()) {
                list.add(activity.getClass());
            }
        }
        return list;
    }

    public final synchronized ActivityBase getTopActivity() {
        // Checking count first avoids peek throwing EmptyStackException when nothing is
        // registered.
        if (count() > 0) {
            return activities.get(keys.peek());
        }
        return null;
    }

    public final synchronized void pushActivity(int key, @NonNull ActivityBase activity) {
        logger.e("create---> " + activity.getClass().getSimpleName() + "; key: " + key);

        // Key 0 is rejected.
        if (key == 0) throw new IllegalArgumentException("Key not exits.");
        // If the key is pushed again: when the stored entry is this same activity or null, it is
        // dropped; when it is a different activity, that one is asked to finish, and put then
        // overwrites it. Either way the key moves to the top.
        if (activities.containsKey(key)) {
            ActivityBase activityBase = activities.get(key);
            if (null == activityBase || activityBase == activity) {
                activities.remove(key);
            } else {
                finishActivity(activityBase);
            }
            keys.remove((Integer) key);
        }

        keys.push(key);
        activities.put(key, activity);
    }

    /**
     * Removes the entry without finishing the activity.
     */
    public final synchronized void removeByKey(int key) {
        activities.remove(key);
        keys.remove((Integer) key);
    }

    public final boolean startFromApplication(@NonNull Application application, @NonNull Intent intent, @Nullable Bundle bundle) {
        boolean result;
        // The lock is on launcher, so launches run one at a time but do not block the synchronized
        // stack methods.
        synchronized (launcher) {
            // An application launch has no component and uses request code -1.
            result = launcher.start(application, null,
                    -1, intent, bundle, launchCallback);
        }
        return result;
    }

    public final boolean startFromComponent(@NonNull ViewComponent component, @NonNull Intent intent, int requestCode, @Nullable Bundle bundle) {

        boolean result;
        synchronized (launcher) {
            result = launcher.start(component.getTheActivity(), component,
                    requestCode, intent, bundle, launchCallback);
        }
        return result;
    }
}
