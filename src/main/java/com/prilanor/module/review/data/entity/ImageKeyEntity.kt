/*
 * Holds a file key string alongside its MD5 string, as serializable data.
 */
package com.prilanor.module.review.data.entity

import java.io.Serializable

data class ImageKeyEntity(
    val fileKey: String,
    val fileMd5: String
) : Serializable
