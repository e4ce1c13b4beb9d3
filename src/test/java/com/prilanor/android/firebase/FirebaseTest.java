/*
 * Tests the Firebase-backed parts. Analysis forwards events to FirebaseAnalytics, DynamicLinkUtils
 * resolves a dynamic link Intent, and CoreFirebaseMessageService passes a push to registered
 * message handlers and stores a new token in AppConfig preferences. FirebaseAnalytics exposes
 * loggedEvents, a list of name and Bundle pairs, which the test counts and reads.
 */
package com.prilanor.android.firebase;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.prilanor.android.analysis.common.Analysis;
import com.prilanor.android.app.core.AppConfig;
import com.prilanor.android.firebase.deeplink.DynamicLinkUtils;
import com.prilanor.android.firebase.push.CoreFirebaseMessageService;
import com.prilanor.android.third.common.deeplink.IDeepLink;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import messaging.MessageHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void analysisFindsFirebaseAndPostsEventsWhileOpen() {
        Analysis.init(app, true, true);
        List<Pair<String, Bundle>> logged = FirebaseAnalytics.getInstance(app).loggedEvents;
        // The list may already hold earlier events, so each check is made relative to its size at
        // this point.
        int before = logged.size();
        Map<String, Serializable> values = Collections.singletonMap("style", "anime");
        Analysis.postEvent("make_photo", values);
        assertEquals(before + 1, logged.size());
        assertEquals("make_photo", logged.get(before).first);
        // Each entry of the values map becomes a Bundle string under the same key.
        assertEquals("anime", logged.get(before).second.getString("style"));

        // While closed, postEvent logs nothing; after open, logging resumes and the reopened event
        // lands right after make_photo.
        Analysis.close();
        Analysis.postEvent("closed", values);
        assertEquals(before + 1, logged.size());
        Analysis.open();
        Analysis.postEvent("reopened", values);
        assertEquals("reopened", logged.get(before + 1).first);
    }

    @Test
    public void deepLinkHandsOnTheLinkOrTheFailure() {
        List<Object> results = new ArrayList<>();
        IDeepLink.OnRegisterListener listener = new IDeepLink.OnRegisterListener() {
            @Override
            public void onSuccess(Uri deepLink) {
                results.add(deepLink);
            }

            @Override
            public void onFail(Exception e) {
                results.add(e);
            }
        };
        DynamicLinkUtils links = new DynamicLinkUtils();
        // The encoded link query parameter is decoded and handed to onSuccess as a Uri; both
        // listener calls happen before registerDeepLink returns, since results is read right
        // after.
        links.registerDeepLink(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://pixelplay.page.link/?link=https%3A%2F%2Fpixelplay.example%2Fitem%2F1")), listener);
        // A link with no link parameter goes to onFail with an IllegalArgumentException.
        links.registerDeepLink(new Intent(Intent.ACTION_VIEW, Uri.parse("https://pixelplay.page.link/broken")), listener);
        assertEquals(Uri.parse("https://pixelplay.example/item/1"), results.get(0));
        assertTrue(results.get(1) instanceof IllegalArgumentException);
    }

    @Test
    public void pushReachesTheHandlerAndTheTokenIsStored() throws Exception {
        List<JSONObject> received = new ArrayList<>();
        // Handlers live in a shared static map keyed by name, so the test removes its own entry
        // after use.
        MessageHandlers.handlers.put("test", received::add);
        CoreFirebaseMessageService service = Robolectric.buildService(CoreFirebaseMessageService.class).create().get();
        // The notification title and text and the data map's goUrl arrive together in one
        // JSONObject given to the handler.
        service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("goUrl", "pixelplay://home"),
                new RemoteMessage.Notification("New style", "Try it")));
        MessageHandlers.handlers.remove("test");
        assertEquals(1, received.size());
        assertEquals("New style", received.get(0).getString("title"));
        assertEquals("Try it", received.get(0).getString("text"));
        assertEquals("pixelplay://home", received.get(0).getString("goUrl"));

        // onNewToken stores the token in AppConfig preferences under key_firebase_token.
        service.onNewToken("token-1");
        assertEquals("token-1", AppConfig.instance.preferences.get("key_firebase_token", String.class, null));
    }
}
