/*
 * Exercises the activity tracker, the lifecycle dispatcher and the config that ApplicationBase
 * holds. Activities built by Robolectric register in the shared tracker through the dispatcher, so
 * assertions read state from ApplicationBase.getInstance().dispatcher and not from the activities
 * themselves. The first test walks the tracker through pushing, going back, destroying and
 * finishing by key. The second records the order in which callbacks and per-class injectors run.
 * The third checks that AppConfig reads back a stored initialization flag.
 */
package com.prilanor.android.app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityCoreTest {

    public static class First extends ActivityBase {
    }

    public static class Second extends ActivityBase {
    }

    /**
     * Returns the tracker shared by every activity of the test application; it holds live entries,
     * so each assertion depends on which activities the test has set up and finished so far.
     */
    private static ActivityStack stack() {
        return ApplicationBase.getInstance().dispatcher.tracker;
    }

    @Test
    public void registryTracksFinishesAndGoesBack() {
        First first = Robolectric.buildActivity(First.class).setup().get();
        ActivityController<Second> second = Robolectric.buildActivity(Second.class).setup();
        // Both activities were registered on creation, and the most recent one is on top.
        assertEquals(2, stack().count());
        assertSame(second.get(), stack().getTopActivity());
        // pushed again under its key: listed once
        stack().pushActivity(first.getKey(), first);
        // The list now ends with First, so re-pushing moved the existing entry to the end.
        assertEquals(Arrays.asList(Second.class, First.class), stack().getActivityClasses());
        // absent target without launching: nothing is finished
        assertFalse(stack().backToActivity(ActivityBase.class, false));
        assertFalse(first.isFinishing() || second.get().isFinishing());
        // Second is pushed again so it sits above First, which the following back navigation needs
        // in order to finish it.
        stack().pushActivity(second.get().getKey(), second.get());

        // Going back to First finishes every activity above it and drops them from the list,
        // leaving First alone.
        assertTrue(stack().backToActivity(First.class, false));
        assertTrue(second.get().isFinishing());
        assertEquals(Arrays.asList(First.class), stack().getActivityClasses());

        ActivityController<Second> third = Robolectric.buildActivity(Second.class).setup();
        int key = third.get().getKey();
        // An activity taken through the whole lifecycle leaves the tracker on its own, without any
        // explicit finish call.
        third.pause().stop().destroy();
        assertNull(stack().activities.get(key));

        Second last = Robolectric.buildActivity(Second.class).setup().get();
        // finishByKey returns the class of the activity it finished; for an unknown key such as -1
        // it returns ActivityBase.class rather than null.
        assertSame(Second.class, stack().finishByKey(last.getKey()));
        assertTrue(last.isFinishing());
        assertSame(ActivityBase.class, stack().finishByKey(-1));

        // absent target: launched over the top activity, everything above it finished
        assertTrue(stack().backToActivity(Second.class, true));
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Second.class.getName(), launched.getComponent().getClassName());
        // Only the two flag bits are masked in, so other flags set on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                launched.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        assertTrue(first.isFinishing());

        // A fresh First gives finishActivities something to match, and the count of zero
        // afterwards shows that no entry, earlier or new, remains tracked.
        Robolectric.buildActivity(First.class).setup();
        assertTrue(stack().finishActivities(First.class));
        assertEquals(0, stack().count());
    }

    @Test
    public void dispatcherFansOutToCallbacksAndInjectors() {
        // Callbacks and injectors are added to the live dispatcher, so they stay registered for
        // the rest of this test's application.
        ActivityLifecycleDispatcher dispatcher = ApplicationBase.getInstance().dispatcher;
        List<String> events = new ArrayList<>();
        dispatcher.callbacks.add(new ActivityCallback() {
            @Override
            public void onCreate(ActivityBase activity, Bundle savedInstanceState) {
                events.add("create");
            }

            @Override
            public void onStart(ActivityBase activity) {
                events.add("start");
            }

            @Override
            public void onResume(ActivityBase activity) {
                events.add("resume");
            }

            @Override
            public void onPause(ActivityBase activity) {
                events.add("pause");
            }

            @Override
            public void onStop(ActivityBase activity) {
                events.add("stop");
            }

            @Override
            public void onDestroy(Class<? extends ActivityBase> activityClass) {
                events.add("destroy " + activityClass.getSimpleName());
            }
        });
        // Injectors are kept per activity class, so these two are looked up for First.
        dispatcher.interceptors.createInjectors.put(First.class,
                new ArrayList<>(Arrays.asList(activity -> events.add("inject create"))));
        dispatcher.interceptors.resumeInjectors.put(First.class,
                new ArrayList<>(Arrays.asList(activity -> events.add("inject resume"))));

        // A plain FragmentActivity is not an ActivityBase, and the empty event list shows that the
        // dispatcher ignores it entirely, callbacks included.
        Robolectric.buildActivity(FragmentActivity.class).setup().pause().stop().destroy();
        assertTrue(events.isEmpty());

        Robolectric.buildActivity(First.class).setup().pause().stop().destroy();
        // Each create or resume injector runs right after the matching callback, and onDestroy is
        // given the class rather than the instance.
        assertEquals(Arrays.asList("create", "inject create", "start", "resume", "inject resume",
                "pause", "stop", "destroy First"), events);
    }

    @Test
    public void configRemembersInitialization() {
        // A fresh AppConfig starts uninitialized; after markInitialized, a config built from the
        // same application reads the flag back and also finds the stored version matching.
        assertFalse(new AppConfig(ApplicationBase.getInstance()).initialized);
        AppConfig.markInitialized();
        AppConfig again = new AppConfig((ApplicationBase) AppConfig.instance.application);
        assertTrue(again.initialized);
        assertTrue(again.versionMatches);
    }
}
