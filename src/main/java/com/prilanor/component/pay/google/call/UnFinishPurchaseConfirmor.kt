/*
 * Finishes a purchase left pending for one product. It obtains the shared billing client and
 * connects when needed. It then queries the user's owned purchases of the matching product type
 * and passes the first one that lists the product id to ConfirmBillingResultProcessor. A
 * connection failure or a missing purchase comes back as a failed Result.
 */
package com.prilanor.component.pay.google.call

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.prilanor.component.pay.google.client.BillingClientManager
import com.prilanor.component.pay.google.client.ConfirmBillingResultProcessor
import com.prilanor.component.pay.google.connector.GoogleServiceConnector

/** 找到用户名下该商品的购买并完成消耗或确认 */
internal class UnFinishPurchaseConfirmor(private val billingClientManager: BillingClientManager) {

    suspend fun confirmUnFinishPurchaseAwait(context: Context, productId: String, isSubscribe: Boolean): Result<Unit> {
        val client = billingClientManager.obtain(context)
        // Stops before querying when the service can't be reached, because the query needs a
        // connected client.
        if (!GoogleServiceConnector(client).connectServiceIfNeedAwait()) {
            return Result.failure(RuntimeException("google play service connect failure"))
        }
        // Purchases are queried per type, so a subscription id is looked up only among
        // subscriptions.
        val type = if (isSubscribe) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
        val purchases = client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build())
        // A purchase can list several products. The first purchase containing productId is used,
        // and when none does the result is a NullPointerException failure.
        val purchase = purchases.purchasesList.firstOrNull { it.products.contains(productId) }
            ?: return Result.failure(NullPointerException("no unfinished purchase of $productId"))
        return ConfirmBillingResultProcessor(client).confirmPurchaseAwait(purchase, isSubscribe, false)
    }
}
