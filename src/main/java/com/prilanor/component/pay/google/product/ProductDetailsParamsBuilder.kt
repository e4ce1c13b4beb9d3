/*
 * Turns product query parameters into a single Google product-details query.
 */
package com.prilanor.component.pay.google.product

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.prilanor.component.pay.data.price.ProductQueryParams

/** 把要查询的商品组装成 Google 商品详情查询参数 */
class ProductDetailsParamsBuilder {

    /**
     * Each param becomes one product entry, in the same order, typed SUBS when isSubscribe is set
     * and INAPP otherwise. Mixed types are not split here, so callers group them first.
     */
    fun buildProductDetailParams(vararg params: ProductQueryParams): QueryProductDetailsParams {
        val products = params.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.productId)
                .setProductType(if (it.isSubscribe) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                .build()
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build()
    }
}
