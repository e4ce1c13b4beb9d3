/*
 * Robolectric tests run DispatchRunnable and playerevents.DispatchTask against many unrelated
 * targets, each with an int code as its second argument, and check the side effect that target
 * shows; a third test covers AdMonitorRunnable and GaidFetcher. trackerListener builds a progress
 * tracker whose playerListener reports into a list. refreshing() builds a laid-out
 * DragRefreshLayout with its header pushed down, so a reset shows up as offset 0. Within a test
 * the cases share one activity, and later checks read the newest toast or the next started
 * activity, so the cases depend on the order they run in.
 */
package com.prilanor.android.player.exo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.ironsource.environment.c.b_2;
import com.prilanor.android.component.ad.core.monitor.AdLoadRequestMonitor;
import com.prilanor.android.component.ad.core.monitor.record.AdRequestRecordInfo;
import com.prilanor.android.player.PlayerCoverView;
import com.prilanor.android.view.common.crop.CropImageActivity;
import com.prilanor.android.view.common.editcrop.CropView;
import com.prilanor.android.view.core.checked.CheckableGroup;
import com.prilanor.android.view.draglib.DragToRefreshBase;
import com.prilanor.android.view.draglib.State;
import com.prilanor.android.view.recycler.paging.DragRefreshLayout;
import com.prilanor.android.webview.WebViewWrapper;
import com.prilanor.module.webview.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import advertising.GaidFetcher;
import app.ad.monitor.AdMonitorRunnable;
import webnav.WebViewController;
import work.PendingWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle() {
        // idle() runs every main-looper task that is due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PlayerProgressTracker.ProgressPlayerListener trackerListener(List<long[]> reports) {
        // The tracker gets its own ExoPlayerCore and HandlerProxy, and the added listener turns
        // each (duration, position) report into a long[] in the given list.
        PlayerProgressTracker tracker = new PlayerProgressTracker(new ExoPlayerCore(activity, new HandlerProxy()), new HandlerProxy());
        tracker.listeners.add((duration, position) -> reports.add(new long[]{duration, position}));
        // The tracker's own playerListener is returned, so the tests feed it directly and read
        // what the tracker forwards.
        return tracker.playerListener;
    }

    private DragRefreshLayout refreshing() {
        DragRefreshLayout layout = new DragRefreshLayout(activity);
        activity.setContentView(layout);
        // The layout is measured and placed at exactly 400×800, so the header has a real position.
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 800);
        // The 120 px shift gives a reset something to undo, which makes the 0 offset checked later
        // meaningful.
        layout.headerLayout.setTranslationY(120);
        return layout;
    }

    @Test
    public void dispatchRunnableCases() {
        List<long[]> reports = new ArrayList<>();
        PlayerProgressTracker.ProgressPlayerListener listener = trackerListener(reports);
        // With code 0 the report carries duration 0 and position 42. The same setup with
        // DispatchTask code 2 later reports position 0 instead.
        listener.lastPosition = 42;
        new DispatchRunnable(listener, 0).run();
        assertEquals(0, reports.get(0)[0]);
        assertEquals(42, reports.get(0)[1]);

        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        // Code 1 on the crop activity shows the "too small" toast and finishes the activity.
        new DispatchRunnable(crop, 1).run();
        assertEquals("The picture is too small, please choose another one", ShadowToast.getTextOfLatestToast());
        assertTrue(crop.isFinishing());

        CropView cropView = new CropView(activity);
        cropView.setBitmap(Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888));
        // The view is laid out at 1000×600 around a 500×400 bitmap with no measure pass, and code
        // 3 must leave the visible rect's left edge at 125.
        cropView.layout(0, 0, 1000, 600);
        new DispatchRunnable(cropView, 3).run();
        assertEquals(125f, cropView.getVisibleRect().left, 0.01f);

        DragRefreshLayout layout = refreshing();
        new DispatchRunnable(layout, 4).run();
        // idle() lets the reset that code 4 starts reach State.Reset before the state and offset
        // are read.
        idle();
        assertEquals(State.Reset, layout.getState());
        assertEquals(0, layout.getHeaderOffset());

        // WeChat: the toast when it is missing, its launcher when installed
        wechat.WechatHandler wechat = new wechat.WechatHandler(activity);
        // With the package not yet installed, code 9 shows a toast whose exact text is compared.
        new DispatchRunnable(wechat, 9).run();
        idle();
        assertEquals("请使用官方微信", ShadowToast.getTextOfLatestToast());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        // After the package is installed, the same code starts an activity, which is read back
        // from the application's shadow.
        shadowOf(activity.getPackageManager()).installPackage(info);
        new DispatchRunnable(wechat, 9).run();
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.LauncherUI", launch.getComponent().getClassName());

        FrameLayout root = new FrameLayout(activity);
        // layout() clears the layout-requested flag, so a true result shows that code 10, reaching
        // the root through the host's supplier, asked for a new layout.
        root.layout(0, 0, 10, 10);
        new DispatchRunnable(new ui.BindingHost(() -> root), 10).run();
        assertTrue(root.isLayoutRequested());

        CommonTitleBar bar = new CommonTitleBar(activity, null);
        // Code 11 sizes the status bar view to the bar's own statusBarHeight.
        new DispatchRunnable(bar, 11).run();
        assertEquals(bar.statusBarHeight, bar.statusBarView.getLayoutParams().height);
    }

    @Test
    public void playerEventsDispatchTaskCases() {
        PlayerCoverView cover = new PlayerCoverView(activity, null);
        // The cover starts GONE, so the VISIBLE result comes from code 1.
        cover.setVisibility(View.GONE);
        new playerevents.DispatchTask(cover, 1).run();
        assertEquals(View.VISIBLE, cover.getVisibility());

        List<long[]> reports = new ArrayList<>();
        PlayerProgressTracker.ProgressPlayerListener listener = trackerListener(reports);
        listener.lastPosition = 42;
        new playerevents.DispatchTask(listener, 2).run();
        assertEquals(0, reports.get(0)[1]);

        // Three check boxes with ids 1 to 3 all start checked; with checkedId set to 2, code 3
        // must leave only the second one checked.
        CheckableGroup group = new CheckableGroup(activity, null);
        for (int id = 1; id <= 3; id++) {
            CheckBox box = new CheckBox(activity);
            box.setId(id);
            box.setChecked(true);
            group.addView(box);
        }
        group.checkedId = 2;
        new playerevents.DispatchTask(group, 3).run();
        assertFalse(((CheckBox) group.getChildAt(0)).isChecked());
        assertTrue(((CheckBox) group.getChildAt(1)).isChecked());
        assertFalse(((CheckBox) group.getChildAt(2)).isChecked());

        DragRefreshLayout layout = refreshing();
        // Unlike the DispatchRunnable case, the offset is checked here without idling.
        new playerevents.DispatchTask(layout, 4).run();
        assertEquals(0, layout.getHeaderOffset());
        DragToRefreshBase.HeaderLayout header = layout.headerLayout;
        // Laying out the header first clears its layout-requested flag, so the check shows that
        // code 5 asked for a new layout.
        header.layout(0, 0, 10, 10);
        new playerevents.DispatchTask(header, 5).run();
        assertTrue(header.isLayoutRequested());

        WebView webView = new WebViewWrapper(activity, null);
        webView.loadUrl("https://example.com/a");
        webView.loadUrl("https://example.com/b");
        // After two loads and goBack the view sits on the first URL, and after code 7 the test
        // expects the later URL again.
        webView.goBack();
        new playerevents.DispatchTask(new WebViewController(webView), 7).run();
        assertEquals("https://example.com/b", webView.getUrl());

        List<String> ran = new ArrayList<>();
        // Code 13 runs the PendingWork's runnable exactly once.
        new playerevents.DispatchTask(new PendingWork.Trigger(new PendingWork(() -> ran.add("work"))), 13).run();
        assertEquals(List.of("work"), ran);
    }

    @Test
    public void adMonitorKindsAndTheAdvertisingId() {
        AdLoadRequestMonitor monitor = new AdLoadRequestMonitor();
        AdRequestRecordInfo record = new AdRequestRecordInfo("unit");
        // Kinds 0 and 1 each add to their own counter on the same record. lastError keeps the
        // newest throwable in Throwable.toString form, class name then message.
        new AdMonitorRunnable(monitor, new IllegalStateException("load"), record, 0).run();
        new AdMonitorRunnable(monitor, new IllegalStateException("request"), record, 1).run();
        assertEquals(1, record.loadFailures);
        assertEquals(1, record.requestFailures);
        assertEquals("java.lang.IllegalStateException: request", record.lastError);

        b_2 device = new b_2();
        // With no advertising id in the secure settings, no "gaid" entry is stored.
        new GaidFetcher(device, activity).run();
        assertNull(device.data.get("gaid"));
        assertFalse(device.b.get());

        // Once both secure settings are present, the stored id is copied into "gaid", and the
        // "true" string comes back as the Boolean true under "lat".
        Settings.Secure.putString(activity.getContentResolver(), "advertising_id", "38400000-8cf0-11bd-b23e-10b96e40000d");
        Settings.Secure.putString(activity.getContentResolver(), "limit_ad_tracking", "true");
        new GaidFetcher(device, activity).run();
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", device.data.get("gaid"));
        assertEquals(true, device.data.get("lat"));
    }
}
