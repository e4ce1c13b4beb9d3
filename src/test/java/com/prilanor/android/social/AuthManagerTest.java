/*
 * One Robolectric test signs in through AuthManager and checks what reaches a SocialAuthListener
 * through SocialKits.AuthCallback. config() names a Config after the platform's provider and
 * stores the client key under SdkAuthProvider.CLIENT_KEY, and both configs are set before any auth
 * call. The package for Platform.TIKTOK is installed and the one for Platform.KuaiShou is not.
 * Results build up across three auth calls, each followed by idling the main looper so that its
 * callback is delivered.
 */
package com.prilanor.android.social;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.bytedance.sdk.open.douyin.DouYinOpenApi;
import com.prilanor.android.app.core.ActivityBase;
import com.prilanor.android.social.auth.AuthManager;
import com.prilanor.android.social.auth.SdkAuthProvider;
import com.prilanor.android.system.Platform;
import com.prilanor.android.third.common.Config;
import com.prilanor.module.common.helper.social.SocialKits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import auth.SocialAuthListener;
import social.SocialError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {

    private static Config config(Platform platform, String clientKey) {
        Config config = new Config(AuthManager.INSTANCE.getProviderName(platform));
        config.values.put(SdkAuthProvider.CLIENT_KEY, clientKey);
        return config;
    }

    @Test
    public void signInAnswersReachThePageThroughTheRealProviders() {
        ActivityBase page = Robolectric.buildActivity(ActivityBase.class).setup().get();
        List<String> results = new ArrayList<>();
        SocialAuthListener listener = new SocialAuthListener() {
            @Override public void onAuthCancel() { results.add("cancel"); }
            @Override public void onAuthComplete(AuthInfo info) { results.add(info.getPlatform() + " " + info.getCode()); }
            @Override public void onAuthError(SocialError error) { results.add("error " + error.getCode()); }
        };
        AuthManager.INSTANCE.setPlatformConfigList(new Config[]{config(Platform.TIKTOK, "dy-key"), config(Platform.KuaiShou, "ks-key")});
        PackageInfo douyin = new PackageInfo();
        douyin.packageName = Platform.TIKTOK.getPackageName();
        shadowOf(page.getPackageManager()).installPackage(douyin);

        // The granted code comes back in the first result as the platform name followed by the
        // code.
        DouYinOpenApi.userGrants("dy-code");
        AuthManager.auth(Platform.TIKTOK, page, new SocialKits.AuthCallback(page, Platform.TIKTOK, listener));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("TIKTOK dy-code"), results);

        // With no userGrants call before it, the second sign-in ends in a cancel.
        AuthManager.auth(Platform.TIKTOK, page, new SocialKits.AuthCallback(page, Platform.TIKTOK, listener));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("TIKTOK dy-code", "cancel"), results);

        // KuaiShou's app is not installed
        assertFalse(AuthManager.isSupportShare(Platform.KuaiShou, page));
        AuthManager.auth(Platform.KuaiShou, page, new SocialKits.AuthCallback(page, Platform.KuaiShou, listener));
        shadowOf(Looper.getMainLooper()).idle();
        // Auth for the uninstalled platform reports an error with code -1.
        assertEquals(List.of("TIKTOK dy-code", "cancel", "error -1"), results);
    }
}
