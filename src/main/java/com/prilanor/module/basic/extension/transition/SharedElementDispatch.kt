/*
 * Starts an Activity through ViewComponent.dispatchActivityWithArgs and returns its
 * LifecycleFuture typed to the Serializable result R. When both a shared element view and a
 * non-empty transition name are given, exit-side handlers are registered on the launching Activity
 * and a scene-transition options Bundle is attached to the launch. Otherwise the launch has no
 * options and the exit callbacks are ignored.
 */
package com.prilanor.module.basic.extension.transition

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.prilanor.android.app.core.ActivityBase
import com.prilanor.android.app.core.LifecycleFuture
import com.prilanor.android.app.core.ViewComponent
import com.prilanor.android.data.KeyValuePair

object SharedElementDispatch {

    private fun makeSceneTransitionAnimation(
        activity: Activity,
        sharedElement: View?,
        sharedElementName: String?,
    ): ActivityOptionsCompat? {
        // Returns null for a null view or a null or empty name, so callers can pass
        // config?.toBundle() straight through.
        if (sharedElement == null || sharedElementName.isNullOrEmpty()) return null
        return ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity, sharedElement, sharedElementName
        )
    }

    fun <R : java.io.Serializable> dispatchActivity(
        component: ViewComponent,
        target: Class<out ActivityBase>,
        sharedElement: View?,
        sharedElementName: String?,
        exitName: ((Int) -> String)? = null,
        exitSharedElement: ((Int) -> View?)? = null,
        exitTransitionEnd: ((Bitmap) -> Unit)? = null,
        vararg params: KeyValuePair<String, out java.io.Serializable?>,
    ): LifecycleFuture<R> {
        // Same check as makeSceneTransitionAnimation. When it fails, exitName, exitSharedElement
        // and exitTransitionEnd are dropped, while params are forwarded the same way in both
        // branches.
        return if (sharedElement != null && !sharedElementName.isNullOrEmpty()) {
            // The exit handlers are registered before the launch, so they are already in place
            // when the transition starts.
            setExitSharedElementHandle(
                component.theActivity, exitName, exitSharedElement, exitTransitionEnd
            )
            val config = makeSceneTransitionAnimation(
                component.theActivity, sharedElement, sharedElementName
            )
            component.dispatchActivityWithArgs(target, config?.toBundle(), *params)
        } else {
            component.dispatchActivityWithArgs(target, null, *params)
        }
    }
}
