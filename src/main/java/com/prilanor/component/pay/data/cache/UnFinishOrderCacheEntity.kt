package com.prilanor.component.pay.data.cache

import java.io.Serializable

/** 已支付、尚未向服务端上报的订单 */
data class UnFinishOrderCacheEntity(
    val orderNo: String,
    val receiptData: String?,
    val productId: String,
    val originalPrice: String,
    val realPrice: String,
    val signature: String?,
    val goodsInfoId: String,
    val isSubscribe: Boolean,
) : Serializable
