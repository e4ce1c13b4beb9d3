/*
 * Checks the Super* layouts by building them from attribute sets: an aspect ratio that fixes one
 * measured side, touch blocking, check state passed to children, and status-bar padding. It also
 * checks the LayoutSizes fitting maths, the global-layout listener, rounded-corner clipping and
 * stepped rotation. The drawing tests use native graphics so pixels can be read back from the
 * bitmap the view draws into. One activity per test instance serves as context and content host
 * for all the views.
 */
package com.prilanor.android.view.core.container;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.pixelplay.ai.R;
import com.prilanor.android.data.Size2D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SuperContainersTest {

    /**
     * JUnit makes a fresh test instance per test method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * ids and values are paired by index, so both arrays must be the same length.
     */
    private static AttributeSet attrs(int[] ids, String[] values) {
        org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < ids.length; i++) builder.addAttribute(ids[i], values[i]);
        return builder.build();
    }

    @Test
    public void aspectRatioSetsTheMeasuredSide() {
        SuperFrameLayout byWidth = new SuperFrameLayout(activity, attrs(new int[]{R.attr.sfl_aspect_ratio}, new String[]{"2"}));
        byWidth.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Height comes from the exact width divided by the ratio: 400 / 2 = 200.
        assertEquals(200, byWidth.getMeasuredHeight());

        SuperConstraintLayout byHeight = new SuperConstraintLayout(activity,
                attrs(new int[]{R.attr.scl_aspect_ratio, R.attr.scl_fix_orientation}, new String[]{"2", "1"}));
        byHeight.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(200, byHeight.getMeasuredWidth());
    }

    @Test
    public void touchCheckAndSystemBar() {
        SuperLinearLayout untouchable = new SuperLinearLayout(activity, attrs(new int[]{R.attr.sll_touchable}, new String[]{"false"}));
        List<String> clicks = new ArrayList<>();
        untouchable.setOnClickListener(v -> clicks.add("click"));
        untouchable.layout(0, 0, 100, 100);
        // With touch turned off, the down event is not consumed, so the following up event cannot
        // complete a click.
        assertFalse(untouchable.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        untouchable.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(clicks.isEmpty());

        SuperFrameLayout checkable = new SuperFrameLayout(activity,
                attrs(new int[]{R.attr.sfl_checked, R.attr.sfl_check_recursive}, new String[]{"true", "1"}));
        CheckBox child = new CheckBox(activity);
        checkable.addView(child);
        // The checked attribute gives the starting state before any click.
        assertTrue(checkable.isChecked());
        checkable.performClick();
        assertFalse(checkable.isChecked());
        checkable.performClick();
        // With recursive checking on, the second click checks the layout again and the CheckBox
        // child follows it.
        assertTrue(child.isChecked());

        SuperRelativeLayout bar = new SuperRelativeLayout(activity, attrs(new int[]{R.attr.srl_fit_system_bar}, new String[]{"true"}));
        // The status bar height is checked to be above zero as well, so the equality cannot pass
        // through two zero paddings.
        assertEquals(DisplayUtils.getStatusBarHeight(activity), bar.getPaddingTop());
        assertTrue(bar.getPaddingTop() > 0);
    }

    @Test
    public void layoutSizesAndListener() {
        Size2D screen = new Size2D(100, 100);
        // A 200x100 source inside 100x100 is scaled by 0.5 to 100x50 and centred, leaving 25
        // pixels above and below.
        assertEquals(new RectF(0, 25, 100, 75), LayoutSizes.centerInside(new Size2D(200, 100), screen, null));
        // centerCrop scales by 1 to fill the height, so the 200-pixel width overhangs by 50 on
        // each side.
        assertEquals(new RectF(-50, 0, 150, 100), LayoutSizes.centerCrop(new Size2D(200, 100), screen, null));

        View view = new View(activity);
        activity.setContentView(view);
        List<LayoutSizes.ViewSize> sizes = new ArrayList<>();
        LayoutSizes.LayoutCallback callback = new LayoutSizes.LayoutCallback() {
            @Override
            public void onViewLayout(LayoutSizes.ViewSize size) {
                sizes.add(size);
            }
        };
        // onGlobalLayout is called directly rather than waiting for a layout pass; the listener
        // holds the view and callback only through weak references.
        new LayoutListener(new WeakReference<>(view), new WeakReference<>(callback), view.getViewTreeObserver()).onGlobalLayout();
        assertEquals(view.getWidth(), sizes.get(0).width);
        assertEquals(view.getHeight(), sizes.get(0).height);
    }

    /**
     * Lays the view out at exactly 100x100 and draws it into a new bitmap of that size, so pixel
     * reads see exactly what draw produced.
     */
    private static Bitmap drawn(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cornersClipTheDrawingAndRotationTurnsAndStops() throws InterruptedException {
        // a negative ratio (sizes from the layout params) clips to the measured size too
        for (String ratio : new String[]{"0", "-1"}) {
            SuperFrameLayout round = new SuperFrameLayout(activity,
                    attrs(new int[]{R.attr.sfl_corner_radius, R.attr.sfl_aspect_ratio}, new String[]{"30px", ratio}));
            round.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, -1));
            round.setBackgroundColor(Color.RED);
            Bitmap out = drawn(round);
            // The corner pixel lies outside the 30-pixel rounding, so it must stay fully
            // transparent, while the centre keeps the red background.
            assertEquals("ratio " + ratio, 0, Color.alpha(out.getPixel(1, 1)));
            assertEquals("ratio " + ratio, Color.RED, out.getPixel(50, 50));
        }

        SuperFrameLayout spinner = new SuperFrameLayout(activity, attrs(
                new int[]{R.attr.sfl_rotate_auto_start, R.attr.sfl_rotate_smooth, R.attr.sfl_rotate_interval_degree, R.attr.sfl_rotate_interval},
                new String[]{"true", "false", "45", "500"}));
        activity.setContentView(spinner);
        drawn(spinner);
        // Auto start turns the view on its first draw, and with smooth turning off it jumps a
        // whole 45-degree step.
        assertEquals(45f, spinner.getRotation(), 0f);
        // between steps it holds the angle reached
        drawn(spinner);
        assertEquals(45f, spinner.getRotation(), 0f);
        // No looper is advanced here, so the next step depends on real time passing: 550 ms is
        // just over the 500 ms interval.
        Thread.sleep(550);
        drawn(spinner);
        assertEquals(90f, spinner.getRotation(), 0f);
        spinner.setVisibility(View.GONE);
        Thread.sleep(550);
        drawn(spinner);
        // Once the view is GONE, a full interval passes and another draw leaves the angle at 90.
        assertEquals(90f, spinner.getRotation(), 0f);

        // started by hand: hidden and shown again, it goes on turning
        SuperFrameLayout manual = new SuperFrameLayout(activity, attrs(
                new int[]{R.attr.sfl_rotate_smooth, R.attr.sfl_rotate_interval_degree, R.attr.sfl_rotate_interval},
                new String[]{"false", "45", "500"}));
        activity.setContentView(manual);
        manual.startRotate();
        drawn(manual);
        assertEquals(45f, manual.getRotation(), 0f);
        manual.setVisibility(View.GONE);
        // Hiding and showing again does not stop a rotation started with startRotate.
        manual.setVisibility(View.VISIBLE);
        Thread.sleep(550);
        drawn(manual);
        assertEquals(90f, manual.getRotation(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapClippingFollowsTheSizeAndClearsEachFrame() {
        SuperFrameLayout round = new SuperFrameLayout(activity,
                attrs(new int[]{R.attr.sfl_corner_radius, R.attr.sfl_clip_bitmap}, new String[]{"10px", "true"}));
        round.setBackgroundColor(Color.RED);
        // The corner radius with bitmap clipping draws through an offscreen bitmap; the red centre
        // shows the content reaches the output.
        assertEquals(Color.RED, drawn(round).getPixel(50, 50));
        round.setBackgroundColor(Color.TRANSPARENT);
        // After switching to transparent, the centre must come out clear, so the offscreen bitmap
        // is cleared each frame rather than keeping the previous red.
        assertEquals(0, Color.alpha(drawn(round).getPixel(50, 50)));

        round.setBackgroundColor(Color.RED);
        round.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        round.layout(0, 0, 200, 200);
        Bitmap out = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        round.draw(new Canvas(out));
        // At 200x200 the centre region is red, so the clip bitmap follows the new size instead of
        // staying at 100x100.
        assertEquals(Color.RED, out.getPixel(150, 150));
        // The far corner pixel falls outside the 10-pixel rounding and stays transparent.
        assertEquals(0, Color.alpha(out.getPixel(199, 199)));
    }
}
