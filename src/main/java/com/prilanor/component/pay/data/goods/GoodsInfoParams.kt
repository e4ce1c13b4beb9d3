package com.prilanor.component.pay.data.goods

import com.prilanor.component.pay.data.price.ProductLocalPriceInfo

/** 要购买的商品 */
data class GoodsInfoParams(
    val id: String,
    val googleAsin: String?,
    val localPriceInfo: ProductLocalPriceInfo?,
    val isSubscribe: Boolean,
)
