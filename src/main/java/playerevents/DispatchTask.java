/*
 * A single Runnable routes to one of many unrelated actions, picked by an integer kind and applied
 * to an untyped target that run() casts to the type that kind expects. Kinds 0 through 7 act on
 * the app's own player, progress tracker, checkable group, pull-to-refresh, share callback and
 * web-view objects, and 13 executes pending work. Kinds 14 through 28 and the default hand the
 * target to static helpers in the imported SDK packages. The caller must pair target and kind
 * correctly: a mismatch only fails, with a ClassCastException, when the task runs, not when it is
 * built.
 */
package playerevents;

import android.view.View;
import android.webkit.WebView;

import com.prilanor.android.player.ExoPlayerView;
import com.prilanor.android.player.PlayerCoverView;
import com.prilanor.android.player.exo.PlayerProgressTracker;
import com.prilanor.android.view.core.checked.CheckableGroup;
import com.prilanor.android.view.draglib.DragToRefreshBase;
import com.prilanor.module.common.helper.social.SocialKits;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.media.d7;
import com.inmobi.media.ed;
import com.inmobi.media.l8;
import com.inmobi.media.la;
import com.inmobi.media.p5;
import com.inmobi.media.q8;
import com.inmobi.media.v7;
import com.inmobi.media.x0_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.BaseAd;

import java.lang.ref.WeakReference;

import work.PendingWork;

public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * Typed as Object so one class can carry the receiver for every case; its real type is fixed
     * by kind.
     */
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                // The target is a player callback, and the work happens on the view that owns it:
                // a cost entry labelled for the next-frame seek is logged, then the cover is
                // hidden.
                ExoPlayerView player = ((ExoPlayerView.PlayerCallback) target).owner;
                player.costLogger.printCost("seekTo next Frame");
                player.coverView.setVisibility(View.GONE);
                return;
            }
            case 1:{
                PlayerCoverView.refreshCover((PlayerCoverView) target);
                return;
            }
            case 2:{
                PlayerProgressTracker tracker = ((PlayerProgressTracker.ProgressPlayerListener) target).tracker;
                // Every registered listener gets a duration and position pair, but both are read
                // from the player core again for each listener rather than captured once before
                // the loop.
                for (PlayerProgressTracker.ProgressListener listener : tracker.listeners) {
                    listener.onProgress(tracker.playerCore.getDuration(), tracker.playerCore.getPosition());
                }
                return;
            }
            case 3:{
                ((CheckableGroup) target).syncChecked();
                return;
            }
            case 4:{
                DragToRefreshBase.resetLayout(((DragToRefreshBase) target));
                return;
            }
            case 5:{
                ((DragToRefreshBase.HeaderLayout) target).requestLayout();
                return;
            }
            case 6:{
                SocialKits.ShareCallback callback = ((SocialKits.ShareCallback) target);
                callback.listener.onShareComplete(callback.platform);
                return;
            }
            case 7:{
                WebView webView = ((webnav.WebViewController) target).webViewRef.get();
                // Going forward only happens when history has a forward entry, so at the newest
                // page the task does nothing.
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                return;
            }
            // Kinds 8 to 12 and anything above 28 have no case of their own and fall through to
            // the default branch.
            case 13:{
                ((PendingWork.Trigger) target).owner.execute();
                return;
            }
            case 14:{
                a_2$f.a(((com.inmobi.ads.controllers.a_2) target));
                return;
            }
            case 15:{
                com.inmobi.ads.controllers.d_2.E(((com.inmobi.ads.controllers.d_2) target));
                return;
            }
            case 16:{
                d7.e(((d7) target));
                return;
            }
            case 17:{
                ed.a(((ed) target));
                return;
            }
            case 18:{
                l8.B(((l8) target));
                return;
            }
            case 19:{
                la.a(((la) target));
                return;
            }
            case 20:{
                p5.d(((p5) target));
                return;
            }
            case 21:{
                q8.a(((q8) target));
                return;
            }
            // For this kind the target is a WeakReference passed on as is, not the receiver object
            // itself.
            case 22:{
                v7.b(((WeakReference) target));
                return;
            }
            // For this kind the target is a plain String passed straight through.
            case 23:{
                x0_2.c(((String) target));
                return;
            }
            case 24:{
                InMobiUnifiedIdService.a(((InMobiUserDataModel) target));
                return;
            }
            case 25:{
                LevelPlayNativeAd.d(((LevelPlayNativeAd) target));
                return;
            }
            case 26:{
                TestSuiteActivity.d(((TestSuiteActivity) target));
                return;
            }
            case 27:{
                com.ironsource.mediationsdk.testSuite.e.b_2.c(((com.ironsource.mediationsdk.testSuite.c.a_2) target));
                return;
            }
            case 28:{
                BannerAd$adPlayCallback$1.e(((BannerAd) target));
                return;
            }
            // The default branch expects a BaseAd target.
            default:{
                BaseAd.c(((BaseAd) target));
                return;
            }
        }
    }
}
