/*
 * States one file upload can report: start, progress as completed against target, result on
 * completion, cancellation, or an error.
 */
package com.prilanor.component.upload.core.dto.result

sealed class UploadResultState {

    object Start : UploadResultState()

    data class Progressing(val completed: Long, val target: Long) : UploadResultState()

    data class Completed(val resultInfo: UploadResultInfo) : UploadResultState()

    object Canceled : UploadResultState()

    data class Error(val exception: Exception) : UploadResultState()
}
