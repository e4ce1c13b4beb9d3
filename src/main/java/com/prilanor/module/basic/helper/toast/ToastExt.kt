/*
 * Shortcut functions that fill a ToastBuildScope with a string or a string resource plus a
 * ToastType, then pass it to ToastHelper.showToast.
 */
package com.prilanor.module.basic.helper.toast

import androidx.annotation.StringRes

/**
 * 方便使用的吐司方法
 */
fun showFailureToast(content: String) {
    showToast {
        text = content
        type = ToastType.Failure
    }
}

fun showNormalToast(content: String) {
    showToast {
        text = content
        type = ToastType.Normal
    }
}

fun showSuccessToast(content: String) {
    showToast {
        text = content
        type = ToastType.Success
    }
}

fun showFailureToast(@StringRes resId: Int) {
    showToast {
        // Only the resource id is set; ToastHelper resolves it, and a nonzero id takes priority
        // over text.
        msgResId = resId
        type = ToastType.Failure
    }
}

fun showNormalToast(@StringRes resId: Int) {
    showToast {
        msgResId = resId
        type = ToastType.Normal
    }
}

fun showSuccessToast(@StringRes resId: Int) {
    showToast {
        msgResId = resId
        type = ToastType.Success
    }
}

fun showToast(buildScope: ToastBuildScope.() -> Unit) {
    // The block runs on a fresh scope, so any field it leaves alone keeps its ToastBuildScope
    // default.
    val toast = ToastBuildScope().apply(buildScope)
    ToastHelper.showToast(toast)
}
