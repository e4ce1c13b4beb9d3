/*
 * Robolectric tests for app utility helpers. They cover version and display values, network state
 * following the active network, and stable device ids. They also cover a UUID derived from a
 * MediaDrm property, with a fallback when the scheme is unsupported, and a Handler callback that
 * drains the platform's pending finishers. Each UUID test picks one of two MediaDrm shadows
 * through Config to steer where the id comes from.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;

import com.prilanor.android.data.Size2D;
import com.prilanor.android.system.NetState;
import com.prilanor.module.basic.helper.DeviceHelper;
import com.prilanor.module.basic.helper.UUIDGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void versionAndDisplay() {
        // The version code is expected as a String, not an int.
        assertEquals("1.0.0", AppVersionUtils.getVersionName(app));
        assertEquals("1", AppVersionUtils.getVersionCode(app));
        assertTrue(DisplayUtils.getStatusBarHeight(app) > 0);
        Size2D screen = DisplayUtils.getScreenSize(app);
        // The screen size must match the display metrics exactly, in pixels.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, screen.getWidth());
        assertEquals(app.getResources().getDisplayMetrics().heightPixels, screen.getHeight());
    }

    @Test
    public void networkStatesFollowTheActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi network that is available and connected. The mobile network below is unavailable
        // and disconnected, and null means there is no active network at all.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetState.WIFI, NetworkStates.getNetState(app));
        assertTrue(NetworkStates.isNetworkAvailable(app));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkStates.isNetworkAvailable(app));
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(NetState.NONE, NetworkStates.getNetState(app));
    }

    @Test
    public void deviceIdsStayAndFallBack() {
        String id = DeviceHelper.getDeviceId(app);
        // The id must stay the same across calls and equal the app UUID held by the helper's
        // singleton instance.
        assertEquals(id, DeviceHelper.getDeviceId(app));
        assertEquals(id, DeviceHelper.INSTANCE.getAppUUID());
    }

    /**
     * Shadow under which MediaDrm construction succeeds and the property read returns the fixed
     * bytes {1, 2, 3}; release is stubbed so cleanup does nothing.
     */
    @Implements(MediaDrm.class)
    public static class WidevineDrm {
        @Implementation
        protected void __constructor__(UUID scheme) {
        }

        @Implementation
        protected byte[] getPropertyByteArray(String name) {
            return new byte[]{1, 2, 3};
        }

        @Implementation
        protected void release() {
        }
    }

    /**
     * Shadow whose constructor throws UnsupportedSchemeException, so only the fallback path can
     * produce the UUID.
     */
    @Implements(MediaDrm.class)
    public static class MissingDrm {
        @Implementation
        protected void __constructor__(UUID scheme) throws UnsupportedSchemeException {
            throw new UnsupportedSchemeException("no widevine");
        }
    }

    @Test
    @Config(shadows = WidevineDrm.class)
    public void uuidComesFromTheDrmId() {
        // The expected value is the name-based type 3 UUID of the three shadow bytes, so the
        // generator must hash the property bytes exactly this way.
        assertEquals(UUID.nameUUIDFromBytes(new byte[]{1, 2, 3}).toString(), new UUIDGenerator().generateUUID());
    }

    @Test
    @Config(shadows = MissingDrm.class)
    public void uuidFallsBackWithoutDrm() {
        // Only checks that the fallback is a well-formed UUID string, since fromString throws
        // otherwise.
        assertNotNull(UUID.fromString(new UUIDGenerator().generateUUID()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void flushCallbackClearsPendingFinishers() throws Exception {
        // Reads the platform's private static finisher list by reflection so the test can seed it
        // and inspect it.
        Field field = Class.forName("android.app.QueuedWork").getDeclaredField("sFinishers");
        field.setAccessible(true);
        LinkedList<Runnable> finishers = (LinkedList<Runnable>) field.get(null);
        QueuedWorkFlusher.FlushHandlerCallback callback = new QueuedWorkFlusher.FlushHandlerCallback();
        // Each of these message codes must make handleMessage drain the finishers and still return
        // false, so the Handler's own handling runs afterwards.
        for (int what : new int[]{103, 104, 115, 116, 117}) {
            finishers.add(() -> { });
            assertFalse(callback.handleMessage(Message.obtain(null, what)));
            assertTrue("message " + what, finishers.isEmpty());
        }
        finishers.add(() -> { });
        // Any other code, here 1, must leave the seeded finisher in place.
        callback.handleMessage(Message.obtain(null, 1));
        assertEquals(1, finishers.size());
        // Cleared so the seeded runnable does not leak into other tests that share the static
        // list.
        finishers.clear();
    }
}
