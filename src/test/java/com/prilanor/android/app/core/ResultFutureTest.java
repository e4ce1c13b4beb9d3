/*
 * Tests how an ActivityBase starts another activity for a result and hands that result back
 * through a LifecycleFuture. dispatchActivityWithArgs starts the target with its key-value pairs
 * as extras and returns a future tied to an ActivityResultDispatcher that holds its own request
 * code. onActivityResult on the caller completes that future with the result extra, or with the
 * value in the dispatcher's result box when one is set. Further tests cover a start that fails and
 * LifecycleActivity passing results to a pending LifecycleDelegate.
 */
package com.prilanor.android.app.core;

import android.app.Activity;
import android.content.Intent;

import com.prilanor.android.app.lifecycle.LifecycleActivity;
import com.prilanor.android.app.lifecycle.LifecycleDelegate;
import com.prilanor.android.data.Future;
import com.prilanor.android.data.KeyValuePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultFutureTest {

    public static class Caller extends ActivityBase {
    }

    public static class Picker extends ActivityBase {
    }

    @Test
    public void dispatchCompletesWithTheResultOfItsOwnRequest() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        // The pair id=42 becomes an int extra on the started Intent, as the check below reads it.
        LifecycleFuture<String> future = caller.dispatchActivityWithArgs(Picker.class, null, new KeyValuePair<>("id", 42));
        List<String> results = new ArrayList<>();
        // The results list below shows the watcher ran once, when the matching request code
        // arrived.
        new Future.VComplete<String, Future<String>>() {
            @Override
            public void onComplete(String value) {
                super.onComplete(value);
                results.add(value);
            }
        }.watch(future);

        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(Picker.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(42, started.intent.getIntExtra("id", 0));

        Intent data = new Intent().putExtra("result", "picked");
        // A request code one off from the started one belongs to another request, so the future
        // stays incomplete.
        caller.onActivityResult(started.requestCode + 1, Activity.RESULT_OK, data);
        assertFalse(future.isCompleted());

        caller.onActivityResult(started.requestCode, Activity.RESULT_OK, data);
        assertTrue(future.isCompleted());
        // The value is the result extra of the returned Intent.
        assertEquals("picked", future.getValue());
        assertEquals(1, results.size());

        LifecycleFuture<String> boxed = caller.dispatchActivityWithArgs(Picker.class, null);
        // The future's lifecycle is the ActivityResultDispatcher holding the request code, which
        // lets the test send a matching result.
        ActivityResultDispatcher dispatcher = (ActivityResultDispatcher) boxed.getLifecycle();
        // A value placed in the result box is what the future gets, even though the Intent here
        // carries no result extra.
        dispatcher.resultBox.reset("from box");
        caller.onActivityResult(dispatcher.requestCode, Activity.RESULT_OK, new Intent());
        assertEquals("from box", boxed.getValue());
    }

    @Test
    public void aStartThatFailsCompletesWithNullAndDetaches() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        // With activity checking on, Robolectric throws when an activity cannot be resolved, so
        // the start of Picker fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        LifecycleFuture<String> future = caller.dispatchActivityWithArgs(Picker.class, null);
        // The failed start completes the future at once with null and detaches its dispatcher from
        // the caller.
        assertTrue(future.isCompleted());
        assertNull(future.getValue());
        assertNull(future.getLifecycle().getComponent());
    }

    @Test
    public void lifecycleActivityBindsThePendingDelegateAndPassesItsResult() {
        List<Integer> results = new ArrayList<>();
        LifecycleDelegate delegate = new LifecycleDelegate() {
            @Override
            public void onActivityResult(int reqCode, int resultCode, Intent result) {
                results.add(reqCode);
            }
        };
        // pendingDelegate is a static slot that the next LifecycleActivity binds when it is
        // created, so it has to be set before building the activity.
        LifecycleActivity.pendingDelegate = delegate;
        LifecycleActivity activity = Robolectric.buildActivity(LifecycleActivity.class).setup().get();
        assertSame(activity, delegate.activity);
        activity.startActivityForResult(new Intent(), 5, null);
        // Only request code 5 was started, so the result for 6 does not reach the delegate.
        activity.onActivityResult(6, Activity.RESULT_OK, null);
        activity.onActivityResult(5, Activity.RESULT_OK, null);
        assertEquals(List.of(5), results);
        // Unbinding the delegate finishes the activity it was bound to.
        delegate.unbind();
        assertTrue(activity.isFinishing());
    }
}
