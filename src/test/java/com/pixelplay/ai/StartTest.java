/*
 * Boots the app under Robolectric and checks that the application object is the App subclass and
 * is the one ApplicationBase holds. It then brings a SplashActivity through setup and checks that
 * its progress bar exists and that the shared activity tracker lists the splash as its top and
 * only activity.
 */
package com.pixelplay.ai;

import android.widget.ProgressBar;

import com.pixelplay.ai.ui.SplashActivity;
import com.prilanor.android.app.core.ApplicationBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsAndSplashShowsLoading() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), ApplicationBase.getInstance());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProgressBar progress = splash.findViewById(R.id.progress_bar);
        assertNotNull(progress);
        assertSame(splash, ApplicationBase.getInstance().dispatcher.tracker.getTopActivity());
        // A count of one shows that nothing else was tracked before the splash in this test's
        // fresh application.
        assertEquals(1, ApplicationBase.getInstance().dispatcher.tracker.count());
    }
}
