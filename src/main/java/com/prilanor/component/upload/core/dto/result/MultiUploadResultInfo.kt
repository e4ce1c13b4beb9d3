/*
 * Batch upload outcome, pairing per-file success results with the input parameters of failed
 * files.
 */
package com.prilanor.component.upload.core.dto.result

import com.prilanor.component.upload.core.dto.file.UploadFileParams
import java.io.Serializable

data class MultiUploadResultInfo(
    val success: List<UploadResultInfo>,
    val failure: List<UploadFileParams>
) : Serializable
