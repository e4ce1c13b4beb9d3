/*
 * Robolectric tests that feed synthetic MotionEvents to a GestureDispatcher and check the outcome.
 * The pager tests lay out one page in the controller's host and swipe it with one finger. They
 * then run the main looper so posted work settles, and check whether the page finished or sprang
 * back. The multi-touch tests build two-pointer events with chosen pointer ids and check
 * ViewTransformer log lines or the callbacks a recording listener receives.
 */
package gesture;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.prilanor.android.app.core.ActivityBase;
import com.prilanor.android.app.pager.PagerController;
import com.prilanor.android.app.pager.PagerPage;
import com.prilanor.android.data.KeyValuePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    /**
     * JUnit 4 makes a new instance per test, so no test sees another test's activity, views or
     * finished flag.
     */
    private final ActivityBase activity = Robolectric.buildActivity(ActivityBase.class).setup().get();
    private final PagerController controller = new PagerController(new PagerController.Host(activity));
    private final GestureDispatcher dispatcher = new GestureDispatcher(activity, controller.touchHandler);
    private final View pageView = new View(activity);
    private boolean finished;

    private void showPage() {
        activity.setContentView(controller.host);
        controller.host.addView(pageView);
        // Laying out at 400 by 800 gives the views a real size before any swipe; views that were
        // never laid out are 0 by 0.
        controller.host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        controller.host.layout(0, 0, 400, 800);
        controller.currentPage = new KeyValuePair<>(new PagerPage() {
            @Override public View getView() { return pageView; }
            @Override public void finish() { finished = true; }
        }, null);
    }

    /**
     * Takes (x, eventTime) pairs at y 300: the first pair is DOWN, the last UP and the rest MOVE,
     * so (10,0, 60,10, 150,20, 150,30) sends DOWN, two MOVEs and UP, 10 ms apart.
     */
    private void swipe(float... xAndTimes) {
        for (int i = 0; i < xAndTimes.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xAndTimes.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            dispatcher.dispatchTouchEvent(MotionEvent.obtain(0, (long) xAndTimes[i + 1], action, xAndTimes[i], 300, 0), true, true, false);
        }
        // Forty 50 ms idles run two seconds of main-looper time so animations finish before the
        // assertions.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void aFastSwipeFinishesThePage() {
        showPage();
        // Moving 140 px in 30 ms must finish the page and leave it INVISIBLE.
        swipe(10, 0, 60, 10, 150, 20, 150, 30);
        assertTrue(finished);
        assertEquals(View.INVISIBLE, pageView.getVisibility());
    }

    @Test
    public void aSlowShortSwipeSpringsBack() {
        showPage();
        // Only 50 px over 600 ms: the page must not finish, its translation must return to 0 and
        // dragging must be cleared.
        swipe(10, 0, 40, 200, 60, 400, 60, 600);
        assertFalse(finished);
        assertEquals(0f, pageView.getTranslationX(), 0f);
        assertFalse(controller.dragging);
    }

    @Test
    public void twoFingersReachTheScaleAndRotationDetector() {
        MotionEvent.PointerProperties[] props = ids(0, 1);
        // The fingers start 100 px apart and end about 130.4 px apart, a scale near 1.30, with the
        // line between them tilted, so scale and rotation should both be logged.
        dispatcher.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, props, 1, 100, 100, 0, 0), true, false, true);
        // Pointer index 1 in the action's index bits marks the second finger going down.
        dispatcher.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, 2, 100, 100, 200, 100), true, false, true);
        dispatcher.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, props, 2, 90, 100, 220, 110), true, false, true);

        // Only prefixes are matched; logs.toString() is the failure message, so a miss shows every
        // logged line.
        List<String> logs = ShadowLog.getLogsForTag("ViewTransformer").stream().map(l -> l.msg).collect(Collectors.toList());
        assertTrue(logs.toString(), logs.stream().anyMatch(m -> m.startsWith("onScale->1.3")));
        assertTrue(logs.toString(), logs.stream().anyMatch(m -> m.startsWith("onRotate->degree: ")));
        assertTrue(dispatcher.multiTouch);
    }

    @Test
    public void twoFingerPansAndPinchesReachTheListenerByPointerId() {
        List<String> heard = new ArrayList<>();
        GestureDispatcher pad = new GestureDispatcher(activity, new GestureListener() {
            @Override public void dispatchTouch(MotionEvent event, boolean moved, boolean scaled) { }
            @Override public boolean onScale(float scaleX) { heard.add(String.format("scale %.1f", scaleX)); return false; }
            @Override public boolean onPan(float offsetX, float offsetY) { heard.add("pan " + offsetX + " " + offsetY); return false; }
        });
        MotionEvent.PointerProperties[] ids01 = ids(0, 1);
        MotionEvent.PointerProperties[] ids12 = ids(1, 2);
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // a two-finger drag pans
        pad.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, ids01, 1, 100, 100, 0, 0), true, false, true);
        pad.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | second, ids01, 2, 100, 100, 200, 100), true, false, true);
        // Both fingers move by (10, 5) per step, so their midpoint goes (150,100), (160,105),
        // (170,110) and a pan of 10, 5 is expected.
        pad.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, ids01, 2, 110, 105, 210, 105), true, false, true);
        pad.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, ids01, 2, 120, 110, 220, 110), true, false, true);
        assertTrue(heard.toString(), heard.contains("pan 10.0 5.0"));

        // the first finger lifts and a third comes down: both fingers are followed by id
        heard.clear();
        // No index bits means pointer index 0, id 0, lifts; the next events carry only ids 1 and
        // 2.
        pad.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP, ids01, 2, 120, 110, 220, 110), true, false, true);
        pad.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | second, ids12, 2, 220, 100, 320, 100), true, false, true);
        // Ids 1 and 2 go from 100 px apart to 130 px apart, so the listener should hear scale 1.3.
        pad.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, ids12, 2, 210, 100, 340, 100), true, false, true);
        assertTrue(heard.toString(), heard.contains("scale 1.3"));
    }

    private static MotionEvent.PointerProperties[] ids(int... ids) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[ids.length];
        for (int i = 0; i < ids.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = ids[i];
        }
        return props;
    }

    private static MotionEvent event(int action, MotionEvent.PointerProperties[] props, int count, float x1, float y1, float x2, float y2) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        float[][] points = {{x1, y1}, {x2, y2}};
        for (int i = 0; i < count; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        // Only the first count points are used, so with count 1 the values x2 and y2 are dropped.
        return MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
