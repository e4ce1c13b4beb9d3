package com.prilanor.android.social;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.social.auth.AuthManager;
import com.prilanor.android.social.douyin.DouYinAuth;
import com.prilanor.android.system.Platform;
import com.prilanor.android.third.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import callback.AuthListener;
import social.SocialError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {

    @Test
    public void authPassesActivityListenerAndScopeToThePlatformsProvider() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuthListener listener = new AuthListener() {
            @Override
            public void onAuthCancel() {
            }

            @Override
            public void onAuthComplete(AuthInfo info) {
            }

            @Override
            public void onAuthError(SocialError error) {
            }
        };
        Config config = new Config(AuthManager.INSTANCE.getProviderName(Platform.TIKTOK));
        AuthManager.INSTANCE.setPlatformConfigList(new Config[]{config});
        DouYinAuth.calls.clear();
        AuthManager.auth(Platform.TIKTOK, activity, listener);
        AuthManager.authScope(Platform.TIKTOK, activity, AuthScopeType.UserInfo, listener);
        assertFalse(AuthManager.isSupportShare(Platform.TIKTOK, activity));
        assertEquals(Arrays.asList(config, activity, listener, AuthScopeType.UserInfo), DouYinAuth.calls);
        assertTrue(AuthManager.isSupportShare(Platform.KuaiShou, activity));
    }
}
