package com.prilanor.export.pay.entity

import java.io.Serializable

/** 商品 */
data class GoodsEntity(
    var id: String = "",
    var googleAsin: String? = null,
) : Serializable

/** 服务端创建的订单 */
data class CreateOrderEntity(
    var orderId: String = "",
    var orderNo: String = "",
) : Serializable

/** 订单状态 */
data class OrderStatusEntity(
    var orderId: String = "",
    var status: String = "",
) : Serializable
