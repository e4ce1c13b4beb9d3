/*
 * Implements the Google pay platform: each suspend call builds a fresh helper around the shared
 * BillingClientManager object and returns its outcome. Price queries and purchases report failure
 * through Result, while building the report entity returns null and logs a warning when data is
 * missing. The purchase result that payGoodsOrder returns is the type the report builder expects,
 * whose JSON and signature go into the cached entity.
 */
package com.prilanor.component.pay.google

import android.content.Context
import android.util.Base64

import androidx.activity.ComponentActivity

import com.prilanor.android.logcat.Logcat
import com.prilanor.component.pay.data.cache.UnFinishOrderCacheEntity
import com.prilanor.component.pay.data.goods.GoodsInfoParams
import com.prilanor.component.pay.data.order.PayOrderToken
import com.prilanor.component.pay.data.price.ProductLocalPriceInfo
import com.prilanor.component.pay.data.price.ProductQueryParams
import com.prilanor.component.pay.google.call.GooglePayCaller
import com.prilanor.component.pay.google.call.UnFinishPurchaseConfirmor
import com.prilanor.component.pay.google.client.BillingClientManager
import com.prilanor.component.pay.google.data.GooglePurchaseResultImpl
import com.prilanor.component.pay.google.product.ProductLocalPriceQueryEngine
import com.prilanor.component.pay.platform.PayPlatform

import purchase.PurchaseResult

class GooglePayPlatformImpl : PayPlatform {
    
    override val type: PayPlatform.Type
        get() = PayPlatform.Type.GOOGLE
    
    private val logcat = Logcat.obtain(LOG_TAG)
    
    companion object {
        const val LOG_TAG = "GooglePayPlatform"
    }
    
    override suspend fun queryLocalPriceOrNull(
        context: Context,
        vararg productInfoList: ProductQueryParams
    ): Result<Map<String, ProductLocalPriceInfo>> {
        // A new query engine is created per call, so no query state carries over between calls.
        return ProductLocalPriceQueryEngine(context, BillingClientManager)
            .queryProductsLocalPriceAwait(*productInfoList)
    }
    
    override suspend fun payGoodsOrder(
        activity: ComponentActivity,
        goods: GoodsInfoParams,
        orderToken: PayOrderToken
    ): Result<GooglePurchaseResultImpl> {
        // A goods item with no Google product ID yields a failed Result instead of a thrown
        // exception, and billing is never started.
        val goodId = goods.googleAsin ?: return Result.failure(NullPointerException("google purchase ID is null , check your code"))
        return GooglePayCaller(BillingClientManager, ProductQueryParams(goodId, goods.isSubscribe))
            .purchaseAwait(activity)
    }
    
    override fun buildPayOrderReportDataOrNull(
        goods: GoodsInfoParams,
        purchaseResult: PurchaseResult,
        orderToken: PayOrderToken
    ): UnFinishOrderCacheEntity? {
        val localPriceInfo = goods.localPriceInfo ?: let {
            logcat.w("local price info is null , check your code")
            return null
        }
        // Only Google results carry the original JSON and signature, so any other result type ends
        // the build with null.
        val purchaseResultImpl = purchaseResult as? GooglePurchaseResultImpl ?: let {
            logcat.w("PurchaseResult can not transform to GooglePurchaseResultImpl，check your code")
            return null
        }
        
        // Base64.DEFAULT wraps output with line breaks, so both CR and LF are stripped to keep
        // each encoded price on one line.
        fun base64(str: String): String {
            return Base64.encodeToString(str.toByteArray(), Base64.DEFAULT) // charset = UTF-8
                .replace("\n", "")
                .replace("\r", "")
        }
        
        // For example, an amount of 9.99 in USD gives the text "9.99:USD" before encoding.
        val priceInfo = "${localPriceInfo.priceAmount}:${localPriceInfo.priceCurrencyCode}"
        val originalPrice = base64(priceInfo)
        // With a discount, the real price uses the intro amount in the same currency; otherwise it
        // reuses the encoded original price.
        val realPrice = if(localPriceInfo.isDiscount) {
            base64("${localPriceInfo.introPriceAmount}:${localPriceInfo.priceCurrencyCode}")
        } else {
            originalPrice
        }
        
        return UnFinishOrderCacheEntity(
            orderNo = orderToken.orderNo,
            receiptData = purchaseResultImpl.originalJson,
            productId = goods.googleAsin ?: "",
            originalPrice = originalPrice ,
            realPrice = realPrice,
            signature = purchaseResultImpl.signature,
            goodsInfoId = goods.id,
            isSubscribe = goods.isSubscribe
        )
    }
    
    override suspend fun confirmUnFinishPurchaseAwait(
        context: Context,
        unFinishOrderCacheEntity: UnFinishOrderCacheEntity
    ) {
        // Only the product ID and subscription flag from the cached entity are used to confirm the
        // pending purchase.
        UnFinishPurchaseConfirmor(BillingClientManager)
            .confirmUnFinishPurchaseAwait(context, unFinishOrderCacheEntity.productId, unFinishOrderCacheEntity.isSubscribe)
    }
}
