/*
 * Links a local file path to its uploaded URL and object key.
 */
package com.prilanor.component.upload.core.dto.result

import java.io.Serializable

data class UploadResultInfo(val filePath: String, val ossUrl: String, val objectKey: String) :
    Serializable
