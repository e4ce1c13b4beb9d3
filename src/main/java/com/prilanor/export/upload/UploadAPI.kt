/*
 * Declares uploading one local file or many by path, each tagged with a file type and a scene.
 * Every shape comes in two forms: a suspend call that returns a nullable result once, and a Flow
 * that emits state values over time.
 */
package com.prilanor.export.upload

import com.prilanor.android.componentization.Api
import com.prilanor.component.upload.core.dto.result.MultiUploadResultInfo
import com.prilanor.component.upload.core.dto.result.MultiUploadResultState
import com.prilanor.component.upload.core.dto.result.UploadResultInfo
import com.prilanor.component.upload.core.dto.result.UploadResultState
import kotlinx.coroutines.flow.Flow

@Api
interface UploadAPI {
    companion object {
        /**
         * Scene that every method uses when the caller passes none.
         */
        const val FILE_SCENE_EFFECT = "effect"
    }

    /**
     * Multi-file variant: one result object covers the whole path list, or null is returned.
     */
    suspend fun uploadMultiAwaitOrNull(
        filePaths: List<String>,
        fileType: String,
        fileScene: String = FILE_SCENE_EFFECT
    ): MultiUploadResultInfo?

    fun uploadMultiFlow(
        filePaths: List<String>,
        fileType: String,
        fileScene: String = FILE_SCENE_EFFECT
    ): Flow<MultiUploadResultState>

    suspend fun uploadAwaitOrNull(
        filePath: String,
        fileType: String,
        fileScene: String = FILE_SCENE_EFFECT
    ): UploadResultInfo?

    fun uploadFlow(
        filePath: String,
        fileType: String,
        fileScene: String = FILE_SCENE_EFFECT
    ): Flow<UploadResultState>
}
