/*
 * A LinearLayout that gives drawing, measuring, padding and touch events to a RoundCornerHelper
 * and extra drawing to a RotateHelper. The helper gets back to LinearLayout's own code through the
 * final super-prefixed methods. Most framework overrides are final, so subclasses cannot bypass
 * the helpers. The state fields are public, and writing them directly skips the layout and
 * drawable-state work the setters do. A click toggles the checked state, and setChecked may push
 * it into Checkable children. Unlike SuperFrameLayout, it has no listener API and only the XML
 * constructor.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.pixelplay.ai.R;

public class SuperLinearLayout extends LinearLayout implements checkable.CheckRecursiveGroup,
        RoundCornerHelper.RoundCornerHost {
    public final RoundCornerHelper containerDelegate = new RoundCornerHelper(this);
    public boolean autoCheck = true;
    /**
     * A value of 1 forces recursion, a negative value (the default) inherits from the parent, and
     * other values disable it.
     */
    public int checkRecursive = -1;
    public final RotateHelper rotateDelegate = new RotateHelper(this, false);

    /**
     * Assigning this field directly neither reaches children nor refreshes the drawable state,
     * unlike setChecked.
     */
    public boolean checked;
    
    public SuperLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The check attributes come first; then both helpers read the same array before it is
        // recycled.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperLinearLayout);
        autoCheck = ta.getBoolean(R.styleable.SuperLinearLayout_sll_auto_check, autoCheck);
        checked = ta.getBoolean(R.styleable.SuperLinearLayout_sll_checked, checked);
        checkRecursive = ta.getInt(R.styleable.SuperLinearLayout_sll_check_recursive, checkRecursive);
        containerDelegate.readAttributes(ta);
        rotateDelegate.readAttributes(ta);
        ta.recycle();
        // A ViewGroup skips draw by default, which would bypass both helpers.
        setWillNotDraw(false);
        setAutoCheck(autoCheck);
    }
    
    /**
     * Base drawing happens only if the helper calls superDraw; rotation drawing follows.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void draw(Canvas canvas) {
        containerDelegate.draw(canvas);
        rotateDelegate.draw(canvas);
    }
    
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return containerDelegate.dispatchTouchEvent(ev);
    }
    
    public float getAspectRatio() {
        return containerDelegate.aspectRatio;
    }
    
    public int getCorner() {
        return containerDelegate.corner;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * For example, checkRecursive 2 gives false, while -1 gives whatever LayoutSizes reports for
     * the parent.
     */
    @Override
    public final boolean isCheckRecursive() {
        return checkRecursive == 1 ||
                checkRecursive < 0 && LayoutSizes.isParentCheckRecursive(this);
    }
    
    @Override
    public final boolean isChecked() {
        return checked;
    }
    
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return containerDelegate.onInterceptTouchEvent(ev);
    }
    
    /**
     * The helper must leave a measured size set; LinearLayout's weighted measuring runs only
     * through superOnMeasure.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        containerDelegate.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        containerDelegate.onAttachChanged(true);
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        containerDelegate.onAttachChanged(false);
    }
    
    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // may be called from the super constructor before the delegates exist
        if (rotateDelegate != null) {
            rotateDelegate.onVisibilityChanged(visibility);
        }
        if (containerDelegate != null) {
            containerDelegate.onVisibilityChanged(changedView, visibility);
        }
    }
    
    /**
     * Nested checking groups stop toggling themselves on click and follow this group instead; this
     * is decided only when the child is added.
     */
    @Override
    public final void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isCheckRecursive() && child instanceof checkable.CheckRecursiveGroup) {
            ((checkable.CheckRecursiveGroup) child).setAutoCheck(false);
        }
    }
    
    /**
     * The extra slot holds the checked state that mergeDrawableStates appends.
     */
    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            View.mergeDrawableStates(drawableState, checkable.CheckRecursiveGroup.CHECKED_STATE);
        }
        return drawableState;
    }
    
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return containerDelegate.onTouchEvent(event);
    }

    /**
     * The state is toggled before listeners run in super.performClick.
     */
    @Override
    public final boolean performClick() {
        if (autoCheck) {
            toggle();
        }
        return super.performClick();
    }
    
    public void setAspectRatio(float ratio) {
        containerDelegate.aspectRatio = ratio;
        requestLayout();
    }
    
    public void setAspectRatio(AspectRatio aspectRatio) {
        containerDelegate.aspectRatio = aspectRatio.getRatio();
        requestLayout();
    }

    @Override
    public void setAutoCheck(boolean autoCheck) {
        this.autoCheck = autoCheck;
    }
    
    /**
     * The call does nothing unless the value changes. For example, going from true to false passes
     * false to every Checkable child when recursive, then rebuilds the drawable state.
     */
    @Override
    public void setChecked(boolean checked) {
        if (this.checked ^ checked) {
            this.checked = !this.checked;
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
        rotateDelegate.clockwise = clockwise;
    }
    
    /**
     * Layout is requested because the corner value can change the helper's measuring or padding.
     */
    public void setCorner(int radius) {
        containerDelegate.corner = radius;
        requestLayout();
    }
    
    public void setDuration(int duration) {
        rotateDelegate.duration = duration;
    }
    
    public void setFitSystemBar(boolean fit) {
        containerDelegate.setFitSystemBar(fit);
    }
    
    public void setIntervalDegree(float degreeSize) {
        rotateDelegate.intervalDegree = degreeSize;
    }
    
    public void setIntervalTime(int time) {
        rotateDelegate.intervalTime = time;
    }
    
    /**
     * Only superSetPadding reaches LinearLayout's real padding.
     */
    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        containerDelegate.setPadding(left, top, right, bottom);
    }
    
    public void setSmooth(boolean isSmooth) {
        rotateDelegate.smooth = isSmooth;
    }
    
    /**
     * If set false, don't handle any touch event.
     */
    public void setTouchable(boolean touchable) {
        containerDelegate.touchable = touchable;
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    /**
     * pseudo super
     */

    @Override
    public final boolean superDispatchTouchEvent(MotionEvent ev) {
        // Goes straight to LinearLayout; the helper needs these because the public overrides route
        // back to it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void superDraw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public final boolean superOnInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("WrongCall")
    @Override
    public final void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public final void superSetPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }
}
