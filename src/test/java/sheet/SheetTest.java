/*
 * Robolectric test that hangs a 300 px sheet with a BottomSheetBehavior (peek 100) in a 400 by 800
 * CoordinatorLayout. It drives the sheet with DelayedAction, SheetStateCommand and
 * AnimationUpdateListener and checks its top, its state and the shape interpolation. It ends by
 * checking DelayedAction against a margin wrapper on a plain view.
 */
package sheet;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prilanor.android.view.core.material.BottomSheetBehavior;
import com.prilanor.module.basic.windowinset.target.AddMarginFitViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SheetTest {

    @Test
    public void sheetActionsMoveTheBehaviorAndItsShape() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        FrameLayout sheet = new FrameLayout(activity);
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        behavior.peekHeight = 100;
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, 300);
        params.setBehavior(behavior);
        parent.addView(sheet, params);
        activity.setContentView(parent, new FrameLayout.LayoutParams(400, 800));
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 800);
        // Collapsed at the peek height: 800 - 100 = 700.
        assertEquals(700, sheet.getTop());

        new DelayedAction(sheet, behavior, BottomSheetBehavior.STATE_EXPANDED, 0).run();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
        // Expanded shows the whole 300 px sheet: 800 - 300 = 500.
        assertEquals(500, sheet.getTop());
        // One second of looper time lets any shape animation end before the interpolation is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0f, behavior.shapeDrawable.getInterpolation(), 0f);

        new SheetStateCommand(behavior, BottomSheetBehavior.STATE_HIDDEN).perform(sheet, null);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.getState());
        // Hidden puts the sheet's top at the parent's bottom edge, 800.
        assertEquals(800, sheet.getTop());

        // Start and end are both 0.25, so every update reports 0.25, which the listener must carry
        // to the shape interpolation.
        ValueAnimator animator = ValueAnimator.ofFloat(0.25f, 0.25f);
        animator.addUpdateListener(new AnimationUpdateListener(behavior, 0));
        animator.start();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0.25f, behavior.shapeDrawable.getInterpolation(), 0f);

        FrameLayout.LayoutParams margins = new FrameLayout.LayoutParams(10, 10);
        margins.topMargin = 5;
        View bar = new View(activity);
        bar.setLayoutParams(margins);
        new DelayedAction(bar, new AddMarginFitViewWrapper(5), 24, 1).run();
        // The view's starting top margin is 5, and 29 is 5 + 24.
        assertEquals(29, ((FrameLayout.LayoutParams) bar.getLayoutParams()).topMargin);
    }
}
