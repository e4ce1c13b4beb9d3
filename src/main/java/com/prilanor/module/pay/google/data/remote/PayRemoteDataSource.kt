/*
 * Declares the pay module's suspending HTTP operations: creating an order for a goods id with
 * local price data, querying an order's status, and reporting purchase evidence, each returning a
 * Result.
 */
package com.prilanor.module.pay.google.data.remote

import com.prilanor.component.pay.data.price.ProductLocalPriceInfo
import com.prilanor.export.pay.entity.CreateOrderEntity
import com.prilanor.export.pay.entity.OrderStatusEntity
import com.prilanor.module.common.http.HttpDataSource

/**
 * Pay 模块用远端数据接口。负责封装所有与 HTTP 接口相关的能力。
 */
interface PayRemoteDataSource : HttpDataSource {
    suspend fun createOrderAwait(goodsId: String, localPriceInfo: ProductLocalPriceInfo): Result<CreateOrderEntity>
    suspend fun queryOrderStatusAwait(orderId: String): Result<OrderStatusEntity>
    /**
     * Returns Result of Unit, so callers learn only whether the report succeeded, not any response
     * body.
     */
    suspend fun reportOrderEvidence(
        orderNo: String,
        receiptData: String,
        productId: String,
        csku: String,
        introCsku: String,
        signature: String,
        topicId: String
    ): Result<Unit>
}
