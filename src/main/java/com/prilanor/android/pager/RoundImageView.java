/*
 * Image view that draws its content with rounded corners in one of three ways chosen by type:
 * clipping the canvas to a rounded path, filling that path with a bitmap shader (the default), or
 * compositing the image into an offscreen bitmap through a rounded mask. Corner radii from styled
 * attributes fill an eight-value array. onMeasure turns that array into a view-sized clipPath,
 * which onDraw then uses. Paint, maskCanvas, matrix and the rects are scratch objects reused on
 * every draw.
 */
package com.prilanor.android.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    /**
     * Rounded outline in view coordinates, rebuilt in onMeasure. Type 2 overwrites it in bitmap
     * coordinates on each of its draws.
     */
    public final Path clipPath;
    public final Paint paint;
    public final RectF boundsF;
    public final RectF viewRect;

    /**
     * Allocated on the first type 2 draw and refilled each time with radii rescaled to the
     * bitmap's size.
     */
    public float[] scaledRadius;
    /**
     * Eight radii in the order Path.addRoundRect expects: x then y for top-left, top-right,
     * bottom-right and bottom-left.
     */
    public float[] radiusArray;
    /**
     * A single canvas that is retargeted to whichever bitmap is being drawn into.
     */
    public final Canvas maskCanvas;
    public final Matrix matrix;
    public final Rect bitmapRect;

    public static final PorterDuffXfermode SRC_IN_XFERMODE =
            new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    /**
     * Uniform corner radius in pixels. Zero lets the per-corner attributes apply.
     */
    public int radius;
    // 0: clip path, 1: bitmap shader, 2: masked offscreen bitmap
    public int type;

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before the attribute is read, so a missing impl_type gives the shader mode.
        this.type = 1;
        this.clipPath = new Path();
        this.paint = new Paint(
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        this.boundsF = new RectF();
        this.radiusArray = new float[8];
        this.maskCanvas = new Canvas();
        this.matrix = new Matrix();
        this.bitmapRect = new Rect();
        this.viewRect = new RectF();

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);

        this.radius = array.getDimensionPixelSize(
                R.styleable.RoundCornerImageView_all_radius,
                this.radius);

        this.type = array.getInt(
                R.styleable.RoundCornerImageView_impl_type,
                this.type);

        // A missing corner attribute reads as -1.
        int ltRadius = array.getDimensionPixelSize(
                R.styleable.RoundCornerImageView_lt_radius, -1);

        int rtRadius = array.getDimensionPixelSize(
                R.styleable.RoundCornerImageView_rt_radius, -1);

        int rbRadius = array.getDimensionPixelSize(
                R.styleable.RoundCornerImageView_rb_radius, -1);

        int lbRadius = array.getDimensionPixelSize(
                R.styleable.RoundCornerImageView_lb_radius, -1);

        // A non-zero all_radius overrides every corner attribute. For example, 8px fills all eight
        // slots with 8.
        if (this.radius != 0) {
            for (int i = 0; i < this.radiusArray.length; i++) {
                this.radiusArray[i] = this.radius;
            }
        } else {
            this.radiusArray[0] = this.radiusArray[1] = ltRadius;
            this.radiusArray[2] = this.radiusArray[3] = rtRadius;
            this.radiusArray[4] = this.radiusArray[5] = rbRadius;
            this.radiusArray[6] = this.radiusArray[7] = lbRadius;
        }

        array.recycle();
    }

    /**
     * A zero or negative radius changes only the field and leaves radiusArray as it was. The field
     * still picks the scale rule in the shader mode.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        if (this.radius > 0) {
            for (int i = 0; i < this.radiusArray.length; i++) {
                this.radiusArray[i] = this.radius;
            }
        }

        postInvalidate();
    }

    /**
     * Keeps the caller's array itself, not a copy. Exactly eight entries are required.
     */
    public void setRadiusArray(float... radius) {
        if (radius.length != 8) {
            throw new IllegalArgumentException("invalid radiusArray length " + radius.length);
        }
        this.radiusArray = radius;
        postInvalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        invalidate();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // A ColorDrawable always takes the clip-path route, whatever type is set.
        if (ColorDrawable.class.isInstance(getDrawable()) || type == 0) {
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            return;
        }

        if (1 == type) {
            // In the layout editor the shader stays as it was, and only the path is drawn.
            if (!isInEditMode()) {
                Drawable drawable = getDrawable();
                if (drawable == null) {
                    paint.setShader(null);
                } else {
                    Bitmap bitmap = drawableToBitmap(maskCanvas, drawable);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        Shader shader = new BitmapShader(
                                bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        float scale;
                        // With no uniform radius the image is scaled to cover the view: a 100x50
                        // bitmap in a 200x200 view gives max(2, 4) = 4. With a radius, the shorter
                        // bitmap side is scaled to the shorter view side: min(200, 200)/50 = 4.
                        // The matrix only scales, so any overflow is cut at the right and bottom.
                        if (this.radius == 0) {
                            scale = Math.max(
                                    1f * getWidth() / bitmap.getWidth(),
                                    1f * getHeight() / bitmap.getHeight());
                        } else {
                            int minSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
                            scale = Math.min(getMeasuredWidth(), getMeasuredHeight()) * 1f / minSize;
                        }
                        matrix.setScale(scale, scale);
                        shader.setLocalMatrix(matrix);
                        paint.setShader(shader);
                    } else {
                        paint.setShader(null);
                    }
                }
            }
            // With a null shader, the path is filled with the paint's current colour.
            canvas.drawPath(clipPath, paint);
        } else if (2 == type) {
            if (!isInEditMode()) {
                Bitmap bitmap = null;
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    Bitmap orgBitmap = drawableToBitmap(maskCanvas, drawable);
                    // A blank ARGB target the same size as the source, so the masked-off corners
                    // stay transparent.
                    bitmap = Bitmap.createBitmap(orgBitmap.getWidth(), orgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    if (scaledRadius == null) {
                        scaledRadius = new float[radiusArray.length];
                    }
                    // Radii are in view pixels, but the mask is drawn at bitmap size. They are
                    // therefore scaled by the ratio of the larger sides: a 400x300 bitmap in a
                    // 200x100 view gives 2, so a 10px radius becomes 20.
                    float scale = Math.max(bitmap.getWidth(), bitmap.getHeight()) * 1f / Math.max(getMeasuredWidth(), getMeasuredHeight());
                    for (int i = 0; i < radiusArray.length; i++) {
                        scaledRadius[i] = radiusArray[i] * scale;
                    }
                    maskCanvas.setBitmap(bitmap);
                    bitmapRect.set(0, 0, orgBitmap.getWidth(), orgBitmap.getHeight());
                    viewRect.set(bitmapRect);

                    clipPath.reset();
                    boundsF.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    clipPath.addRoundRect(boundsF, scaledRadius, Path.Direction.CW);
                    clipPath.close();

                    // First clear, then paint the rounded shape opaque, then draw the image with
                    // SRC_IN. Only pixels inside the shape keep the image.
                    maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    paint.setColor(0xff424242);
                    maskCanvas.drawPath(clipPath, paint);
                    paint.setXfermode(SRC_IN_XFERMODE);
                    maskCanvas.drawBitmap(orgBitmap, bitmapRect, viewRect, paint);
                }
                if (bitmap == null) {
                    super.onDraw(canvas);
                } else {
                    viewRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
                    // The paint is shared, so SRC_IN must be removed before drawing on the view.
                    // The masked bitmap is stretched to the measured size.
                    paint.setXfermode(null);
                    canvas.drawBitmap(bitmap, bitmapRect, viewRect, paint);
                }
            } else {
                super.onDraw(canvas);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Builds the view-sized rounded path that types 0 and 1 draw with, from radiusArray as it
        // stands at measure time.
        boundsF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        clipPath.reset();
        clipPath.addRoundRect(boundsF, radiusArray, Path.Direction.CW);
        clipPath.close();
    }

    /**
     * Returns a BitmapDrawable's own bitmap without drawing. Any other drawable is rendered into a
     * new bitmap at its intrinsic size, or at its bounds when either intrinsic dimension is not
     * positive. Opaque drawables get RGB_565 and others get ARGB_8888. The drawable's bounds are
     * reset to that size, and the given canvas is left targeting the new bitmap.
     */
    public static Bitmap drawableToBitmap(@Nullable Canvas canvas, @NonNull Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            width = drawable.getBounds().width();
            height = drawable.getBounds().height();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        if (canvas == null) {
            canvas = new Canvas(bitmap);
        } else {
            canvas.setBitmap(bitmap);
        }
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
