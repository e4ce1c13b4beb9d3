/*
 * Carries one review task's result and status, with helper checks comparing them against the
 * companion constants; a null field makes either check false.
 */
package com.prilanor.module.review.data.entity

import java.io.Serializable

/**
 * 审核结果任务信息
 *
 * 审核结果的最小单元
 */
data class ReviewResultTaskEntity(
    val taskId: String? = null,
    val reviewResult: String? = null,
    val rejectMessage: String? = null,
    val status: String? = null,
) : Serializable {
    companion object {
        const val STATUS_PROCESSING: String = "processing"
        const val STATUS_FINISHED: String = "finished"

        const val PASS: String = "PASS"
        const val REJECT: String = "REJECT"
    }

    /**
     * 是否审核已通过
     */
    fun isPassed(): Boolean {
        // A null result, REJECT or any other string returns false, and the match is
        // case-sensitive.
        return reviewResult == PASS
    }

    /**
     * 是否仍在审核中
     */
    fun isProcessing(): Boolean {
        // A null status or STATUS_FINISHED returns false.
        return status == STATUS_PROCESSING
    }
}
