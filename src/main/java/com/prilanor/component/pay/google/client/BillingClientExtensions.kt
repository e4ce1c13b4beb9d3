package com.prilanor.component.pay.google.client

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** 消耗一次性商品 */
suspend fun BillingClient.consumePurchaseAwait(purchase: Purchase): BillingResult =
    suspendCancellableCoroutine { cont ->
        consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result, _ ->
            if (cont.isActive) cont.resume(result)
        }
    }

/** 确认订阅 */
suspend fun BillingClient.acknowledgePurchaseAwait(purchase: Purchase): BillingResult =
    suspendCancellableCoroutine { cont ->
        acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { result ->
            if (cont.isActive) cont.resume(result)
        }
    }
