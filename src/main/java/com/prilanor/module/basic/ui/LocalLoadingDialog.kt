/*
 * Non-cancelable dialog whose content is a LocalLoadingView.
 */
package com.prilanor.module.basic.ui

import com.prilanor.android.app.core.ViewComponent
import com.prilanor.module.basic.extension.dialog.AlertDialog
import com.prilanor.module.basic.widget.LocalLoadingView

/**
 * 局部加载弹窗，默认不可取消
 */
class LocalLoadingDialog(component: ViewComponent) : AlertDialog<LocalLoadingDialog>(component) {

    init {
        // Back presses can no longer close it, so the code that shows it must dismiss it.
        setCancelable(false)
        setContentView(LocalLoadingView(context, null))
    }
}
