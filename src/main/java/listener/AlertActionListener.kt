/*
 * Open callbacks for a dialog's cancel, confirm and dismiss, each empty by default.
 */
package listener

import com.prilanor.android.app.core.ComponentDialog

/**
 * 弹窗按钮与关闭的回调
 */
open class AlertActionListener {

    open fun cancel(dialog: ComponentDialog) {
    }

    open fun yes(dialog: ComponentDialog) {
    }

    open fun dismiss(dialog: ComponentDialog) {
    }
}
