/*
 * CoordinatorLayout behavior that places its child by state, using offsets measured from the
 * parent's height. onLayoutChild lets the parent lay out the child, keeps a weak reference to it
 * and shifts it to the top for the current state. setState moves a known view at once and
 * otherwise only stores the state for the next layout. Entering or leaving STATE_EXPANDED animates
 * shapeDrawable's interpolation toward 0 or 1.
 */
package com.prilanor.android.view.core.material;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.ref.WeakReference;

import sheet.AnimationUpdateListener;

/**
 * 底部弹层的行为：展开时贴顶，收起时露出 peekHeight，隐藏时移出父布局；展开时背景圆角插值到 0。
 */
public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    public MaterialShapeDrawable shapeDrawable;

    public int peekHeight;

    private int state = STATE_COLLAPSED;

    private WeakReference<View> viewRef;

    private ValueAnimator interpolatorAnimator;

    public BottomSheetBehavior() {
        shapeDrawable = new MaterialShapeDrawable();
        // Starts at 1 to match the initial collapsed state.
        shapeDrawable.setInterpolation(1f);
    }

    public int getState() {
        return state;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        // A weak reference, so the behavior does not keep a detached view alive.
        viewRef = new WeakReference<>(child);
        ViewCompat.offsetTopAndBottom(child, topFor(state, child) - child.getTop());
        return true;
    }

    public void setState(int state) {
        View view = viewRef == null ? null : viewRef.get();
        if (view == null) {
            this.state = state;
        } else {
            settleToState(state, view);
        }
    }

    /** 把视图移到该状态的位置 */
    public void settleToState(int state, View view) {
        // The position jumps without animation; only the corner interpolation is animated.
        ViewCompat.offsetTopAndBottom(view, topFor(state, view) - view.getTop());
        boolean wasExpanded = this.state == STATE_EXPANDED;
        this.state = state;
        if (wasExpanded != (state == STATE_EXPANDED)) {
            // Cancels any running animation and starts from the current interpolation, so a quick
            // reversal continues smoothly instead of jumping.
            if (interpolatorAnimator != null) interpolatorAnimator.cancel();
            interpolatorAnimator = ValueAnimator.ofFloat(shapeDrawable.getInterpolation(), state == STATE_EXPANDED ? 0f : 1f);
            interpolatorAnimator.addUpdateListener(new AnimationUpdateListener(this, 0));
            interpolatorAnimator.start();
        }
    }

    private int topFor(int state, View view) {
        // The view must have a ViewGroup parent, because its height is the reference for every
        // state.
        int parentHeight = ((ViewGroup) view.getParent()).getHeight();
        switch (state) {
            case STATE_EXPANDED:
                // Clamped at 0 so that a sheet taller than its parent is aligned to the parent's
                // top.
                return Math.max(0, parentHeight - view.getHeight());
            case STATE_HIDDEN:
                return parentHeight;
            default:
                // The visible part is peekHeight, capped at the view height. For example, a parent
                // of 2000, a view of 800 and a peek of 300 put the top at 1700.
                return parentHeight - Math.min(peekHeight, view.getHeight());
        }
    }
}
