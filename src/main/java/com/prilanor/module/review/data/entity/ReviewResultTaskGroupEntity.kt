package com.prilanor.module.review.data.entity

import java.io.Serializable

/**
 * 审核结果任务组信息
 */
data class ReviewResultTaskGroupEntity(
    val tasks: List<ReviewResultTaskEntity>? = null,
    val delay: Long = 0,
) : Serializable
