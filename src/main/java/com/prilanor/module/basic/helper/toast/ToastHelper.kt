/*
 * Turns a ToastBuildScope into an l_2 record and schedules it on the queue that init stores in
 * n_2.b. init must run first: it stores the Application in n_2.a, creates that queue, registers
 * the a_2 lifecycle callbacks and sets the default style in n_2.c. showToast resolves the text,
 * fills unset fields from those defaults, picks a duration and posts the toast 200 ms later,
 * dropping any toast still pending.
 */
package com.prilanor.module.basic.helper.toast

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.SystemClock
import android.widget.Toast
import com.prilanor.android.componentization.AutoWired
import com.prilanor.export.application.ApplicationAPI
import com.pixelplay.ai.App
import java.lang.reflect.Modifier
import w2.a_2
import w2.k_2
import w2.l_2
import w2.m_2
import w2.n_2

object ToastHelper {

    @AutoWired
    @Transient
    private var appApi: ApplicationAPI? = App()

    private val normalStyle = NormalToastStyle()
    private val successStyle = SuccessToastStyle()
    private val failureStyle = FailureToastStyle()

    @JvmStatic
    fun showToast(scope: ToastBuildScope) {
        val toast = l_2()
        // A nonzero resource id wins over scope.text.
        val text = if (scope.msgResId != 0) {
            appApi!!.application.getString(scope.msgResId)
        } else {
            scope.text
        }
        toast.a = text
        toast.b = scope.duration
        toast.c = when (scope.type) {
            ToastType.Normal -> normalStyle
            ToastType.Success -> successStyle
            ToastType.Failure -> failureStyle
        }
        if (n_2.a == null)
            throw IllegalStateException("Toaster has not been initialized")

        // Null or empty text is dropped silently. This check comes after the init check, so
        // calling before init still throws.
        if (text == null || text.isEmpty()) {
            return
        }
        if (toast.d == null)
            toast.d = n_2.b

        if (toast.e == null) {
            if (n_2.d == null) {
                n_2.d = k_2()
            }
            toast.e = n_2.d
        }

        if (toast.c == null)
            toast.c = n_2.c

        if (n_2.e == null) {
            val app = n_2.a
                ?: throw IllegalStateException("Toaster has not been initialized")
            // Read once and cached in n_2.e for later calls.
            n_2.e = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        if (n_2.e == true) {
            // Only on debuggable builds: walks the current stack and stops at the first frame with
            // a line number whose class is concrete and is neither k_2 nor n_2.
            for (trace in Throwable().stackTrace) {
                // 如果是数字，代表有行号，可以证明这个方法可以点击跳转
                if (trace.lineNumber > 0) {
                    val className = trace.className
                    try {
                        val traceClass = Class.forName(className)
                        if (k_2::class.java != traceClass
                            && n_2::class.java != traceClass
                            && !traceClass.isInterface
                            && !Modifier.isAbstract(traceClass.modifiers)
                        ) {
                            // 找到调用吐司的位置
                            trace.fileName
                            break
                        }
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    }

                }
            }
        }

        if (toast.b == -1)
            // A duration of -1 means automatic: "Saved" (5 chars) gets LENGTH_SHORT, and a
            // 21-character message gets LENGTH_LONG.
            toast.b = if (text.length <= 20) Toast.LENGTH_SHORT else Toast.LENGTH_LONG

        //显示吐司
        val queue = toast.d as m_2
        val handler = m_2.d
        val token = queue.c
        // Clearing everything posted with this token means a quick second toast replaces one that
        // is still pending instead of stacking after it.
        handler.removeCallbacksAndMessages(token)
        val uptime = SystemClock.uptimeMillis() + 200L
        handler.postAtTime(queue.a_2(toast), token, uptime)
    }

    fun init(application: Application) {
        val style = NormalToastStyle()
        n_2.a = application
        val queue = m_2()
        n_2.b = queue
        val app = n_2.a
        queue.a = app
        if (a_2.d == null) {
            // Double-checked under the class lock, so concurrent init calls create only one a_2
            // instance.
            synchronized(a_2::class.java) {
                if (a_2.d == null) {
                    a_2.d = a_2()
                }
            }
        }
        val callbacks = a_2.d
        app?.registerActivityLifecycleCallbacks(callbacks)
        n_2.c = style
    }

}
