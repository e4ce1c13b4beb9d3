/*
 * Checks the crop view's gestures on a 500x400 bitmap laid out in a 1000x800 view, so each view
 * pixel is half a bitmap pixel. The crop model's rect is in view pixels and the view's own crop
 * rect is in bitmap pixels. One test drags a corner handle and pans the image, expecting a snap
 * back. The other sends a timed swipe and steps the fling frame by frame. Each test builds its own
 * view through laidOut, so no state carries between them.
 */
package com.prilanor.android.view.common.editcrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropViewTest {

    /**
     * Every event gets down and event time 0, so moves sent through here carry no speed; the fling
     * test builds its own timed events instead.
     */
    private static void touch(CropView view, int action, float x, float y) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void idle() {
        // Advances the paused main looper clock by a second, long enough here for the snap-back
        // animation to end before the next gesture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static CropView laidOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CropView view = new CropView(activity);
        // The view needs the bitmap before measure and layout, since the starting crop rect is
        // fitted to the bitmap and view sizes.
        view.setBitmap(Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 800);
        return view;
    }

    @Test
    public void cropRectStartsCentredResizesByItsHandlesAndTheImageSnapsBack() {
        CropView view = laidOut();
        // The 800x800 square is centred across the 1000-pixel width (100 to 900); at a scale of 2
        // it maps to bitmap columns 50 to 450 and rows 0 to 400.
        assertEquals(new Rect(100, 0, 900, 800), view.getCropModel().getCropRect());
        assertEquals(new Rect(50, 0, 450, 400), view.getCropRect());

        // bottom-right handle: the aspect stays 1:1
        touch(view, MotionEvent.ACTION_DOWN, 900, 790);
        touch(view, MotionEvent.ACTION_MOVE, 800, 790);
        // The handle moves 100 pixels left, and the bottom edge rises by the same 100, from 800 to
        // 700.
        assertEquals(new Rect(100, 0, 800, 700), view.getCropModel().getCropRect());
        // below a tenth of the view the move is refused
        touch(view, MotionEvent.ACTION_MOVE, 160, 790);
        // Width would fall to 60 pixels, under the 100-pixel tenth of the 1000-pixel view, so the
        // rect keeps its last size.
        assertEquals(new Rect(100, 0, 800, 700), view.getCropModel().getCropRect());
        touch(view, MotionEvent.ACTION_UP, 160, 790);
        idle();

        // panning the image away from the crop rect: it snaps back to cover it
        touch(view, MotionEvent.ACTION_DOWN, 500, 400);
        touch(view, MotionEvent.ACTION_MOVE, 800, 400);
        // Mid-drag, the image no longer covers the crop rect; only after release and idling does
        // it return.
        assertFalse(CropUtil.INSTANCE.within(view.getVisibleRect(), view.getCropModel().getCropRect()));
        touch(view, MotionEvent.ACTION_UP, 800, 400);
        idle();
        assertTrue(CropUtil.INSTANCE.within(view.getVisibleRect(), view.getCropModel().getCropRect()));

        // a slow drag, under a pixel a move, still takes the handle along
        Rect before = new Rect(view.getCropModel().getCropRect());
        touch(view, MotionEvent.ACTION_DOWN, before.right, before.bottom - 10);
        for (int i = 1; i <= 8; i++) {
            touch(view, MotionEvent.ACTION_MOVE, before.right - i / 2f, before.bottom - 10);
        }
        // Eight moves of half a pixel add up to 4 pixels, so sub-pixel steps build up rather than
        // being dropped, and the bottom follows by 4 for the square aspect.
        assertEquals(new Rect(before.left, before.top, before.right - 4, before.bottom - 4), view.getCropModel().getCropRect());
    }

    @Test
    public void aStraightFastSwipeFlingsTheImage() {
        CropView view = laidOut();
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 400, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 515, 400, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 530, 400, 0));
        // 30 pixels in 20 ms is 1.5 pixels per ms, with the image already 30 pixels over when the
        // finger lifts.
        assertEquals(30f, view.getVisibleRect().left, 0.5f);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // computeScroll is called after each 16 ms frame to pull the next fling position; the
            // 60 frames give the fling about 960 ms to settle at 100.
            view.computeScroll();
        }
        assertEquals(100f, view.getVisibleRect().left, 0.5f);
    }
}
