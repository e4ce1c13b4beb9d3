/*
 * Shows toasts through the Kotlin toast helpers and checks, on Robolectric's toast shadow, both
 * the recorded text and the text inside the toast's own view. Every call is followed by idle,
 * which lets work queued on the main looper run before the shadow is read. A second test checks
 * the error raised when the helpers are called in an uninitialized state.
 */
package com.prilanor.module.basic;

import android.os.Looper;
import android.widget.TextView;

import com.pixelplay.ai.R;
import com.prilanor.module.basic.helper.toast.ToastExtKt;
import com.prilanor.module.basic.widget.toast.StateToastView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import w2.n_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToastTest {

    private static void idle() {
        // Advances the paused main looper's clock by 300 ms and runs every message due within it,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static String shownText() {
        // The toast's custom view must hold a TextView with android.R.id.message, or this lookup
        // returns null and getText throws.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void toastsShowTextAndStringResources() {
        ToastExtKt.showNormalToast("hello");
        idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals("hello", shownText());

        // A string resource id is resolved to its text before display, so the shadow records the
        // text and not the number.
        ToastExtKt.showSuccessToast(R.string.prompt_network_unavailable);
        idle();
        assertEquals("Network unavailable, please check your network", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getLatestToast().getView() instanceof StateToastView);
        assertEquals("Network unavailable, please check your network", shownText());

        ToastExtKt.showFailureToast("failed");
        idle();
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        // One toast per helper call: normal, success and failure make three.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void toastBeforeInitThrows() {
        // The field is set to null before the helper call, and the expected IllegalStateException
        // follows from that state.
        n_2.a = null;
        try {
            ToastExtKt.showNormalToast("early");
            // Thrown only if the helper returns; it is an AssertionError, so the handler below
            // does not catch it.
            throw new AssertionError("should throw");
        } catch (IllegalStateException e) {
            assertEquals("Toaster has not been initialized", e.getMessage());
        }
    }
}
