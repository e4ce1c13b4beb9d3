/*
 * Callback that lets the caller decide whether an animation view counts as shown.
 */
package com.prilanor.android.glide.lottie;

import android.view.View;

/** 决定动画视图是否算作可见。 */
public interface OnShownListener {
    boolean isShown(View view);
}
