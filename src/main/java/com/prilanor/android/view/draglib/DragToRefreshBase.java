/*
 * Vertical or horizontal LinearLayout holding a HeaderLayout followed by the content view.
 * onInterceptTouchEvent takes the gesture once a pull starts from Reset with the content at its
 * start and passes touch slop. onTouchEvent then moves header and content together by half the
 * finger distance, switching between Pulling and ReleaseToRefresh against the header size. On
 * release, ReleaseToRefresh pins the header open and moves through PreRefresh to Refreshing; any
 * other state resets at once. Listeners see each distinct state change.
 */
package com.prilanor.android.view.draglib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * 拉动刷新容器：内容视图在起始端不能再滚动时，继续拉动会露出 HeaderLayout；拉过头部高度松手即开始刷新
 * （PreRefresh、Refreshing），onRefreshComplete 后头部收回。
 */
public abstract class DragToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Finger distance is divided by this; example: a 120px pull gives a 60px offset.
     */
    private static final float FRICTION = 2f;

    public final T originView;

    public final HeaderLayout headerLayout;

    public final Mode mode;

    public long mResetDuration = 300;

    private final ArrayList<OnStateChangedListener<T>> listeners = new ArrayList<>();

    /**
     * System touch slop in pixels: the distance a pull must exceed before the gesture is
     * intercepted.
     */
    private final int touchSlop;

    private State state = State.Reset;

    /**
     * Down coordinate along the drag axis; both touch methods record it on ACTION_DOWN.
     */
    private float downPos;

    /**
     * True once a pull is recognised, so every later event of the gesture is intercepted; cleared
     * on the next down and on up or cancel.
     */
    private boolean dragging;

    public DragToRefreshBase(Context context, @Nullable AttributeSet attrs, Mode mode, @Nullable T originView) {
        super(context, attrs);
        this.mode = mode;
        // A supplied view is used as-is; otherwise the subclass creates it, and because this runs
        // inside the base constructor, subclass fields are not yet initialised at that moment.
        this.originView = originView != null ? originView : onCreateOriginView(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOrientation(getDefaultOrientation() == Orientation.VERTICAL ? VERTICAL : HORIZONTAL);
        headerLayout = new HeaderLayout(context);
        // The header is added first, so it sits before the content along the layout axis.
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.originView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 刷新时露出的头部 */
    public static final class HeaderLayout extends FrameLayout {
        public HeaderLayout(Context context) {
            super(context);
            addView(new ProgressBar(context));
        }
    }

    protected abstract T onCreateOriginView(Context context, @Nullable AttributeSet attrs);

    public Orientation getDefaultOrientation() {
        return Orientation.VERTICAL;
    }

    /** 内容视图滚到 (x, y) */
    protected abstract void scrollToImpl(int x, int y, boolean smooth);

    public final State getState() {
        return state;
    }

    public final void addStateChangedListener(OnStateChangedListener<T> listener) {
        listeners.add(listener);
    }

    /** 停止进行中的头部滚动 */
    public final void pauseScrollAction() {
        headerLayout.animate().cancel();
    }

    public final void onRefreshComplete() {
        // State becomes Reset at once; header and content move back on a later main-thread turn
        // through post.
        setState(State.Reset);
        post(new ResetTask(this));
    }

    public static void onRefreshComplete(DragToRefreshBase<?> view) {
        view.onRefreshComplete();
    }

    /** 头部收回，内容回到起点 */
    public static void resetLayout(DragToRefreshBase<?> view) {
        // Offset 0 and an unanimated scroll to (0, 0) put header and content back at once;
        // requestLayout then lays the header out again.
        view.setHeaderOffset(0);
        view.scrollToImpl(0, 0, false);
        view.headerLayout.requestLayout();
    }

    private static final class ResetTask implements Runnable {
        final DragToRefreshBase<?> view;

        ResetTask(DragToRefreshBase<?> view) {
            this.view = view;
        }

        @Override
        public void run() {
            resetLayout(view);
        }
    }

    private boolean vertical() {
        return getDefaultOrientation() == Orientation.VERTICAL;
    }

    private boolean atStart() {
        // canScroll*(-1) asks whether content can still scroll toward its start; false means it is
        // at the top or left edge, where a pull may begin.
        return vertical() ? !originView.canScrollVertically(-1) : !originView.canScrollHorizontally(-1);
    }

    private float position(MotionEvent event) {
        return vertical() ? event.getY() : event.getX();
    }

    private int headerSize() {
        // At least 1 so the comparison works before the header is measured; then any offset of 1px
        // or more counts as ReleaseToRefresh.
        return Math.max(1, vertical() ? headerLayout.getHeight() : headerLayout.getWidth());
    }

    /** 头部露出的距离 */
    public final int getHeaderOffset() {
        // Translation is truncated to whole pixels.
        return (int) (vertical() ? headerLayout.getTranslationY() : headerLayout.getTranslationX());
    }

    /**
     * Header and content get the same translation, so they move as one block.
     */
    private void setHeaderOffset(float offset) {
        if (vertical()) {
            headerLayout.setTranslationY(offset);
            originView.setTranslationY(offset);
        } else {
            headerLayout.setTranslationX(offset);
            originView.setTranslationX(offset);
        }
    }

    private void setState(State newState) {
        // Equal states are ignored, so listeners see only real changes even though every MOVE
        // calls setState.
        if (state == newState) return;
        state = newState;
        // Iterates over a copy so a listener may add listeners while being notified.
        for (OnStateChangedListener<T> listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(originView, newState);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = position(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepts only from Reset, with content at its start, for a pull toward the end
                // beyond slop; with slop 8, a 5px pull stays with the child.
                if (state == State.Reset && atStart() && position(event) - downPos > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the gesture from the child; later events go to onTouchEvent.
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = position(event);
                // Claims the stream when no child took the down, so MOVE events follow.
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Backward movement clamps to 0. When the pull was intercepted, downPos is still
                // the original down point, so the slop distance counts too. Example: 250px gives
                // 125, which is ReleaseToRefresh with a 100px header and Pulling with a 150px one.
                float offset = Math.max(0, position(event) - downPos) / FRICTION;
                setHeaderOffset(offset);
                setState(offset >= headerSize() ? State.ReleaseToRefresh : State.Pulling);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == State.ReleaseToRefresh) {
                    // Pins the header fully open at its size; both states are announced in order,
                    // so listeners see PreRefresh, then Refreshing.
                    setHeaderOffset(headerSize());
                    setState(State.PreRefresh);
                    setState(State.Refreshing);
                } else {
                    // Any release short of ReleaseToRefresh snaps back at once, without animation.
                    setState(State.Reset);
                    resetLayout(this);
                }
                return true;
            default:
                return false;
        }
    }
}
