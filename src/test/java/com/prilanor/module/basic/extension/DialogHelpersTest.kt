/*
 * Checks the coroutine helpers that show dialogs. showAwait resumes with one result for each way
 * of closing an alert, showAwaitYes cancels its deferred when the answer is not yes, and loading
 * dialogs are tied to a Job in both directions. Coroutines run on Dispatchers.Unconfined and start
 * UNDISPATCHED, so each helper shows its dialog before async returns and resumes inside the click
 * or dismiss that closes it. Idling the main looper after each action lets queued dismiss work
 * finish before results are read.
 */
package com.prilanor.module.basic.extension

import android.os.Looper
import android.widget.TextView
import com.prilanor.android.app.core.ActivityBase
import com.prilanor.module.basic.extension.dialog.ClickResult
import com.prilanor.module.basic.extension.dialog.showAwait
import com.prilanor.module.basic.extension.dialog.showAwaitYes
import com.prilanor.module.basic.extension.dialog.showCancelIn
import com.prilanor.module.basic.extension.dialog.showIn
import com.prilanor.module.basic.ui.LocalLoadingDialog
import com.prilanor.module.basic.widget.alert.AlertDialogOption
import com.prilanor.module.basic.widget.alert.CommonAlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogHelpersTest {

    private val host = Robolectric.buildActivity(ActivityBase::class.java).setup().get()

    /**
     * A fresh two-button alert per case; as the first test asserts, the first button answers YES
     * and the second CANCEL.
     */
    private fun alert() = CommonAlertDialog(host, AlertDialogOption().apply {
        buttons += AlertDialogOption.ButtonAttr("OK", true)
        buttons += AlertDialogOption.ButtonAttr("No", false)
    })

    private fun CommonAlertDialog.click(text: String) {
        val views = ArrayList<android.view.View>()
        // Searches the dialog's whole window for views whose text matches; single() fails unless
        // exactly one view carries the text.
        window!!.decorView.findViewsWithText(views, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        (views.single() as TextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Unconfined resumes a coroutine on the thread that resumes it, here the test thread, so a
     * result is ready right after the action that produced it.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun showAwaitAnswersYesCancelAndOther() {
        for ((action, expected) in listOf<Pair<(CommonAlertDialog) -> Unit, ClickResult>>(
            { d: CommonAlertDialog -> d.click("OK") } to ClickResult.YES,
            { d: CommonAlertDialog -> d.click("No") } to ClickResult.CANCEL,
            { d: CommonAlertDialog -> d.dismiss(); shadowOf(Looper.getMainLooper()).idle() } to ClickResult.OTHER,
        )) {
            val dialog = alert()
            val result = scope.async(start = CoroutineStart.UNDISPATCHED) { dialog.showAwait() }
            assertTrue(dialog.isShowing)
            action(dialog)
            // getCompleted throws IllegalStateException if the deferred has not finished, so this
            // also asserts that the action alone completed it.
            assertEquals(expected, result.getCompleted())
        }
        val dialog = alert()
        val yes = scope.async(start = CoroutineStart.UNDISPATCHED) { dialog.showAwaitYes() }
        dialog.click("No")
        // Answering No ends the wait by cancelling the deferred, not by returning a value.
        assertTrue(yes.isCancelled)
    }

    @Test
    fun loadingDialogFollowsItsJob() {
        val job = Job()
        val dialog = LocalLoadingDialog(host)
        // The dialog shows at once and is dismissed once the job completes and the main looper
        // runs.
        dialog.showIn(job)
        assertTrue(dialog.isShowing)
        job.complete()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        val cancelable = Job()
        val cancelDialog = LocalLoadingDialog(host)
        cancelDialog.showCancelIn(cancelable)
        // In the other direction, dismissing the dialog cancels the job it was shown with.
        cancelDialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cancelable.isCancelled)
    }
}
