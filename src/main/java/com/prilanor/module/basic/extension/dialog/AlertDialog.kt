/*
 * Suspending and listener helpers for alert and loading dialogs. The await variants install an
 * AwaitAlertActionListener, show the dialog and suspend until a click or a dismissal resumes or
 * cancels the continuation. The loading-dialog variants tie the dialog's lifetime to a Job. The
 * dialog is dismissed when the job completes, and in the cancel variants a user dismissal also
 * cancels the job.
 */
package com.prilanor.module.basic.extension.dialog

import androidx.annotation.MainThread
import com.prilanor.android.app.core.ComponentDialog
import com.prilanor.module.basic.ui.LocalLoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import listener.AlertActionListener

/**
 * Suspends until the dialog is answered. A yes click resumes with YES and a cancel click with
 * CANCEL. A dismissal with neither click reaches other(), which here resumes with OTHER instead of
 * cancelling.
 */
internal suspend fun <T : AlertDialog<T>> T.showAwait(): ClickResult {
    return suspendCancellableCoroutine { cont ->
        setListener(object : AwaitAlertActionListener(cont) {
            override fun cancel(dialog: ComponentDialog) {
                super.cancel(dialog)
                cont.resume(ClickResult.CANCEL)
            }

            override fun yes(dialog: ComponentDialog) {
                super.yes(dialog)
                cont.resume(ClickResult.YES)
            }

            override fun other(dialog: ComponentDialog) {
                cont.resume(ClickResult.OTHER)
            }
        }).show()
    }
}

/**
 * Returns normally only on a cancel click. A yes click, or a dismissal with no click, cancels the
 * continuation, so the caller sees a CancellationException.
 */
internal suspend fun <T : AlertDialog<T>> T.showAwaitCancel() {
    return suspendCancellableCoroutine { cont ->
        setListener(object : AwaitAlertActionListener(cont) {
            override fun cancel(dialog: ComponentDialog) {
                super.cancel(dialog)
                cont.resume(Unit)
            }

            override fun yes(dialog: ComponentDialog) {
                super.yes(dialog)
                cont.cancel()
            }
        }).show()
    }
}

/**
 * Mirror of showAwaitCancel: only a yes click returns, while a cancel click or a bare dismissal
 * cancels the caller.
 */
internal suspend fun <T : AlertDialog<T>> T.showAwaitYes() {
    return suspendCancellableCoroutine { cont ->
        setListener(object : AwaitAlertActionListener(cont) {
            override fun cancel(dialog: ComponentDialog) {
                super.cancel(dialog)
                cont.cancel()
            }

            override fun yes(dialog: ComponentDialog) {
                super.yes(dialog)
                cont.resume(Unit)
            }
        }).show()
    }
}

/**
 * Binds the dialog to the scope's own Job, so it is dismissed once that job completes.
 */
@MainThread
internal fun LocalLoadingDialog.showIn(scope: CoroutineScope) {
    return showIn(scope.coroutineContext.job)
}

@MainThread
internal fun LocalLoadingDialog.showIn(job: Job) {
    // On job completion the listener is cleared before dismiss(), so the dismiss handler below
    // does not react to this dismissal.
    val disposable = job.invokeOnCompletion {
        actionListener = null
        dismiss()
    }
    actionListener = object : AlertActionListener() {
        // If the user dismisses the dialog first, the completion handler is disposed, so a later
        // job completion does not dismiss it again.
        override fun dismiss(dialog: ComponentDialog) {
            super.dismiss(dialog)
            actionListener = null
            disposable.dispose()
        }
    }
    show()
}

@MainThread
internal fun LocalLoadingDialog.showCancelIn(scope: CoroutineScope) {
    post { setCancelable(true) }
    return showCancelIn(scope.coroutineContext.job)
}

@MainThread
internal fun LocalLoadingDialog.showCancelIn(job: Job) {
    // Queued with post rather than called directly, so it runs later on the queue instead of
    // before show() below.
    post { setCancelable(true) }
    val disposable = job.invokeOnCompletion {
        actionListener = null
        dismiss()
    }
    actionListener = object : AlertActionListener() {
        override fun dismiss(dialog: ComponentDialog) {
            super.dismiss(dialog)
            actionListener = null
            disposable.dispose()
            // A user dismissal of this cancelable loading dialog also cancels the bound job, so
            // the work behind the dialog stops with it.
            job.cancel()
        }
    }
    show()
}

/**
 * Same outcomes as showAwaitYes(). initAttr is crossinline because it runs inside the coroutine
 * block.
 */
internal suspend inline fun <T : AlertDialog<T>> T.showAwaitYes(crossinline initAttr: T.() -> Unit) {
    return suspendCancellableCoroutine { cont ->
        setListener(object : AwaitAlertActionListener(cont) {
            override fun cancel(dialog: ComponentDialog) {
                super.cancel(dialog)
                cont.cancel()
            }

            override fun yes(dialog: ComponentDialog) {
                super.yes(dialog)
                cont.resume(Unit)
            }
        }).show()
        // Runs after show(), so the attributes set here apply to the dialog that is already
        // showing.
        initAttr(this)
    }
}

/**
 * Runs action after the base cancel handling and returns the receiver so calls can be chained;
 * doOnYes does the same for a yes click.
 */
internal fun <T : AlertDialog<T>> T.doOnCancel(action: (dialog: ComponentDialog) -> Unit): T {
    return setListener(object : AlertActionListener() {
        override fun cancel(dialog: ComponentDialog) {
            super.cancel(dialog)
            action(dialog)
        }
    })
}

internal fun <T : AlertDialog<T>> T.doOnYes(action: (dialog: ComponentDialog) -> Unit): T {
    return setListener(object : AlertActionListener() {
        override fun yes(dialog: ComponentDialog) {
            super.yes(dialog)
            action(dialog)
        }
    })
}
