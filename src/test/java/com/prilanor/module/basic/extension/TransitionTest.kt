/*
 * Exercises the shared-element launch helper and the compat callbacks that activities register for
 * shared-element transitions. The helper starts the target activity for a result with transition
 * options and installs an exit callback on the launching activity. When that activity re-enters,
 * the result code picks the list position whose name and view replace the launched element, for
 * that one return only. The compat helpers add and remove callbacks under fixed keys. The return
 * variant also stores the finish animation that the page applies when it finishes.
 */
package com.prilanor.module.basic.extension

import android.app.SharedElementCallback
import android.view.View
import com.prilanor.android.app.annotation.WindowAnimator
import com.prilanor.android.app.core.ActivityBase
import com.prilanor.android.app.core.ViewLifecycle
import com.prilanor.android.data.KeyValuePair
import com.prilanor.module.basic.extension.transition.SharedElementDispatch
import com.prilanor.module.basic.extension.transition.disableSharedElementCompat
import com.prilanor.module.basic.extension.transition.enableSharedElementCompat
import com.prilanor.module.basic.extension.transition.returnSharedElementCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class TransitionTest {

    /**
     * An empty subclass, so the launched intent names a distinct target class.
     */
    class Detail : ActivityBase()

    @Test
    fun dispatchStartsTheTargetAndCompatCallbacksComeAndGo() {
        val host = Robolectric.buildActivity(ActivityBase::class.java).setup().get()
        val photo = View(host)
        host.setContentView(photo)
        /**
         * params become intent extras by key; the returned future waits for the launched page's
         * answer, so it is still open right after the start.
         */
        val future = SharedElementDispatch.dispatchActivity<String>(
            host, Detail::class.java, photo, "photo", params = arrayOf(KeyValuePair("id", 7))
        )
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(Detail::class.java.name, started.intent.component!!.className)
        assertEquals(7, started.intent.getIntExtra("id", 0))
        /**
         * Non-null options show that the start carried an options bundle along with the intent.
         */
        assertNotNull(started.options)
        assertFalse(future.isCompleted)

        host.enableSharedElementCompat()
        assertNotNull(host.getCallback("ENABLE_SHARED_ELEMENT_COMPAT"))
        host.disableSharedElementCompat()
        assertNull(host.getCallback("ENABLE_SHARED_ELEMENT_COMPAT"))
        host.returnSharedElementCompat(WindowAnimator.Anim.Fade)
        assertNotNull(host.getCallback("RETURN_SHARED_ELEMENT_COMPAT"))
        /**
         * The finish_transition tag holds a pair whose value is the chosen animation; the last
         * test shows that value being applied at finish.
         */
        assertEquals(WindowAnimator.Anim.Fade, host.getTag<KeyValuePair<Any?, WindowAnimator.Anim>>("finish_transition").value)
    }

    @Test
    fun returnedPositionMapsTheSharedElementOfThatReturnOnly() {
        val host = Robolectric.buildActivity(ActivityBase::class.java).setup().get()
        val photo = View(host)
        val items = listOf(View(host), View(host), View(host))
        SharedElementDispatch.dispatchActivity<String>(
            host, Detail::class.java, photo, "photo", exitName = { "item$it" }, exitSharedElement = { items[it] }
        )
        // Reads the exit SharedElementCallback the helper installed, from Activity's private
        // field, so the test can call it as the framework would.
        val callback = ReflectionHelpers.getField<SharedElementCallback>(host, "mExitTransitionListener")
        // The result code 2 is taken as the position: the names become item2, and the photo entry
        // is replaced by items[2].
        host.onActivityReenter(2, null)
        val names = mutableListOf("photo")
        val elements = mutableMapOf("photo" to photo)
        callback.onMapSharedElements(names, elements)
        assertEquals(listOf("item2"), names)
        assertSame(items[2], elements["item2"])
        // Ending the shared-element pass with the mapped element closes this return, after which
        // the mapping no longer applies.
        callback.onSharedElementEnd(names, mutableListOf(items[2]), null)

        // the next launch keeps its own shared element
        val next = mutableListOf("photo")
        callback.onMapSharedElements(next, mutableMapOf("photo" to photo))
        assertEquals(listOf("photo"), next)
    }

    @Test
    fun returningPageFinishesOnceWithItsExitAnimation() {
        val page = Robolectric.buildActivity(Detail::class.java).setup().get()
        var finishing = 0
        // Counts onFinishing calls, so a single finish can be told from a repeated one.
        page.addCallback(object : ViewLifecycle() {
            override fun onFinishing() {
                finishing++
            }
        })
        page.returnSharedElementCompat(WindowAnimator.Anim.Fade)
        // With a return animation set, finishing must run the finish path once and set the pending
        // transition from the stored animation: Fade gives the platform fade_in and fade_out.
        page.performFinish()
        assertTrue(page.isFinishing)
        assertEquals(1, finishing)
        assertEquals(android.R.anim.fade_in, shadowOf(page).pendingTransitionEnterAnimationResourceId)
        assertEquals(android.R.anim.fade_out, shadowOf(page).pendingTransitionExitAnimationResourceId)
    }
}
