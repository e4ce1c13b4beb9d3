/*
 * Property delegate that builds a Retrofit service on first read and wraps it in a dynamic proxy.
 * For suspend methods, the proxy swaps the caller's continuation for ToastOnFailure, which shows a
 * failure toast before passing the result on. Non-suspend methods go straight to the service. All
 * services share one OkHttpClient and the host switcher.
 */
package com.prilanor.module.basic.http

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.prilanor.android.httpcommon.BHBHostSwitcher
import com.prilanor.android.httpcommon.plank.response.NonClientToast
import com.prilanor.module.basic.helper.toast.showFailureToast
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.intercepted
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 按需创建接口服务，地址取自 hostSwitcher 的当前环境。请求失败时弹出错误吐司，协程上下文带 NonClientToast 时不弹。
 */
class ApiServiceLazy<T>(private val service: Class<T>) : ReadOnlyProperty<Any?, T> {

    private var value: T? = null

    /**
     * Cached after the first read, so the host is fixed at creation. A later environment switch
     * affects only services that have not yet been read.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value ?: create().also { value = it }

    private fun create(): T {
        val api = Retrofit.Builder()
            .baseUrl(hostSwitcher.host)
            .client(client)
            .addConverterFactory(Retrofit2ConverterFactory.create())
            .build()
            .create(service)
        return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            val continuation = args?.lastOrNull() as? Continuation<Any?>
            if (continuation != null) args[args.size - 1] = ToastOnFailure(continuation)
            try {
                method.invoke(api, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                // Unwrapping lets callers catch the service's own exception rather than the
                // reflection wrapper.
                throw e.targetException
            }
        })
    }

    private class ToastOnFailure(private val delegate: Continuation<Any?>) : Continuation<Any?> {
        override val context: CoroutineContext get() = delegate.context

        override fun resumeWith(result: Result<Any?>) {
            val error = result.exceptionOrNull()
            // Cancellation and contexts carrying NonClientToast stay silent. An error thrown
            // directly from the call, instead of being delivered through resumeWith, never passes
            // here.
            if (error != null && error !is CancellationException && context[NonClientToast.Key] == null) {
                showFailureToast(error.message ?: error.toString())
            }
            // Resumes through the delegate's continuation interceptor, so the caller continues
            // under its own dispatcher.
            delegate.intercepted().resumeWith(result)
        }
    }

    companion object {
        /** 接口环境，setEnv 后新建的服务使用新地址 */
        @JvmField
        val hostSwitcher = BHBHostSwitcher()

        /**
         * One client is shared by every service built here, so they all use its connection pool.
         */
        private val client = OkHttpClient()
    }
}
