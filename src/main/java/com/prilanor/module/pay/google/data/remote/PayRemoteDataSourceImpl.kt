/*
 * Delegates each operation to PayHttpApi, obtained through the ApiServiceLazy delegate. Each call
 * is wrapped in runCatching, so an exception thrown by the HTTP layer comes back as a failed
 * Result instead of propagating to the caller.
 */
package com.prilanor.module.pay.google.data.remote

import com.prilanor.android.httpcommon.plank.response.NonClientToast
import com.prilanor.component.pay.data.price.ProductLocalPriceInfo
import com.prilanor.export.pay.entity.CreateOrderEntity
import com.prilanor.export.pay.entity.OrderStatusEntity
import com.prilanor.module.basic.http.ApiServiceLazy
import com.prilanor.module.pay.google.tools.base64
import kotlinx.coroutines.withContext

/**
 * Pay 模块用远端数据接口的实现类。负责封装所有与 HTTP 接口相关的能力。
 */
class PayRemoteDataSourceImpl : PayRemoteDataSource {

    private val httpApi: PayHttpApi by ApiServiceLazy(PayHttpApi::class.java)

    override suspend fun createOrderAwait(
        goodsId: String, localPriceInfo: ProductLocalPriceInfo
    ): Result<CreateOrderEntity> = runCatching {
        // Joins amount and currency code with a colon before the base64 extension; for example,
        // amount 4.99 and code USD give "4.99:USD".
        val price = "${localPriceInfo.priceAmount}:${localPriceInfo.priceCurrencyCode}".base64()
        // The intro price takes its amount from introPriceAmount but reuses the main
        // priceCurrencyCode.
        val introPrice = "${localPriceInfo.introPriceAmount}:${localPriceInfo.priceCurrencyCode}".base64()
        // The two trailing arguments are always sent as empty strings.
        httpApi.createOrderAwait(goodsId, price, introPrice, "", "")
    }

    override suspend fun queryOrderStatusAwait(orderId: String): Result<OrderStatusEntity> = runCatching {
        httpApi.queryWechatOrderStatus(orderId)
    }

    override suspend fun reportOrderEvidence(
        orderNo: String,
        receiptData: String,
        productId: String,
        csku: String,
        introCsku: String,
        signature: String,
        topicId: String
    ): Result<Unit> {
        return runCatching {
            // The request runs with NonClientToast added to the coroutine context.
            withContext(NonClientToast) {
                httpApi.reportOrderEvidence(orderNo, receiptData, productId, csku, introCsku, signature, topicId)
                // Returning Unit discards whatever the API call returns, so success carries no
                // data.
                Unit
            }
        }
    }
}
