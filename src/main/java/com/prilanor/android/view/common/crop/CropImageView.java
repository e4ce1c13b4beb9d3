/*
 * Image view with a static helper: requestLayout measures again for a new image size, and
 * invalidate redraws even when the size is unchanged.
 */
package com.prilanor.android.view.common.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 裁剪页的图片视图：图片换了之后重新布局。
 */
public class CropImageView extends ImageView {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void updateLayout(CropImageView view) {
        view.requestLayout();
        view.invalidate();
    }
}
