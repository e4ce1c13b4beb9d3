package com.prilanor.component.pay.data.order

/** 服务端订单号 */
data class PayOrderToken(val orderNo: String)
