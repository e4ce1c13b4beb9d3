/*
 * Immutable, serializable record of one order's identifiers, receipt data, signature and product
 * codes.
 */
package com.prilanor.module.pay.google.data.cache

import com.prilanor.export.pay.entity.GoodsEntity
import java.io.Serializable

/**
 * The goods field is marked deprecated but is still a required constructor argument.
 */
internal data class CacheOrderData(
    val orderId: String,
    val orderNo: String,
    val receiptData: String,
    val productId: String,
    val csku: String,
    val introCsku: String,
    val signature: String,
    val topicId: String,
    @Deprecated("已废弃")
    val goods: GoodsEntity
) : Serializable
