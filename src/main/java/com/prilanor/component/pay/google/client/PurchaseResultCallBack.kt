/*
 * Callback that a purchase flow registers with PurchaseResultProcessor. getProductId selects which
 * purchase in an update belongs to this flow.
 */
package com.prilanor.component.pay.google.client

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** 一次购买流程的结果 */
interface PurchaseResultCallBack {
    fun onSuccess(purchase: Purchase)

    fun getProductId(): String

    fun isSubscribe(): Boolean

    fun onCanceled(billingResult: BillingResult)

    fun onError(error: Exception)
}
