/*
 * Retrofit service for the payment server: creating an order and reporting a store receipt are
 * form-encoded POSTs, and checking an order's status is a GET with the order id as a query
 * parameter. Each call is a suspend function returning the parsed body, and a non-2xx reply makes
 * it throw HttpException instead.
 */
package com.prilanor.module.pay.google.data.remote

import com.prilanor.export.pay.entity.CreateOrderEntity
import com.prilanor.export.pay.entity.OrderStatusEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** 支付服务端接口 */
interface PayHttpApi {

    @FormUrlEncoded
    @POST("pay/order/create")
    suspend fun createOrderAwait(
        @Field("goodsId") goodsId: String,
        @Field("price") price: String,
        @Field("introPrice") introPrice: String,
        @Field("couponId") couponId: String,
        @Field("topicId") topicId: String,
    ): CreateOrderEntity

    @GET("pay/order/status")
    suspend fun queryWechatOrderStatus(@Query("orderId") orderId: String): OrderStatusEntity

    /**
     * Receipt, signature and product ids travel as form fields; the reply has the same shape as
     * the status query.
     */
    @FormUrlEncoded
    @POST("pay/order/evidence")
    suspend fun reportOrderEvidence(
        @Field("orderNo") orderNo: String,
        @Field("receiptData") receiptData: String,
        @Field("productId") productId: String,
        @Field("csku") csku: String,
        @Field("introCsku") introCsku: String,
        @Field("signature") signature: String,
        @Field("topicId") topicId: String,
    ): OrderStatusEntity
}
