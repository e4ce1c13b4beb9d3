/*
 * Helpers that register ViewLifecycle callbacks under a key and relayout a list of views while an
 * animator runs.
 */
package com.prilanor.module.basic.extension.component

import android.animation.ValueAnimator
import android.view.View
import com.prilanor.android.app.core.ViewComponent
import com.prilanor.android.app.core.ViewLifecycle
import com.prilanor.module.basic.extension.view.updateViewOnAnimation

fun ViewComponent.addActionCallback(key: String, callback: ViewLifecycle) {
    addCallback(key, callback)
}

/** 只移除仍以 key 登记的这个回调 */
fun ViewComponent.removeActionCallback(key: String, callback: ViewLifecycle) {
    // The identity check stops a caller from removing a different callback that was later
    // registered under the same key.
    if (getCallback(key) === callback) {
        removeCallback(key)
    }
}

fun updateViewsOnAnimation(views: List<View>, animator: ValueAnimator) {
    for (view in views) {
        view.updateViewOnAnimation(animator)
    }
}
