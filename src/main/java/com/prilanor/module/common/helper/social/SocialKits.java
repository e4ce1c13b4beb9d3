/*
 * Exposes static share entry points, one per social platform, and the callbacks that turn SDK
 * results into listener calls. Each share method passes the host's activity and the ShareEntity to
 * ShareManager.share, together with a new ShareCallback bound to the same Platform constant.
 * ShareCallback and AuthCallback log each result and, when a listener was given, forward it
 * through host.postUI. With a null listener they only log. AuthCallback also registers itself with
 * its host, schedules a delayed DispatchRunnable on every resume and records that an auth outcome
 * has arrived in its cancelled flag. Every share method carries a @Check annotation for
 * WRITE_EXTERNAL_STORAGE, and the matching lint warning is suppressed.
 */
package com.prilanor.module.common.helper.social;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.room.g_2;

import com.prilanor.android.app.core.ViewComponent;
import com.prilanor.android.app.core.ViewLifecycle;
import com.prilanor.android.logcat.Logcat;
import com.prilanor.android.player.exo.DispatchRunnable;
import com.prilanor.android.social.AuthInfo;
import com.prilanor.android.social.ShareEntity;
import com.prilanor.android.social.share.ShareManager;
import com.prilanor.android.system.Platform;
import com.prilanor.module.common.aop.annotation.Check;

import auth.SocialAuthListener;
import social.OnAuthListener;
import social.OnShareListener;
import social.SocialError;

public final class SocialKits {
    /**
     * One logger for the class, which both nested callbacks use to record each result they
     * receive.
     */
    public static final Logcat logger = Logcat.obtain(SocialKits.class);

    /*****************************************************************************
     * share
     *****************************************************************************/
    // wechat
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareWechat(ViewComponent host, ShareEntity params, ShareListener listener) {
        // Each call makes its own ShareCallback, and the Platform given to it is the one passed to
        // share, so the listener is told about the platform that was requested.
        ShareManager.share(Platform.Wechat, host.getTheActivity(), params, new ShareCallback(host, Platform.Wechat, listener));
    }

