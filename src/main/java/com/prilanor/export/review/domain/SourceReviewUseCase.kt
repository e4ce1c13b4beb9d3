/*
 * Contract for content review: local file paths, or results already uploaded, are each reviewed
 * into a ReviewResultBean, and single images can be uploaded first.
 */
package com.prilanor.export.review.domain

import androidx.annotation.WorkerThread
import com.prilanor.component.upload.core.dto.result.UploadResultInfo
import com.prilanor.export.review.ReviewResultBean

interface SourceReviewUseCase {
    /**
     * 审核本地文件
     */
    suspend fun reviewLocalFilesAwait(materials : List<String> = emptyList()): ReviewResultBean

    /**
     * Meant for worker-thread callers; a null return means no upload result is available.
     */
    @WorkerThread
    suspend fun uploadImageAwaitOrNull(filePath: String): UploadResultInfo?

    /**
     * 审核oss 文件
     */
    suspend fun reviewOssAwait(uploadedList : List<UploadResultInfo>) : ReviewResultBean
}
