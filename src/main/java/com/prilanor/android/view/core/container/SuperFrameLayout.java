/*
 * Builds a FrameLayout whose drawing, measuring, padding and touch handling go to a
 * RoundCornerHelper, with a RotateHelper drawing after it and a checked state that can be pushed
 * down to Checkable children. Each overridden framework method forwards to the helper. The helper
 * reaches FrameLayout's own code through the super-prefixed methods, because calling the
 * overridden methods would loop back into it. The constructor passes XML settings to both helpers,
 * and the later setters write into the helpers' fields, requesting layout where the value affects
 * size. Checking runs from a click through toggle and setChecked to the children and a refresh of
 * the drawable state.
 */
package com.prilanor.android.view.core.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pixelplay.ai.R;
import com.prilanor.android.data.ValueCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class SuperFrameLayout extends FrameLayout implements checkable.CheckRecursiveGroup,
        RoundCornerHelper.RoundCornerHost {
    private RoundCornerHelper mContainerDelegate = new RoundCornerHelper(this);
    private boolean mAutoCheck = true;
    /**
     * Tri-state flag read by isCheckRecursive: 1 turns recursion on, any negative value (the
     * default -1) defers to the parent, and any other value turns it off.
     */
    private int mCheckRecursive = -1;
    private RotateHelper mRotateDelegate = new RotateHelper(this, false);
    private boolean mChecked;
    
    public SuperFrameLayout(Context context) {
        this(context, null);
    }
    
    public SuperFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Both helpers read from this same TypedArray, so it may only be recycled after their
        // readAttributes calls.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperFrameLayout);
        boolean activated = ta.getBoolean(R.styleable.SuperFrameLayout_sfl_activated, false);
        mAutoCheck = ta.getBoolean(R.styleable.SuperFrameLayout_sfl_auto_check, mAutoCheck);
        mChecked = ta.getBoolean(R.styleable.SuperFrameLayout_sfl_checked, mChecked);
        mCheckRecursive = ta.getInt(R.styleable.SuperFrameLayout_sfl_check_recursive, mCheckRecursive);
        mContainerDelegate.readAttributes(ta);
        mRotateDelegate.readAttributes(ta);
        ta.recycle();
        // The activated attribute is applied but not stored. setWillNotDraw(false) is needed
        // because a ViewGroup skips its own draw by default, which would bypass both helpers.
        setActivated(activated);
        setWillNotDraw(false);
        setAutoCheck(mAutoCheck);
    }
    
    /**
     * Appends to the helper's attaching list with no duplicate check, so adding one listener twice
     * stores it twice.
     */
    public void addAttachingListener(ValueCallback<Boolean> listener) {
        mContainerDelegate.attachingListeners.add(listener);
    }
    
    /**
     * Visible listeners are grouped per view in the helper's map, so one actor can have several.
     * Each list is created lazily with capacity 1 and put back into the map on every call.
     */
    public void addVisibleListener(@Nullable View actor, ValueCallback<Boolean> listener) {
        HashMap visibleListeners = mContainerDelegate.visibleListeners;
        // a null actor means the host view itself
        if (actor == null) {
            actor = mContainerDelegate.view;
        }
        List list = (List) visibleListeners.get(actor);
        if (list == null) {
            list = new ArrayList<>(1);
        }
        list.add(listener);
        visibleListeners.put(actor, list);
    }
    
    /**
     * super.draw is not called here, so background and child drawing happen only if the helper
     * calls superDraw. The rotate helper draws after the helper has finished.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        mContainerDelegate.draw(canvas);
        mRotateDelegate.draw(canvas);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return mContainerDelegate.dispatchTouchEvent(ev);
    }

    public float getAspectRatio() {
        return mContainerDelegate.aspectRatio;
    }
    
    public int getCorner() {
        return mContainerDelegate.corner;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    public boolean isAutoCheck() {
        return mAutoCheck;
    }

    /**
     * True when the flag is 1, or when it is negative and LayoutSizes reports a recursive parent.
     * For example, the default -1 under a non-recursive parent gives false, and 0 gives false
     * whatever the parent is.
     */
    @Override
    public boolean isCheckRecursive() {
        return mCheckRecursive == 1 ||
                mCheckRecursive < 0 && LayoutSizes.isParentCheckRecursive(this);
    }
    
    @Override
    public boolean isChecked() {
        return mChecked;
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mContainerDelegate.onInterceptTouchEvent(ev);
    }
    
    /**
     * View.onMeasure must end with a measured size set, so the helper has to provide one.
     * FrameLayout's own measuring runs only through superOnMeasure.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mContainerDelegate.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mContainerDelegate.onAttachChanged(true);
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mContainerDelegate.onAttachChanged(false);
    }
    
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // may be called from the super constructor before the delegates exist
        if (mRotateDelegate != null) {
            mRotateDelegate.onVisibilityChanged(visibility);
        }
        if (mContainerDelegate != null) {
            mContainerDelegate.onVisibilityChanged(changedView, visibility);
        }
    }
    
    /**
     * A nested checking group under a recursive parent loses auto-check, so for these classes its
     * performClick no longer toggles it. Its state then follows this group's setChecked. The flag
     * is checked only when the child is added.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isCheckRecursive() && child instanceof checkable.CheckRecursiveGroup) {
            ((checkable.CheckRecursiveGroup) child).setAutoCheck(false);
        }
    }
    
    /**
     * One extra slot is requested so that mergeDrawableStates can write the checked state into the
     * spare end of the array without overflowing it.
     */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            View.mergeDrawableStates(drawableState, checkable.CheckRecursiveGroup.CHECKED_STATE);
        }
        return drawableState;
    }
    
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mContainerDelegate.onTouchEvent(event);
    }
    
    /**
     * The toggle happens before super.performClick, so a click listener called there already sees
     * the new state. With auto-check off, a click leaves the state unchanged.
     */
    @Override
    public boolean performClick() {
        if (mAutoCheck) {
            toggle();
        }
        return super.performClick();
    }
    
    /**
     * A null listener clears every attaching listener. Otherwise ArrayList.remove removes only the
     * first equal entry.
     */
    public void removeAttachingListener(@Nullable ValueCallback<Boolean> listener) {
        ArrayList attachingListeners = mContainerDelegate.attachingListeners;
        if (listener == null) {
            attachingListeners.clear();
        } else {
            attachingListeners.remove(listener);
        }
    }
    
    /**
     * There are four cases. Listener and actor removes the listener from that actor's list, and
     * listener alone removes it from every list. Actor alone drops that actor's whole list, and
     * neither empties the map. Lists emptied by removal stay in the map.
     */
    public void removeVisibleListener(@Nullable View actor, @Nullable ValueCallback<Boolean> listener) {
        HashMap visibleListeners = mContainerDelegate.visibleListeners;
        if (listener != null) {
            if (actor != null) {
                List list = (List) visibleListeners.get(actor);
                if (list != null) {
                    list.remove(listener);
                }
            } else {
                for (List list : (Collection<List>) visibleListeners.values()) {
                    list.remove(listener);
                }
            }
        } else if (actor != null) {
            visibleListeners.remove(actor);
        } else {
            visibleListeners.clear();
        }
    }
    
    /**
     * Only the rotation angle returns to 0; unlike stopRotate, this leaves the rotating flag as it
     * is.
     */
    public void resetRotate() {
        View view = mRotateDelegate.view;
        view.setRotation(0.0F);
        view.invalidate();
    }
    
    /**
     * requestLayout makes the helper's onMeasure run again with the new ratio.
     */
    public void setAspectRatio(float ratio) {
        mContainerDelegate.aspectRatio = ratio;
        requestLayout();
    }
    
    public void setAspectRatio(AspectRatio aspectRatio) {
        mContainerDelegate.aspectRatio = aspectRatio.getRatio();
        requestLayout();
    }

    @Override
    public void setAutoCheck(boolean autoCheck) {
        this.mAutoCheck = autoCheck;
    }
    
    /**
     * XOR is true only when the requested value differs from the current one, so repeating a value
     * does nothing, not even child propagation. For example, an unchecked group given
     * setChecked(true) flips to true, passes true to each Checkable child when recursive, and then
     * rebuilds its drawable state through onCreateDrawableState.
     */
    @Override
    public void setChecked(boolean checked) {
        if (mChecked ^ checked) {
            mChecked = !mChecked;
            if (isCheckRecursive()) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child instanceof Checkable) {
                        ((Checkable) child).setChecked(checked);
                    }
                }
            }
            refreshDrawableState();
        }
    }
    
    public void setClockwise(boolean clockwise) {
        mRotateDelegate.clockwise = clockwise;
    }
    
    public void setCorner(int radius) {
        mContainerDelegate.corner = radius;
        requestLayout();
    }
    
    public void setCorner(int radius, CornerType type) {
        mContainerDelegate.corner = radius;
        mContainerDelegate.cornerType = type;
        requestLayout();
    }
    
    public void setDuration(int duration) {
        mRotateDelegate.duration = duration;
    }
    
    /**
     * 填充宽度还是填充高度
     */
    @Deprecated
    public void setFillWidth(boolean fillWidth) {
        // Maps true to fillMode 0 and false to fillMode 1, then requests layout on both the
        // helper's view and this view.
        mContainerDelegate.fillMode = !fillWidth ? 1 : 0;
        mContainerDelegate.view.requestLayout();
        requestLayout();
    }

    public void setFitSystemBar(boolean fit) {
        mContainerDelegate.setFitSystemBar(fit);
    }

    public void setIntervalDegree(float degreeSize) {
        mRotateDelegate.intervalDegree = degreeSize;
    }
    
    public void setIntervalTime(int time) {
        mRotateDelegate.intervalTime = time;
    }
    
    /**
     * Padding goes through the helper; the real padding is applied only via superSetPadding.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        mContainerDelegate.setPadding(left, top, right, bottom);
    }
    
    public void setSmooth(boolean isSmooth) {
        mRotateDelegate.smooth = isSmooth;
    }
    
    /**
     * If set false, don't handle any touch event.
     */
    public void setTouchable(boolean touchable) {
        mContainerDelegate.touchable = touchable;
    }
    
    /**
     * invalidate only schedules a redraw, so when this is called on the UI thread the next draw
     * already sees lastTime reset to 0.
     */
    public void startRotate() {
        mRotateDelegate.rotating = true;
        mRotateDelegate.view.invalidate();
        mRotateDelegate.lastTime = 0L;
    }
    
    /**
     * Clears the flag and redraws; the angle is not reset here, resetRotate does that.
     */
    public void stopRotate() {
        mRotateDelegate.rotating = false;
        mRotateDelegate.view.invalidate();
    }

    /**
     * These give the helper FrameLayout's own implementations; calling dispatchTouchEvent, draw
     * and the others instead would route back into the helper and recurse.
     */
    @Override
    public boolean superDispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void superDraw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public boolean superOnInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("WrongCall")
    @Override
    public void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void superSetPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
