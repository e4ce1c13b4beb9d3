/*
 * Guards against a second resume, which a cancellable continuation rejects with
 * IllegalStateException.
 */
package com.prilanor.module.basic.extension

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 仅在协程仍在等待时恢复，避免重复恢复 */
fun <T> CancellableContinuation<T>.safeResume(value: T) {
    if (isActive) resume(value)
}