    // wechat circle
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareWechatTimeline(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.WechatCircle, host.getTheActivity(), params, new ShareCallback(host, Platform.WechatCircle, listener));
    }

    // QQ
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareQQ(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.QQ, host.getTheActivity(), params, new ShareCallback(host, Platform.QQ, listener));
    }

    // QZone
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareQzone(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.QZone, host.getTheActivity(), params, new ShareCallback(host, Platform.QZone, listener));
    }

    // kuaishou
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareKuaiShou(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.KuaiShou, host.getTheActivity(), params, new ShareCallback(host, Platform.KuaiShou, listener));
    }

    // weibo
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareWeibo(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.Sina, host.getTheActivity(), params, new ShareCallback(host, Platform.Sina, listener));
    }

    // meipai
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareMeipai(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.MeiPai, host.getTheActivity(), params, new ShareCallback(host, Platform.MeiPai, listener));
    }

    // tiktok
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareTiktok(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.TIKTOK, host.getTheActivity(), params, new ShareCallback(host, Platform.TIKTOK, listener));
    }

    // 18n tiktok v2
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareTiktok18n_2(ViewComponent host, ShareEntity params, ShareListener listener) {
        // TIKTOK_I18N_2 is used both for the share and for its callback, so the listener can tell
        // this variant apart from shareTiktok18n.
        ShareManager.share(Platform.TIKTOK_I18N_2, host.getTheActivity(), params, new ShareCallback(host, Platform.TIKTOK_I18N_2, listener));
    }

    // 18n tiktok
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareTiktok18n(ViewComponent host, ShareEntity params, ShareListener listener) {
        // Same pattern with TIKTOK_I18N, the constant the listener will receive for this call.
        ShareManager.share(Platform.TIKTOK_I18N, host.getTheActivity(), params, new ShareCallback(host, Platform.TIKTOK_I18N, listener));
    }

    // facebook
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareFacebook(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.Facebook, host.getTheActivity(), params, new ShareCallback(host, Platform.Facebook, listener));
    }

    // instagram
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareInstagram(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.Instagram, host.getTheActivity(), params, new ShareCallback(host, Platform.Instagram, listener));
    }

    // youtube
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareYoutube(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.YouTube, host.getTheActivity(), params, new ShareCallback(host, Platform.YouTube, listener));
    }

    // snapchat
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareSnapchat(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.Snapchat, host.getTheActivity(), params, new ShareCallback(host, Platform.Snapchat, listener));
    }

    // whatsapp
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareWhatsApp(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.WhatsApp, host.getTheActivity(), params, new ShareCallback(host, Platform.WhatsApp, listener));
    }

    // messenger
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareMessenger(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.Messenger, host.getTheActivity(), params, new ShareCallback(host, Platform.Messenger, listener));
    }

    // line
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareLine(ViewComponent host, ShareEntity params, ShareListener listener) {
        ShareManager.share(Platform.Line, host.getTheActivity(), params, new ShareCallback(host, Platform.Line, listener));
    }

    // more
    @Check(permissions = WRITE_EXTERNAL_STORAGE)
    @SuppressLint("MissingPermission")
    public static void shareMore(ViewComponent host, ShareEntity params, ShareListener listener) {
        // Platform.More goes through the same path as the named platforms, and the listener
        // receives More as the platform.
        ShareManager.share(Platform.More, host.getTheActivity(), params, new ShareCallback(host, Platform.More, listener));
    }

    /*****************************************************************************
     * auth
     *****************************************************************************/

    /**
     * auth callback
     */
    public static final class AuthCallback extends ViewLifecycle implements OnAuthListener {
        /**
         * May be null. In that case each outcome method still logs and sets cancelled but posts
         * nothing.
         */
        public final SocialAuthListener callback;
        public final ViewComponent host;
        /**
         * Becomes true as soon as any of the three outcome methods runs, success included, and
         * nothing in this class sets it back to false.
         */
        public boolean cancelled;

        /**
         * The platform argument is accepted but not stored.
         */
        public AuthCallback(ViewComponent host, Platform platform, SocialAuthListener callback) {
            this.host = host;
            this.callback = callback;
            // Adds this object to the host through addCallback, which is how the onResume override
            // below takes part in the host's lifecycle.
            host.addCallback(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Every resume posts a new DispatchRunnable built from this object and 7 with a 3000
            // ms delay, so two resumes schedule two runnables.
            host.postDelay(new DispatchRunnable(this, 7), 3000);
        }

        @Override
        public void onAuthCancel() {
            logger.e("onAuthCancel");
            // The flag is set before the null check, so it changes even when no callback was
            // supplied.
            cancelled = true;
            if (callback != null) {
                // The runnable is built from this object and 26 and is posted through the host
                // instead of running here.
                host.postUI(new androidx.core.widget.a_2(this, 26));
            }
        }

        @Override
        public void onAuthComplete(@NonNull final AuthInfo info) {
            logger.e("onAuthComplete");
            // A successful result also sets cancelled, so the flag marks that an outcome arrived,
            // not that the user cancelled.
            cancelled = true;
            if (callback != null) {
                // The AuthInfo is captured in the posted runnable together with this object.
                host.postUI(new androidx.core.content.res.a_2(this, info, 13));
            }
        }

        @Override
        public void onAuthError(@NonNull SocialError error) {
            // String.format with %s uses the error's toString for the log text.
            logger.e(String.format("onAuthError: %s", error));
            cancelled = true;
            if (callback != null) {
                // The SocialError travels with this object into the posted runnable, built with
                // 12.
                host.postUI(new g_2(this, error, 12));
            }
        }
    }

    /**
     * share callback
     */
    public static final class ShareCallback extends ViewLifecycle implements OnShareListener {
        public final ViewComponent host;
        public final Platform platform;
        /**
         * May be null. Both result methods then only log.
         */
        public final ShareListener listener;

        public ShareCallback(ViewComponent host, Platform platform, ShareListener listener) {
            // Unlike AuthCallback, this constructor does not call host.addCallback.
            this.host = host;
            this.platform = platform;
            this.listener = listener;
        }

        @Override
        public void onResume() {
            // Only calls the superclass. ShareCallback adds no resume behaviour of its own.
            super.onResume();
        }

        @Override
        public void onShareComplete() {
            logger.e("onShareComplete");
            if (listener != null) {
                // The lambda captures the platform field, so the listener learns which share
                // finished, and it runs only when the host executes the posted task.
                host.postUI(() -> listener.onShareComplete(platform));
            }
        }

        @Override
        public void onShareError(final SocialError exc) {
            logger.e(String.format("onShareError: %s", exc));
            if (listener != null) {
                // The error is passed on unchanged, paired with the platform this callback was
                // built for.
                host.postUI(() -> listener.onShareError(platform, exc));
            }
        }
    }

    /**
     * Declares no methods. AuthCallback takes a SocialAuthListener instead.
     */
    public interface AuthListener {

    }

    /**
     * Every method receives the Platform, so one listener object can serve share calls to several
     * platforms.
     */
    public interface ShareListener {
        void onShareError(Platform platform, SocialError error);
        void onShareCancel(Platform platform);
        void onShareComplete(Platform platform);
    }

    /**
     * Four locations, of which only Video and Topic carry their own descriptions.
     */
    public enum SocialLocation{
        /**
         * 视频预览页
         */
        Video,
        /**
         * 话题预览页
         */
        Topic,
        App,
        Mall
    }
}
