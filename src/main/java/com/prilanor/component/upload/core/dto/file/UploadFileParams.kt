package com.prilanor.component.upload.core.dto.file

import java.io.Serializable

/** 要上传的本地文件 */
data class UploadFileParams(val filePath: String) : Serializable
