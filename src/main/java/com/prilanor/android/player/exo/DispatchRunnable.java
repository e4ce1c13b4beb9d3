/*
 * Runs one of many unrelated small tasks, chosen by an opcode, against a target object stored at
 * construction. Callers post an instance to a handler or the UI thread. When it runs, it casts the
 * target to the type that its opcode expects. It then either calls a static helper of that type or
 * does a short inline action, such as showing a toast, launching an app or requesting a layout.
 * The caller must pair the opcode with the right target, because nothing checks the cast before it
 * happens. Opcode 0 is the player path: PlayerProgressTracker posts it to push a progress update
 * to its listeners.
 */
package com.prilanor.android.player.exo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.applovin.exoplayer2.b.e0_2;
import com.prilanor.android.logcat.Logcat;
import com.prilanor.android.system.Platform;
import com.prilanor.android.view.common.crop.CropImageActivity;
import com.prilanor.android.view.common.crop.CropImageView;
import com.prilanor.android.view.common.editcrop.CropView;
import com.prilanor.android.view.draglib.DragToRefreshBase;
import com.prilanor.component.upload.core.platform.CloudUploadListener;
import com.prilanor.component.upload.tcloud.session.CallBackSingleUploadSession;
import com.prilanor.module.common.helper.social.SocialKits;
import com.prilanor.module.webview.widget.CommonTitleBar;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.media.d7;
import com.inmobi.media.l8;
import com.inmobi.media.p5;
import com.inmobi.media.qc;
import com.inmobi.media.r5;
import com.inmobi.media.v7;
import com.inmobi.media.x0_2;
import com.inmobi.media.yb;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object target, int task) {
        this.opcode = task;
        this.target = target;
    }

    public final int opcode;

    public final Object target;

    @Override
    public final void run() {
        // Any opcode without its own case falls into default and expects a BannerAd target; this
        // includes 12, 14 and any value above 28.
        switch (opcode) {
            default: {
                BannerAd$adPlayCallback$1.d((BannerAd) target);
                return;
            }
            case 1: {
                CropImageActivity host = (CropImageActivity) target;
                // A finishing activity is left alone, so no toast appears and goBack is not called
                // on a screen that is already closing.
                if (host.isFinishing()) {
                    return;
                }
                // Reads the message from the application context's resources, shows it as a long
                // toast, then calls goBack with null.
                Toast.makeText(host, host.getApplicationContext()
                        .getString(com.prilanor.android.view.common.R.string.personal_empty_pic_small_size), Toast.LENGTH_LONG).show();
                host.goBack(null);
                return;
            }
            case 2: {
                // Cases 2 to 4 each pass the target to a static update method on its own view
                // class.
                CropImageView.updateLayout((CropImageView) target);
                return;
            }
            case 3: {
                CropView.updateLayout((CropView) target);
                return;
            }
            case 4: {
                DragToRefreshBase.onRefreshComplete((DragToRefreshBase) target);
                return;
            }
            // Calls execute on the deferred task, on whatever thread runs this runnable.
            case 5: {
                ((deferred.DeferredTask) target).execute();
                return;
            }
            case 6: {
                CallBackSingleUploadSession.notifyListener((CloudUploadListener) target);
                return;
            }
            case 7: {
                SocialKits.AuthCallback callback = (SocialKits.AuthCallback) target;
                // onAuthCancel fires only while the cancelled flag is false. The callback is
                // removed from its host in both cases, so it is dropped after this run even if it
                // was already cancelled.
                if (!callback.cancelled) {
                    callback.onAuthCancel();
                }
                callback.host.removeCallback(callback);
                return;
            }
            case 8: {
                SocialKits.ShareCallback callback = (SocialKits.ShareCallback) target;
                // Reports the cancel to the share listener, together with the platform stored in
                // the callback.
                callback.listener.onShareCancel(callback.platform);
                return;
            }
            case 9: {
                wechat.WechatHandler handler = (wechat.WechatHandler) target;
                // A launch is tried only when the app is found installed; otherwise control goes
                // to the e0_2 at the end.
                if (apps.AppHelper.isInstalled(handler.context, Platform.Wechat)) {
                    String packageName = Platform.Wechat.getPackageName();
                    String clsName = Platform.Wechat.getLaunchClazz();

                    Context context = handler.context;
                    Logcat logger = apps.AppHelper.logger;
                    try {
                        Intent intent = new Intent();
                        // NEW_TASK lets startActivity work even when the handler's context is not
                        // an activity. The explicit component targets the package and launch class
                        // taken from Platform.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(new ComponentName(packageName, clsName));
                        intent.setAction(Intent.ACTION_VIEW);
                        context.startActivity(intent);
                        logger.e("启动客户端--->" + packageName);
                        return;
                    } catch (Exception e) {
                        logger.exception(e);
                        logger.e("启动客户端失败--->" + packageName);
                        return;
                    }
                }

                // When the app is not installed, builds an e0_2 from the handler, a message string
                // and 9, and hands it to runOnUiThread.
                handler.runOnUiThread(new e0_2(handler, "请使用官方微信", 9));
                return;
            }
            case 10: {
                ((ui.BindingHost) target).binding.getRoot().requestLayout();
                return;
            }
            case 11: {
                CommonTitleBar bar = (CommonTitleBar) target;
                // Changing the height in the layout params object in place does not trigger a
                // layout by itself, so requestLayout follows to apply statusBarHeight.
                bar.statusBarView.getLayoutParams().height = bar.statusBarHeight;
                bar.statusBarView.requestLayout();
                return;
            }
            // Cases 13 to 28 each cast the target and pass it to one static method. Cases 24 and
            // 26 take a WeakReference and a HashMap rather than their own class.
            case 13: {
                WorkInitializer.b((WorkInitializer) target);
                return;
            }
            case 15: {
                FirebaseInstallations.b((FirebaseInstallations) target);
                return;
            }
            case 16: {
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) target);
                return;
            }
            case 17: {
                com.inmobi.ads.controllers.d_2.B((com.inmobi.ads.controllers.d_2) target);
                return;
            }
            case 18: {
                com.inmobi.ads.controllers.e_2.p((com.inmobi.ads.controllers.e_2) target);
                return;
            }
            case 19: {
                d7.d((d7) target);
                return;
            }
            case 20: {
                l8.C((l8) target);
                return;
            }
            case 21: {
                p5.e((p5) target);
                return;
            }
            case 22: {
                qc.a((qc) target);
                return;
            }
            case 23: {
                r5.b((r5) target);
                return;
            }
            case 24: {
                v7.a((WeakReference) target);
                return;
            }
            case 25: {
                x0_2.b((com.inmobi.media.f_2) target);
                return;
            }
            case 26: {
                yb.b((HashMap) target);
                return;
            }
            case 27: {
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                return;
            }
            case 28: {
                TestSuiteActivity.c((TestSuiteActivity) target);
                return;
            }
            case 0: {
                // Posted by ProgressPlayerListener.onStart; it reaches the tracker through the
                // listener's tracker field.
                PlayerProgressTracker.ProgressPlayerListener listener = (PlayerProgressTracker.ProgressPlayerListener) target;

                PlayerProgressTracker tracker = listener.tracker;
                for (PlayerProgressTracker.ProgressListener progressListener : tracker.listeners) {
                    // Each ProgressListener gets the duration, read fresh for each call, and the
                    // lastPosition stored when the task was posted, so every listener sees the
                    // same position.
                    progressListener.onProgress(tracker.playerCore.getDuration(), listener.lastPosition);
                }
            }
        }
    }
}
