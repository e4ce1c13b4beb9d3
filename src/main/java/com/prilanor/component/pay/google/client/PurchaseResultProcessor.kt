/*
 * Routes Google Play purchase updates to the one callback currently bound. A caller checks
 * ensureLastPurchaseFlowOver and then binds its callback. The next update takes and clears that
 * callback under the lock, then reports success, cancellation or an error to it.
 */
package com.prilanor.component.pay.google.client

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * 购买结果的接收者：同一时间只进行一个购买流程，结果交给该流程登记的回调
 */
object PurchaseResultProcessor : PurchasesUpdatedListener {

    private var billingClient: BillingClient? = null

    /**
     * Set by bindResultCallBack and cleared by the next purchase update.
     */
    private var callBack: PurchaseResultCallBack? = null

    /** 上一个购买流程仍在等待结果时抛出异常 */
    @Synchronized
    fun ensureLastPurchaseFlowOver() {
        // Throws instead of waiting, so a new flow must not start until the previous callback has
        // received its result.
        if (callBack != null) throw RuntimeException("last purchase flow is not over")
    }

    @Synchronized
    fun bindBillingClient(client: BillingClient) {
        billingClient = client
    }

    @Synchronized
    fun bindResultCallBack(callBack: PurchaseResultCallBack) {
        this.callBack = callBack
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Taking and clearing the callback in one synchronized step gives each bound callback at
        // most one result. An update that arrives with no callback bound is dropped. Callbacks run
        // outside the lock.
        val target = synchronized(this) { callBack.also { callBack = null } } ?: return
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only a purchase whose products include the bound id counts. An OK update that
                // lists only some other product becomes an error.
                val purchase = purchases?.firstOrNull { it.products.contains(target.getProductId()) }
                if (purchase != null) target.onSuccess(purchase)
                else target.onError(RuntimeException("no purchase of ${target.getProductId()}"))
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> target.onCanceled(result)
            else -> target.onError(RuntimeException("purchase failure code : ${result.responseCode}, message : ${result.debugMessage}"))
        }
    }
}
