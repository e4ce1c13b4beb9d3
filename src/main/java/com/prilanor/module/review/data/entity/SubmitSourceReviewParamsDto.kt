/*
 * Wraps a list of review submission items into one serializable parameter object.
 */
package com.prilanor.module.review.data.entity

import java.io.Serializable

data class SubmitSourceReviewParamsDto(val tasks: List<SubmitSourceReviewParamItemDto>) :
    Serializable
