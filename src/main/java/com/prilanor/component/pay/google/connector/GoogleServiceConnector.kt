/*
 * Suspends until the billing client is connected. It returns true when the client is already ready
 * or setup succeeds, and false on any other setup code or on disconnect.
 */
package com.prilanor.component.pay.google.connector

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** 未连接时连接 Google Play 结算服务 */
class GoogleServiceConnector(private val client: BillingClient) {

    suspend fun connectServiceIfNeedAwait(): Boolean {
        // A ready client skips startConnection entirely.
        if (client.isReady) return true
        return suspendCancellableCoroutine { cont ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // The isActive checks stop a later disconnect or a repeated callback from
                    // resuming the continuation a second time, which would throw.
                    if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
    }
}
