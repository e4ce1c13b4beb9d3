/*
 * Activity whose goBack returns RESULT_OK with the data when data is given, or RESULT_CANCELED
 * when it is null, and then finishes.
 */
package com.prilanor.android.view.common.crop;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.prilanor.android.app.core.ActivityBase;

/**
 * 图片裁剪页：图片小于 LIMIT 像素时提示并返回。
 */
public class CropImageActivity extends ActivityBase {

    public static final int LIMIT = 200;

    public void goBack(@Nullable Intent data) {
        setResult(data == null ? RESULT_CANCELED : RESULT_OK, data);
        finish();
    }
}
