/*
 * ConstraintLayout whose drawing, touch handling, measuring and padding all go through
 * RoundCornerHelper. Each override forwards to the helper, and the super* methods give the helper
 * the plain ConstraintLayout behaviour. Attributes from the SuperConstraintLayout styleable are
 * read into the helper once, in the constructor.
 */
package com.prilanor.android.view.core.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pixelplay.ai.R;

/**
 * SuperFrameLayout 的 ConstraintLayout 版本：宽高比、圆角裁剪、状态栏内边距、禁止触摸（scl_* 属性）。
 */
public class SuperConstraintLayout extends ConstraintLayout implements RoundCornerHelper.RoundCornerHost {

    /**
     * Created in the field initializer, which runs before the constructor body reads attributes
     * into it.
     */
    private final RoundCornerHelper mContainerDelegate = new RoundCornerHelper(this);

    public SuperConstraintLayout(Context context) {
        this(context, null);
    }

    public SuperConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // recycle returns the TypedArray to the framework, so it is read completely before that
        // call.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperConstraintLayout);
        mContainerDelegate.readAttributes(ta);
        ta.recycle();
        // ViewGroups skip draw by default; clearing willNotDraw makes the overridden draw run so
        // the helper can apply its drawing.
        setWillNotDraw(false);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * super.draw is reached only through superDraw, which the helper may call; the lint warning is
     * suppressed for that.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        mContainerDelegate.draw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return mContainerDelegate.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mContainerDelegate.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mContainerDelegate.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setMeasuredDimension has to be called during this pass, and here that happens only
        // through the helper, for example via superOnMeasure.
        mContainerDelegate.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        mContainerDelegate.setPadding(left, top, right, bottom);
    }

    /**
     * Goes straight to ConstraintLayout, skipping the override above, so the helper can reach the
     * framework handling without calling itself again.
     */
    @Override
    public boolean superDispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean superOnInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void superDraw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void superSetPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }
}
