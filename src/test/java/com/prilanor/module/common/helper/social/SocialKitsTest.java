/*
 * Checks the social share and auth entry points against intents recorded by Robolectric. A small
 * video file written into the app's files directory is shared to each platform. Each share must
 * start one intent carrying that file as a content URI, with the action, type, package or
 * component that platform's provider builds. The share and auth listeners collect their callbacks
 * as strings in one list, so the later tests compare the whole sequence. The auth test uses the
 * main looper clock to check that an unanswered auth reports cancel after a timeout.
 */
package com.prilanor.module.common.helper.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.prilanor.android.app.core.ActivityBase;
import com.prilanor.android.player.exo.DispatchRunnable;
import com.prilanor.android.social.AuthInfo;
import com.prilanor.android.social.ShareEntity;
import com.prilanor.android.social.ShareType;
import com.prilanor.android.social.share.ShareManager;
import com.prilanor.android.system.Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import auth.SocialAuthListener;
import social.SocialError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialKitsTest {

    /**
     * The controller is kept so the auth test can pause and resume the same host activity.
     */
    private final ActivityController<ActivityBase> controller = Robolectric.buildActivity(ActivityBase.class).setup();
    private final ActivityBase host = controller.get();
    /**
     * Shared by both listeners; each callback appends one line naming its platform or auth
     * outcome.
     */
    private final List<String> results = new ArrayList<>();

    private final SocialKits.ShareListener shareListener = new SocialKits.ShareListener() {
        @Override public void onShareError(Platform platform, SocialError error) { results.add(platform + " error " + error.getMsg()); }
        @Override public void onShareCancel(Platform platform) { results.add(platform + " cancel"); }
        @Override public void onShareComplete(Platform platform) { results.add(platform + " complete"); }
    };

    private final SocialAuthListener authListener = new SocialAuthListener() {
        @Override public void onAuthCancel() { results.add("auth cancel"); }
        @Override public void onAuthComplete(AuthInfo info) { results.add("auth " + info.getCode()); }
        @Override public void onAuthError(SocialError error) { results.add("auth error " + error.getCode()); }
    };

    /**
     * Writes 16 zero bytes so the file exists with content; its absolute path is what the share
     * code receives as the video location.
     */
    private ShareEntity video() throws Exception {
        File file = new File(host.getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[16]);
        }
        ShareEntity entity = new ShareEntity(ShareType.Video);
        entity.setVideoUri(file.getAbsolutePath());
        entity.setTitle("title");
        return entity;
    }

    private Intent started() {
        // Pops the next recorded start, so each call sees one intent, and returns null when
        // nothing was started.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void eachShareStartsTheIntentItsProviderBuilds() throws Exception {
        ShareEntity entity = video();
        // The shares turn the absolute file path into this content URI, so the expected stream is
        // the same for every platform.
        Uri stream = Uri.parse("content://com.pixelplay.ai.provider/files/clip.mp4");

        SocialKits.shareWhatsApp(host, entity, shareListener);
        Intent intent = started();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("video/*", intent.getType());
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals(stream, intent.getParcelableExtra(Intent.EXTRA_STREAM));

        SocialKits.shareYoutube(host, entity, shareListener);
        intent = started();
        assertEquals(Platform.YouTube.getPackageName(), intent.getPackage());
        assertEquals(stream, intent.getParcelableExtra(Intent.EXTRA_STREAM));

        // This provider sends a list of streams to an explicit activity, so the URI is read back
        // as a one-element list.
        SocialKits.shareLine(host, entity, shareListener);
        intent = started();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
        assertEquals(Platform.Line.getPackageName() + ".activity.selectchat.SelectChatActivity", intent.getComponent().getClassName());
        assertEquals(List.of(stream), intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        SocialKits.shareMessenger(host, entity, shareListener);
        intent = started();
        assertEquals(Platform.Messenger.getPackageName(), intent.getPackage());
        assertEquals("video/*,image/*,text/plain", intent.getType());

        SocialKits.shareWechat(host, entity, shareListener);
        intent = started();
        assertEquals("com.tencent.mm", intent.getPackage());
        // The receiving app can read the content URI only if the intent grants read permission,
        // which this flag does.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The last option wraps the share intent in a chooser, and the stream sits on the inner
        // intent.
        SocialKits.shareMore(host, entity, shareListener);
        intent = started();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stream, inner.getParcelableExtra(Intent.EXTRA_STREAM));
        // None of these starts reports anything to the listener by itself.
        assertTrue(results.isEmpty());
    }

    @Test
    public void aMissingFileAndTheResultsReachTheListener() {
        ShareEntity entity = new ShareEntity(ShareType.Video);
        entity.setVideoUri(new File(host.getFilesDir(), "none.mp4").getAbsolutePath());
        // The file was never written, so the share reports an error through the listener once the
        // main looper runs, and starts nothing.
        SocialKits.shareYoutube(host, entity, shareListener);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(started());
        // without a listener the providers' error paths end quietly
        for (Platform platform : new Platform[]{Platform.WhatsApp, Platform.YouTube, Platform.Line, Platform.Messenger, Platform.Wechat, Platform.More}) {
            // With a null listener, each provider must return without starting an intent or
            // throwing for this missing file.
            ShareManager.share(platform, host, entity, null);
        }
        assertNull(started());

        // The callback can be driven directly: its own completion and the two dispatchers below
        // append the last three entries, in the order the assertion lists them.
        SocialKits.ShareCallback callback = new SocialKits.ShareCallback(host, Platform.Line, shareListener);
        callback.onShareComplete();
        shadowOf(Looper.getMainLooper()).idle();
        new DispatchRunnable(callback, 8).run();
        new playerevents.DispatchTask(callback, 6).run();
        assertEquals(List.of("YouTube error 视频文件不存在", "Line complete", "Line cancel", "Line complete"), results);
    }

    @Test
    public void authCallbackReportsCancelAfterItsTimeoutUnlessAResultCameFirst() {
        // Two callbacks start together, and only the second receives an answer.
        new SocialKits.AuthCallback(host, Platform.Wechat, authListener);
        SocialKits.AuthCallback answered = new SocialKits.AuthCallback(host, Platform.Wechat, authListener);
        // No looper time passes between construction, this pause and resume cycle and the answer,
        // so the times below count from all three.
        controller.pause().resume();
        answered.onAuthComplete(new AuthInfo(Platform.Wechat, "code-1"));
        // At 2.9 s only the answer has arrived; between 2.9 s and 3.1 s the unanswered callback
        // reports cancel, and the answered one adds nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(List.of("auth code-1"), results);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("auth code-1", "auth cancel"), results);
    }
}
