/*
 * Applies shared-element transition workarounds to an ActivityBase by registering ViewLifecycle
 * callbacks under fixed string keys with addActionCallback. enableSharedElementCompat registers a
 * pause callback on Android Q and above, and disableSharedElementCompat removes whatever is stored
 * under that same key. returnSharedElementCompat records the exit animation as a tag and registers
 * a pre-finishing callback that shortens the shared-element return transition before finishing.
 * All three functions return at once below Lollipop.
 */
package com.prilanor.module.basic.extension.transition

import android.annotation.SuppressLint
import android.app.Instrumentation
import android.os.Build
import android.os.Bundle
import com.prilanor.android.app.annotation.WindowAnimator
import com.prilanor.android.app.core.ActivityBase
import com.prilanor.android.app.core.ViewLifecycle
import com.prilanor.android.data.KeyValuePair
import com.prilanor.module.basic.extension.component.addActionCallback
import com.prilanor.module.basic.extension.component.removeActionCallback

/**
 * Key shared by enableSharedElementCompat and disableSharedElementCompat, so the callback one
 * registers is the one the other removes.
 */
private const val ENABLE_SHARED_ELEMENT_COMPAT = "ENABLE_SHARED_ELEMENT_COMPAT"

private const val RETURN_SHARED_ELEMENT_COMPAT = "RETURN_SHARED_ELEMENT_COMPAT"

/**
 * True from API 21 (Lollipop) up; each public function here returns immediately when it is false.
 */
private val supportSharedElement: Boolean
    @SuppressLint("ObsoleteSdkInt", "AnnotateVersionCheck")
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

/**
 * Android Q 及以上：在 onPause 时，若 Activity 未结束，则手动触发一次 onSaveInstanceState。
 */
fun ActivityBase.enableSharedElementCompat() {
    if (!supportSharedElement) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val once = false
        val callback = object : ViewLifecycle() {
            override fun onPause() {
                if (once) {
                    removeActionCallback(ENABLE_SHARED_ELEMENT_COMPAT, this)
                }
                // State is saved only while the Activity is staying alive; the Bundle passed in is
                // a fresh one and this code never reads it back.
                if (!this@enableSharedElementCompat.isFinishing) {
                    // A new Instrumentation is created on each pause just to call
                    // callActivityOnSaveInstanceState, which routes into the Activity's own
                    // onSaveInstanceState.
                    val instrumentation = Instrumentation()
                    instrumentation.callActivityOnSaveInstanceState(
                        this@enableSharedElementCompat, Bundle()
                    )
                }
            }
        }
        addActionCallback(ENABLE_SHARED_ELEMENT_COMPAT, callback)
    }
}

fun ActivityBase.disableSharedElementCompat() {
    if (!supportSharedElement) return
    removeCallback(ENABLE_SHARED_ELEMENT_COMPAT)
}

/**
 * 记录退出动画，并在结束前将共享元素返回过渡的时长置为 0 后结束页面。
 */
fun ActivityBase.returnSharedElementCompat(exitAnim: WindowAnimator.Anim) {
    if (!supportSharedElement) return
    // The exit animation is stored as the pair's value, with a null key, under the tag
    // "finish_transition".
    setTag(
        "finish_transition", KeyValuePair(
            null, exitAnim
        )
    )
    val callback = object : ViewLifecycle() {
        override fun onPreFinishing() {
            // 关闭该布局的退出时动画
            val transition = window.sharedElementReturnTransition
            // The window may have no return transition, in which case finishing goes ahead
            // unchanged; otherwise a zero duration makes the return transition complete
            // immediately.
            if (transition != null) {
                transition.setDuration(0)
                transition.setInterpolator(KeepStartValueToEnd())
            }
            // Finishing goes through finishAfterTransition from inside onPreFinishing, so the
            // adjusted return transition is the one that runs.
            finishAfterTransition()
        }
    }
    addActionCallback(RETURN_SHARED_ELEMENT_COMPAT, callback)
}
