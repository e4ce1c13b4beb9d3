/*
 * On return from another page, the activity can swap its exit shared element for the one at the
 * position that page reported, and it receives the snapshot bitmap when the transition ends. A
 * lifecycle callback stores the reported resultCode in a captured position variable. The exit
 * SharedElementCallback reads that position when mapping elements, and onSharedElementEnd resets
 * it.
 */
package com.prilanor.module.basic.extension.transition

import android.app.SharedElementCallback
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.prilanor.android.app.core.ActivityBase
import com.prilanor.android.app.core.ViewLifecycle
import com.prilanor.module.basic.extension.component.addActionCallback

private const val EXIT_SHARED_ELEMENT_HANDLE = "EXIT_SHARED_ELEMENT_HANDLE"

/**
 * 返回时按目标页回传的位置（resultCode）换成该位置的共享元素；过渡结束时交出快照。
 */
fun setExitSharedElementHandle(
    activity: ActivityBase,
    exitName: ((Int) -> String)?,
    exitSharedElement: ((Int) -> View?)?,
    exitTransitionEnd: ((Bitmap) -> Unit)?,
) {
    // With no hooks there is nothing to remap, so neither callback is installed.
    if (exitName == null && exitSharedElement == null && exitTransitionEnd == null) return
    // -1 means no position has been reported, and the framework's own mapping is kept.
    var position = -1
    activity.addActionCallback(EXIT_SHARED_ELEMENT_HANDLE, object : ViewLifecycle() {
        override fun onTransitionReenter(resultCode: Int, data: Intent?) {
            position = resultCode
        }
    })
    activity.setExitSharedElementCallback(object : SharedElementCallback() {
        override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
            if (position < 0) return
            // Both a name and a view are needed: if either hook is absent or returns null, the
            // default mapping stays untouched.
            val name = exitName?.invoke(position) ?: return
            val view = exitSharedElement?.invoke(position) ?: return
            names.clear()
            names.add(name)
            sharedElements.clear()
            sharedElements[name] = view
        }

        override fun onSharedElementEnd(names: MutableList<String>, elements: MutableList<View>, snapshots: MutableList<View>?) {
            // Reset before the bitmap check so that a later transition without a fresh resultCode
            // falls back to the default mapping, even when no snapshot bitmap is found.
            position = -1
            val bitmap = (snapshots?.firstOrNull()?.background as? BitmapDrawable)?.bitmap ?: return
            exitTransitionEnd?.invoke(bitmap)
        }
    })
}
