/*
 * Looks up localized prices for products through Google Play billing. It connects the shared
 * client and sends one product-details query per product type. Each returned ProductDetails is
 * converted into a ProductLocalPriceInfo, and the results are collected by product id. One-time
 * products use their single price, while subscriptions read the pricing phases of their first
 * offer.
 */
package com.prilanor.component.pay.google.product

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.queryProductDetails
import com.prilanor.component.pay.data.price.ProductLocalPriceInfo
import com.prilanor.component.pay.data.price.ProductQueryParams
import com.prilanor.component.pay.google.client.BillingClientManager
import com.prilanor.component.pay.google.connector.GoogleServiceConnector
import java.math.BigDecimal

/**
 * 查询商品在当地的价格：订阅取首个优惠的最后一个计价阶段为原价，有多个阶段时第一个为首期优惠价
 */
class ProductLocalPriceQueryEngine(
    private val context: Context,
    private val billingClientManager: BillingClientManager,
) {
    private val paramsBuilder = ProductDetailsParamsBuilder()

    suspend fun queryProductsLocalPriceAwait(vararg productInfoList: ProductQueryParams): Result<Map<String, ProductLocalPriceInfo>> {
        val client = billingClientManager.obtain(context)
        if (!GoogleServiceConnector(client).connectServiceIfNeedAwait()) {
            return Result.failure(RuntimeException("google play service connect failure"))
        }
        val prices = mutableMapOf<String, ProductLocalPriceInfo>()
        // Grouping by isSubscribe puts subscriptions and one-time products in separate queries,
        // each holding a single product type. Passing no products skips the loop and succeeds with
        // an empty map.
        for (group in productInfoList.groupBy { it.isSubscribe }.values) {
            val res = client.queryProductDetails(paramsBuilder.buildProductDetailParams(*group.toTypedArray()))
            if (res.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                // A failing group returns at once and discards any prices already collected from
                // an earlier group.
                return Result.failure(RuntimeException("query productDetails failure response code : ${res.billingResult.responseCode}"))
            }
            // Products missing from the response, or with no usable price, are left out of the map
            // rather than failing the call.
            res.productDetailsList?.forEach { details -> toLocalPrice(details)?.let { prices[details.productId] = it } }
        }
        return Result.success(prices)
    }

    /**
     * Converts micros to a plain decimal string. For example, 4990000 becomes 4.99. 10000000
     * becomes 10 rather than the 1E+1 that stripTrailingZeros alone would print.
     */
    private fun amount(micros: Long): String = BigDecimal.valueOf(micros, 6).stripTrailingZeros().toPlainString()

    private fun toLocalPrice(details: ProductDetails): ProductLocalPriceInfo? {
        details.oneTimePurchaseOfferDetails?.let {
            val price = amount(it.priceAmountMicros)
            // A one-time product has no introductory period, so the same amount fills both price
            // slots and the flag is false.
            return ProductLocalPriceInfo(price, it.priceCurrencyCode, price, false)
        }
        val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList ?: return null
        if (phases.isEmpty()) return null
        // With phases [0.99, 4.99], full is 4.99, intro is 0.99 and the flag is true. A single
        // phase gives the same amount twice and false.
        val full = phases.last()
        val intro = phases.first()
        return ProductLocalPriceInfo(
            amount(full.priceAmountMicros), full.priceCurrencyCode, amount(intro.priceAmountMicros), phases.size > 1
        )
    }
}
