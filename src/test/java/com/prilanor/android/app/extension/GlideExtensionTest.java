/*
 * Checks that GlideExtension.bind adds a fragment under an activity's lifecycle box, returns the
 * same fragment on a second call, and returns null for an argument that is not a component. An
 * instance that was never bound then gets each lifecycle hook, showing that these calls do not
 * throw without an activity.
 */
package com.prilanor.android.app.extension;

import androidx.fragment.app.Fragment;

import com.prilanor.android.app.core.ActivityBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class GlideExtensionTest {

    @Test
    public void bindAddsOneFragmentUnderTheLifecycleBox() {
        ActivityBase activity = Robolectric.buildActivity(ActivityBase.class).setup().get();
        Fragment fragment = GlideExtension.bind(activity);
        assertNotNull(fragment);
        assertSame(activity.getLifecycleBox(), fragment.getParentFragment());
        assertSame(fragment, GlideExtension.bind(activity));
        assertNull(GlideExtension.bind("not a component"));

        GlideExtension unbound = new GlideExtension();
        unbound.onStart();
        unbound.onResume();
        unbound.onPause();
        unbound.onStop();
        unbound.onVisibleChanged(true);
    }
}
