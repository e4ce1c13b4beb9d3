/*
 * Adds rounded-corner clipping, aspect-ratio sizing, status-bar padding and touch gating to a
 * container view. The view forwards its overridden methods here and gets default behaviour back
 * through the super-prefixed calls of RoundCornerHost. readAttributes loads the settings;
 * onMeasure then fixes the measured size, clip rectangle and corner radii, and draw uses that
 * result, so measuring must come before drawing. Padding is stored unadjusted in insets and
 * re-applied with the status-bar height while fitting is on. Separate callback collections receive
 * attach-state and per-view visibility notices.
 */
package com.prilanor.android.view.core.container;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;

import app.util.DisplayUtils;
import com.pixelplay.ai.R;

import com.prilanor.android.data.ValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RoundCornerHelper  {

    public final View view;

    public final RoundCornerHost host;


    /**
     * Records the view's current padding as the unadjusted insets before any attribute is read,
     * because setFitSystemBar re-applies padding from insets.
     */
    public RoundCornerHelper(RoundCornerHost roundCornerHost) {
        this.host = roundCornerHost;
        this.view = roundCornerHost.getView();
        insets = Insets.of(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Zero keeps the offered width and derives the height from aspectRatio; any other value keeps
     * the height and derives the width.
     */
    public int fixOrientation = 0;

    public int corner;

    public boolean checked;

    public boolean autoCheck = true;

    public boolean touchable = true;

    /** 0 填充宽度，1 填充高度 */
    public int fillMode;

    /**
     * Width-to-height ratio. A positive value forces that ratio in onMeasure, a negative value
     * forces exact specs for MATCH_PARENT sides, and zero leaves measuring unchanged.
     */
    public float aspectRatio = 0;

    /**
     * The area the corner path is built on, set again on every onMeasure pass.
     */
    public final RectF clipRect = new RectF();

    /**
     * Change this through setFitSystemBar; assigning the field directly leaves the padding
     * unadjusted.
     */
    public boolean fitSystemBar;

    public CornerType cornerType = CornerType.ALL;

    public boolean clipPadding = true;

    /**
     * Radius pairs in Path.addRoundRect order: the x and y radii for top-left, top-right,
     * bottom-right and bottom-left, at indices 0-1, 2-3, 4-5 and 6-7.
     */
    public final float[] cornerRadii = new float[8];

    public final Path clipPath = new Path();

    public boolean clipBitmap = false;

    /**
     * Offscreen bitmaps for the clipBitmap mode, reused until the view's size changes.
     */
    public Bitmap maskBitmap,contentBitmap;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Callbacks per child view, run from onVisibilityChanged with whether that view became
     * VISIBLE.
     */
    public final HashMap<View, List<ValueCallback<Boolean>>> visibleListeners = new HashMap<>();

    public final ArrayList<ValueCallback<Boolean>> attachingListeners = new ArrayList<>();

    public final void readAttributes(TypedArray typedArray) {
        int fixOrientationAttr, cornerRadiusAttr, clipBitmapAttr, cornerTypeAttr, clipPaddingAttr, autoCheckAttr, checkedAttr, aspectRatioAttr, fitSystemBarAttr, touchableAttr;
        // Styleable indices differ for each container class, so the concrete view type picks the
        // set; any other view reads index 0 for every attribute.
        if (view instanceof SuperRelativeLayout) {
            fixOrientationAttr = R.styleable.SuperRelativeLayout_srl_fix_orientation;
            cornerRadiusAttr = R.styleable.SuperRelativeLayout_srl_corner_radius;
            clipBitmapAttr = R.styleable.SuperRelativeLayout_srl_clip_bitmap;
            cornerTypeAttr = R.styleable.SuperRelativeLayout_srl_corner_type;
            clipPaddingAttr = R.styleable.SuperRelativeLayout_srl_clip_padding;
            autoCheckAttr = R.styleable.SuperRelativeLayout_srl_auto_check;
            checkedAttr = R.styleable.SuperRelativeLayout_srl_checked;
            aspectRatioAttr = R.styleable.SuperRelativeLayout_srl_aspect_ratio;
            fitSystemBarAttr = R.styleable.SuperRelativeLayout_srl_fit_system_bar;
            touchableAttr = R.styleable.SuperRelativeLayout_srl_touchable;
        } else if (view instanceof SuperConstraintLayout) {
            fixOrientationAttr = R.styleable.SuperConstraintLayout_scl_fix_orientation;
            cornerRadiusAttr = R.styleable.SuperConstraintLayout_scl_corner_radius;
            clipBitmapAttr = R.styleable.SuperConstraintLayout_scl_clip_bitmap;
            cornerTypeAttr = R.styleable.SuperConstraintLayout_scl_corner_type;
            clipPaddingAttr = R.styleable.SuperConstraintLayout_scl_clip_padding;
            autoCheckAttr = R.styleable.SuperConstraintLayout_scl_auto_check;
            checkedAttr = R.styleable.SuperConstraintLayout_scl_checked;
            aspectRatioAttr = R.styleable.SuperConstraintLayout_scl_aspect_ratio;
            fitSystemBarAttr = R.styleable.SuperConstraintLayout_scl_fit_system_bar;
            touchableAttr = R.styleable.SuperConstraintLayout_scl_touchable;
        } else if (view instanceof SuperLinearLayout) {
            fixOrientationAttr = R.styleable.SuperLinearLayout_sll_fix_orientation;
            cornerRadiusAttr = R.styleable.SuperLinearLayout_sll_corner_radius;
            clipBitmapAttr = R.styleable.SuperLinearLayout_sll_clip_bitmap;
            cornerTypeAttr = R.styleable.SuperLinearLayout_sll_corner_type;
            clipPaddingAttr = R.styleable.SuperLinearLayout_sll_clip_padding;
            autoCheckAttr = R.styleable.SuperLinearLayout_sll_auto_check;
            checkedAttr = R.styleable.SuperLinearLayout_sll_checked;
            aspectRatioAttr = R.styleable.SuperLinearLayout_sll_aspect_ratio;
            fitSystemBarAttr = R.styleable.SuperLinearLayout_sll_fit_system_bar;
            touchableAttr = R.styleable.SuperLinearLayout_sll_touchable;
        } else if (view instanceof SuperFrameLayout) {
            fixOrientationAttr = R.styleable.SuperFrameLayout_sfl_fix_orientation;
            cornerRadiusAttr = R.styleable.SuperFrameLayout_sfl_corner_radius;
            clipBitmapAttr = R.styleable.SuperFrameLayout_sfl_clip_bitmap;
            cornerTypeAttr = R.styleable.SuperFrameLayout_sfl_corner_type;
            clipPaddingAttr = R.styleable.SuperFrameLayout_sfl_clip_padding;
            autoCheckAttr = R.styleable.SuperFrameLayout_sfl_auto_check;
            checkedAttr = R.styleable.SuperFrameLayout_sfl_checked;
            aspectRatioAttr = R.styleable.SuperFrameLayout_sfl_aspect_ratio;
            fitSystemBarAttr = R.styleable.SuperFrameLayout_sfl_fit_system_bar;
            touchableAttr = R.styleable.SuperFrameLayout_sfl_touchable;
        } else  {
            fixOrientationAttr = 0;
            cornerRadiusAttr = 0;
            clipBitmapAttr = 0;
            cornerTypeAttr = 0;
            clipPaddingAttr = 0;
            autoCheckAttr = 0;
            checkedAttr = 0;
            aspectRatioAttr = 0;
            fitSystemBarAttr = 0;
            touchableAttr = 0;
        }

        fixOrientation = typedArray.getInt(fixOrientationAttr, fixOrientation);
        corner = typedArray.getDimensionPixelSize(cornerRadiusAttr, corner);
        clipBitmap = typedArray.getBoolean(clipBitmapAttr, clipBitmap);
        // The integer is used as a CornerType ordinal, so it must lie within the enum's range; a
        // missing attribute gives the first constant.
        int cornerTypeIndex = typedArray.getInt(cornerTypeAttr, 0);
        cornerType = CornerType.values()[cornerTypeIndex];
        clipPadding = typedArray.getBoolean(clipPaddingAttr, clipPadding);
        checked = typedArray.getBoolean(checkedAttr, checked);
        autoCheck = typedArray.getBoolean(autoCheckAttr, autoCheck);
        aspectRatio = typedArray.getFloat(aspectRatioAttr, aspectRatio);
        // Goes through the setter so that padding is re-applied with the status bar when the flag
        // changes.
        setFitSystemBar(typedArray.getBoolean(fitSystemBarAttr, fitSystemBar));
        touchable = typedArray.getBoolean(touchableAttr, touchable);
    }

    /**
     * Passes the attach flag to every registered listener in insertion order.
     */
    public final void onAttachChanged(boolean complete) {
        for (ValueCallback<Boolean> callback : attachingListeners) {
            callback.onComplete(complete);
        }
    }



    public final void draw(Canvas canvas) {
        // 圆角设置
        if (corner > 0) {
            if (clipBitmap) {
                // Bitmaps are rebuilt only when missing or when the view size changes;
                // createBitmap requires a width and height above zero.
                if (contentBitmap == null || contentBitmap.getWidth() != view.getWidth() || contentBitmap.getHeight() != view.getHeight()) {
                    contentBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    maskBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas maskCanvas = new Canvas(maskBitmap);
                    Path path = new Path();
                    path.addRoundRect(new RectF(0, 0, view.getWidth(), view.getHeight()), cornerRadii, Path.Direction.CW);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(Color.GREEN);
                    // Only the mask's alpha matters for the SRC_IN blend below, so any opaque
                    // colour works.
                    maskCanvas.drawPath(path, paint);
                }
                // Cleared each frame so that the previous frame's content does not show through
                // transparent regions.
                contentBitmap.eraseColor(Color.TRANSPARENT);
                Canvas contentCanvas = new Canvas(contentBitmap);
                host.superDraw(contentCanvas);

                //离屏设置
                view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                // Drawing the mask first and then the content with SRC_IN keeps content pixels
                // only where the mask is opaque, inside the rounded rectangle; the hardware layer
                // set just above keeps this blend within the view's own layer.
                canvas.drawBitmap(maskBitmap, 0, 0, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(contentBitmap, 0, 0, paint);
                // Clearing the xfermode keeps the shared paint plain for the next draw.
                paint.setXfermode(null);
            } else {
                Drawable background = view.getBackground();
                if (null != background) {
                    // Shrinks the background to the padded area so it does not fill the padding;
                    // the clip itself still covers the full clipRect.
                    if (clipPadding) {
                        background.setBounds(view.getPaddingLeft(), view.getPaddingTop(), view.getMeasuredWidth() - view.getPaddingRight(), view.getMeasuredHeight() - view.getPaddingBottom());
                    }
                }

                // Clips the background and children to the rounded path that onMeasure built.
                canvas.clipPath(clipPath);
                host.superDraw(canvas);
            }
        } else {
            host.superDraw(canvas);
        }
    }

    /**
     * 不消费onMeasure逻辑
     *
     * @param widthMeasureSpec  onMeasure入参
     * @param heightMeasureSpec onMeasure入参
     */
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        if (aspectRatio > 0) {
            // Example: aspectRatio 1.5 with width 300 and fixOrientation 0 gives height 200; with
            // fixOrientation 1 and height 200 it gives width 300. Both specs become EXACTLY, so
            // the host cannot choose another size.
            int tempWidth = fixOrientation != 0 ? (int) (measureHeight * aspectRatio) : measureWidth;
            int tempHeight = fixOrientation != 0 ? measureHeight : (int) (measureWidth / aspectRatio);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(tempWidth, View.MeasureSpec.EXACTLY);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(tempHeight, View.MeasureSpec.EXACTLY);
            clipRect.set(0, 0, tempWidth, tempHeight);
            host.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (aspectRatio < 0) {
            // MATCH_PARENT sides are measured exactly at the offered size, and other sides keep
            // their original spec; the clip then uses the resulting measured size.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(measureHeight, View.MeasureSpec.EXACTLY);
            }

            if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(measureWidth, View.MeasureSpec.EXACTLY);
            }
            host.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
            clipRect.set(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            host.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
            // 此时param长宽与measure长宽保持一致
            clipRect.set(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }


        if (corner > 0) {
            clipPath.reset();
            // All eight radii are reset to corner first, so clearCorners only squares off corners
            // for the current pass.
            for (int i = 0; i < 8; i++) {
                cornerRadii[i] = corner;
            }
            switch (cornerType) {
                case LEFT:
                    // Each case zeroes the radius pairs of the corners it leaves square: LEFT
                    // keeps top-left and bottom-left, TOP_LEFT keeps only top-left, and each
                    // OTHER_ case squares off only the corner it names. ALL matches no case and
                    // keeps every corner.
                    clearCorners(2, 3, 4, 5);
                    break;
                case TOP:
                    clearCorners(4, 5, 6, 7);
                    break;
                case RIGHT:
                    clearCorners(0, 1, 6, 7);
                    break;
                case BOTTOM:
                    clearCorners(0, 1, 2, 3);
                    break;
                case TOP_LEFT:
                    clearCorners(2, 3, 4, 5, 6, 7);
                    break;
                case TOP_RIGHT:
                    clearCorners(0, 1, 4, 5, 6, 7);
                    break;
                case BOTTOM_LEFT:
                    clearCorners(0, 1, 2, 3, 4, 5);
                    break;
                case BOTTOM_RIGHT:
                    clearCorners(0, 1, 2, 3, 6, 7);
                    break;
                case OTHER_TOP_LEFT:
                    clearCorners(0, 1);
                    break;
                case OTHER_TOP_RIGHT:
                    clearCorners(2, 3);
                    break;
                case OTHER_BOTTOM_RIGHT:
                    clearCorners(4, 5);
                    break;

                case OTHER_BOTTOM_LEFT:
                    clearCorners(6, 7);
                    break;
            }

            // The path is built from scratch each pass because clipPath.reset() ran above.
            clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);
            clipPath.close();
        }
    }

    /**
     * Shared by all instances and fetched once; zero means it has not been read yet.
     */
    public static int statusBarHeight;

    /**
     * Runs only the callbacks registered for that view; a view with no entry is ignored.
     */
    public final void onVisibilityChanged(@NonNull View v, int visibility) {
        List<ValueCallback<Boolean>> callbacks = visibleListeners.get(v);
        if (null != callbacks) {
            for (ValueCallback<Boolean> callback : callbacks) {
                callback.onComplete(View.VISIBLE == visibility);
            }
        }
    }

    /**
     * 自适应系统状态栏
     *
     * @param fit 是否为状态栏预留顶部内边距
     */
    public final void setFitSystemBar(boolean fit) {
        // XOR makes this act only on a real change, so repeated calls with the same value do
        // nothing.
        if (fitSystemBar ^ fit) {
            fitSystemBar = fit;
            if (0 == statusBarHeight) {
                statusBarHeight = DisplayUtils.getStatusBarHeight(view.getContext());
            }
            // Re-applies the stored, unadjusted padding so that the status-bar height is added or
            // dropped.
            setPadding(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    /**
     * Padding as the caller last requested it, without the status-bar height.
     */
    public Insets insets;

    public final void setPadding(int left, int top, int right, int bottom) {
        this.insets = Insets.of(left, top, right, bottom);
        // The status bar is added only when the view does not fit system windows itself. Example:
        // top 10 with a 24 px bar sends 34 to the host while insets.top stays 10, so toggling
        // never adds it twice.
        if (fitSystemBar && !view.getFitsSystemWindows()) {
            top = top + statusBarHeight;
        }
        host.superSetPadding(left, top, right, bottom);
    }

    public final boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatched = false;
        // When touchable is false the event reaches neither the view nor its children, and
        // returning false tells the parent it was not handled.
        if (touchable) {
            dispatched = host.superDispatchTouchEvent(ev);
        }
        return dispatched;
    }

    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean consumed = false;
        if (touchable) {
            consumed = host.superOnInterceptTouchEvent(ev);
        }
        return consumed;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;
        if (touchable) {
            consumed = host.superOnTouchEvent(event);
        }
        return consumed;
    }

    /**
     * Indices point into cornerRadii and must be 0-7; any other value throws.
     */
    public final void clearCorners(int... corners) {
        for (int corner : corners) {
            cornerRadii[corner] = 0;
        }
    }


    /**
     * Implemented by the container view. The super-prefixed methods must run the inherited
     * behaviour rather than call back into this helper, otherwise the wrappers would loop.
     */
    public interface RoundCornerHost {

        @NonNull View getView();

        boolean superDispatchTouchEvent(MotionEvent ev);

        boolean superOnInterceptTouchEvent(MotionEvent ev);

        boolean superOnTouchEvent(MotionEvent event);

        void superDraw(Canvas canvas);

        void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec);

        void superSetPadding(int left, int top, int right, int bottom);
        

    }
}
