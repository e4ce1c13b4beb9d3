/*
 * Contract a payment platform implements for local prices, paying for goods, building order report
 * data and confirming unfinished purchases. type tells which platform an instance is.
 */
package com.prilanor.component.pay.platform

import android.content.Context
import androidx.activity.ComponentActivity
import com.prilanor.component.pay.data.cache.UnFinishOrderCacheEntity
import com.prilanor.component.pay.data.goods.GoodsInfoParams
import com.prilanor.component.pay.data.order.PayOrderToken
import com.prilanor.component.pay.data.price.ProductLocalPriceInfo
import com.prilanor.component.pay.data.price.ProductQueryParams
import purchase.PurchaseResult

/** 支付平台：本地价格、下单支付、订单上报数据与未完成订单的确认 */
interface PayPlatform {

    val type: Type

    /**
     * Takes several products in one call and answers with a single Result holding a map of prices.
     */
    suspend fun queryLocalPriceOrNull(
        context: Context,
        vararg productInfoList: ProductQueryParams
    ): Result<Map<String, ProductLocalPriceInfo>>

    suspend fun payGoodsOrder(
        activity: ComponentActivity,
        goods: GoodsInfoParams,
        orderToken: PayOrderToken
    ): Result<PurchaseResult>

    /**
     * Builds the unfinished-order entity for a payment, or null. Its type is the one
     * PayOrderCacheStore saves.
     */
    fun buildPayOrderReportDataOrNull(
        goods: GoodsInfoParams,
        purchaseResult: PurchaseResult,
        orderToken: PayOrderToken
    ): UnFinishOrderCacheEntity?

    suspend fun confirmUnFinishPurchaseAwait(context: Context, unFinishOrderCacheEntity: UnFinishOrderCacheEntity)

    /**
     * Declares GOOGLE alone.
     */
    enum class Type {
        GOOGLE
    }
}
