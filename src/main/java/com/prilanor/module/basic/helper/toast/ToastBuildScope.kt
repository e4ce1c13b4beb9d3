/*
 * Mutable toast settings: text or string resource, style and duration.
 */
package com.prilanor.module.basic.helper.toast

import androidx.annotation.StringRes

/**
 * 吐司参数
 */
class ToastBuildScope {
    var text: String? = null

    /**
     * Zero means no resource is set.
     */
    @StringRes
    var msgResId: Int = 0

    var type: ToastType = ToastType.Normal

    /** -1 时按文本长度选择显示时长 */
    var duration: Int = -1
}

enum class ToastType {
    Normal, Success, Failure
}
