/*
 * Listener base that maps dialog outcomes onto a suspended continuation. A yes or cancel click
 * clears a flag. dismiss then calls other() only when neither click came first, and by default
 * other() cancels the continuation.
 */
package com.prilanor.module.basic.extension.dialog

import androidx.annotation.CallSuper
import com.prilanor.android.app.core.ComponentDialog
import kotlinx.coroutines.CancellableContinuation
import listener.AlertActionListener

internal open class AwaitAlertActionListener(private val continuation: CancellableContinuation<*>) : AlertActionListener() {

    // Stays true while the dialog is dismissed without a yes or cancel click
    private var dismissCancel = true

    @CallSuper
    override fun cancel(dialog: ComponentDialog) {
        super.cancel(dialog)
        dismissCancel = false
    }

    /**
     * Declared final so subclasses cannot bypass the flag check; override other() to change what a
     * no-click dismissal does.
     */
    final override fun dismiss(dialog: ComponentDialog) {
        super.dismiss(dialog)
        if (dismissCancel) other(dialog)
    }

    @CallSuper
    override fun yes(dialog: ComponentDialog) {
        super.yes(dialog)
        dismissCancel = false
    }

    open fun other(dialog: ComponentDialog) {
        continuation.cancel()
    }
}
