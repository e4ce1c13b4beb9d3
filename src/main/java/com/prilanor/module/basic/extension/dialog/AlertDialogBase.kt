/*
 * Base dialog that routes yes, cancel and dismiss events to a single AlertActionListener.
 */
package com.prilanor.module.basic.extension.dialog

import com.prilanor.android.app.core.ComponentDialog
import com.prilanor.android.app.core.ViewComponent
import listener.AlertActionListener

/**
 * 带确认、取消回调的弹窗；关闭时通知 actionListener.dismiss。
 */
abstract class AlertDialog<T : AlertDialog<T>>(component: ViewComponent) : ComponentDialog(component) {

    var actionListener: AlertActionListener? = null

    init {
        // Registered once at construction, so dismiss still reaches the listener after dispatchYes
        // or dispatchCancel. Any later setOnDismissListener call replaces this hook.
        setOnDismissListener { actionListener?.dismiss(this) }
    }

    /**
     * The self type T lets setListener return the concrete subclass, so calls can be chained.
     */
    @Suppress("UNCHECKED_CAST")
    fun setListener(listener: AlertActionListener): T {
        actionListener = listener
        return this as T
    }

    /** 确认按钮：先回调 yes，再关闭 */
    fun dispatchYes() {
        actionListener?.yes(this)
        dismiss()
    }

    /** 取消按钮：先回调 cancel，再关闭 */
    fun dispatchCancel() {
        actionListener?.cancel(this)
        dismiss()
    }
}
