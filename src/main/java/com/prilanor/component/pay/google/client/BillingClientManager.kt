/*
 * Lazily builds one BillingClient for the process, wired to PurchaseResultProcessor, and returns
 * that same instance on later calls.
 */
package com.prilanor.component.pay.google.client

import android.content.Context
import com.android.billingclient.api.BillingClient

/** 应用内共用一个 BillingClient，购买结果交给 PurchaseResultProcessor */
object BillingClientManager {

    private var client: BillingClient? = null

    @Synchronized
    fun obtain(context: Context): BillingClient {
        // Built from the application context, so no Activity is held and the context passed on
        // later calls is ignored.
        return client ?: BillingClient.newBuilder(context.applicationContext)
            .setListener(PurchaseResultProcessor)
            .enablePendingPurchases()
            .build()
            .also { client = it }
    }
}
