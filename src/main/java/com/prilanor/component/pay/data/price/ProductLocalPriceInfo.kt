package com.prilanor.component.pay.data.price

import java.io.Serializable

/** 商品在用户所在地区的价格（金额为十进制字符串）；有首期优惠价时 isDiscount 为 true */
data class ProductLocalPriceInfo(
    val priceAmount: String,
    val priceCurrencyCode: String,
    val introPriceAmount: String,
    val isDiscount: Boolean,
) : Serializable
