/*
 * States a batch upload can report: start, file-count progress, completion with the batch result,
 * or an error.
 */
package com.prilanor.component.upload.core.dto.result

sealed class MultiUploadResultState {

    object Start : MultiUploadResultState()

    /**
     * Counts whole files.
     */
    data class Progressing(val completedCount: Int, val totalCount: Int) :
        MultiUploadResultState()

    data class Completed(val result: MultiUploadResultInfo) : MultiUploadResultState()

    data class Error(val exception: Exception) : MultiUploadResultState()
}
