/*
 * Checks that a ViewLifecycle added to an ActivityBase under a name gets the host's create,
 * resume, result, back, pause and destroy events, and is then detached, losing both its component
 * and its name. A second test covers ForwardingLifecycle, which passes calls to a wrapped
 * lifecycle and releases it on detach.
 */
package com.prilanor.android.app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewLifecycleTest {

    public static class HostActivity extends ActivityBase {
        /**
         * Events in call order; the list stays on the activity so the test can read it after
         * destroy.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onPerformCreate(@Nullable Bundle savedInstanceState) {
            // Adding the recorder in onPerformCreate is early enough for it to receive onCreate,
            // as the recorded events show.
            addCallback("recorder", new ViewLifecycle() {
                @Override
                public void onCreate(@Nullable Bundle savedInstanceState) {
                    events.add("create");
                }

                @Override
                public void onResume() {
                    events.add("resume");
                }

                @Override
                public void onPause() {
                    events.add("pause");
                }

                @Override
                public void onDestroy() {
                    events.add("destroy");
                }

                @Override
                public void onResult(int requestCode, int resultCode, Intent data) {
                    events.add("result " + requestCode);
                }

                @Override
                public boolean onBackPressed() {
                    events.add("back");
                    // Returning true marks the back press as handled, so the activity does not
                    // finish, as the test checks.
                    return true;
                }

                @Override
                public void onDetachedComponent(ViewComponent component) {
                    // Runs last, after onDestroy, when the recorder is removed from its host.
                    events.add("detached");
                }
            });
        }
    }

    @Test
    public void hooksReachAnAddedLifecycleUntilItIsDetached() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        // getCallback looks the lifecycle up by the name given to addCallback, and adding it made
        // the host its component.
        ViewLifecycle recorder = activity.getCallback("recorder");
        assertSame(activity, recorder.getComponent());
        activity.onActivityResult(7, 0, null);
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());
        // onStop is not overridden, so it leaves no entry between pause and destroy.
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("create", "resume", "result 7", "back", "pause", "destroy", "detached"), activity.events);
        // After destroy the name no longer resolves and the recorder's component is cleared.
        assertNull(activity.getCallback("recorder"));
        assertNull(recorder.getComponent());
    }

    @Test
    public void forwardingLifecycleForwardsAndDropsItsDelegateOnDetach() {
        List<String> events = new ArrayList<>();
        ViewLifecycle delegate = new ViewLifecycle() {
            @Override
            public void onResume() {
                events.add("resume");
            }
        };
        // The wrapper holds the delegate, and adding the wrapper to the host attaches the delegate
        // too, as its component shows; detach then clears the wrapper's delegate.
        ViewLifecycle.ForwardingLifecycle forwarding = new ViewLifecycle.ForwardingLifecycle(delegate);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.addCallback(forwarding);
        assertSame(activity, delegate.getComponent());
        forwarding.onResume();
        assertEquals(Arrays.asList("resume"), events);
        forwarding.detach();
        assertNull(forwarding.delegate);
    }
}
