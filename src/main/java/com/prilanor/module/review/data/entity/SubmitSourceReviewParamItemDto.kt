/*
 * Describes one review submission: an id, image keys, optional text and a scene.
 */
package com.prilanor.module.review.data.entity

import java.io.Serializable

data class SubmitSourceReviewParamItemDto(
    val reviewId: String,
    val imageKeys: List<ImageKeyEntity>,
    val text: String? = null,
    val scene: String
) : Serializable
