/*
 * Singleton coroutine context element with its own Key, so context[NonClientToast.Key] finds it
 * whenever it has been added.
 */
package com.prilanor.android.httpcommon.plank.response

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 放进协程上下文后，网络层出错时不弹出错误吐司
 */
object NonClientToast : AbstractCoroutineContextElement(NonClientToast.Key) {
    object Key : CoroutineContext.Key<NonClientToast>
}
