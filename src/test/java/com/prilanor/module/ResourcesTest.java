/*
 * Pins one string resource id to a literal value and checks the text it resolves to, and checks
 * the error a generated binding's bind method raises when a required child view is absent.
 */
package com.prilanor.module;

import android.widget.RelativeLayout;

import com.prilanor.android.app.core.databinding.AppActAppLoadingBinding;
import com.prilanor.module.main.StringResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void literalIdsResolveToTheirText() {
        // The constant must equal this exact literal, so any change in how resource ids are
        // assigned fails here.
        assertEquals(2131886636, StringResources.prompt_network_unavailable);
        assertEquals("Network unavailable, please check your network",
                RuntimeEnvironment.getApplication().getString(StringResources.prompt_network_unavailable));
    }

    @Test
    public void bindReportsTheMissingView() {
        try {
            // An empty RelativeLayout holds none of the layout's views, so bind throws
            // NullPointerException, naming the missing id, progress_bar, by its full resource
            // name.
            AppActAppLoadingBinding.bind(new RelativeLayout(RuntimeEnvironment.getApplication()));
            // Reached only if bind returns normally; an AssertionError is not caught by the
            // NullPointerException handler below.
            throw new AssertionError("bind should fail");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.pixelplay.ai:id/progress_bar", e.getMessage());
        }
    }
}
