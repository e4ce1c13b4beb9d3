/*
 * Finishes a Google Play purchase by consuming a one-time product or acknowledging a subscription,
 * then acts on the BillingResult code. confirmPurchaseAwait first makes sure the service is
 * connected through the connector and calls the billing client. It then hands the result to
 * handleBillingResult, which either returns a Result or calls confirmPurchaseAwait again. Before
 * that new attempt, ITEM_NOT_OWNED must pass queryPurchaseRetryAwait, and the error, disconnected
 * and unavailable codes must pass a reconnect.
 */
package com.prilanor.component.pay.google.client

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.prilanor.android.logcat.Logcat
import com.prilanor.component.pay.google.connector.GoogleServiceConnector

class ConfirmBillingResultProcessor(private val billingClient: BillingClient) {


    private val logcat = Logcat.obtain("ConfirmBillingResult")

    /**
     * Built on the same billingClient given to the constructor, and every path calls
     * connectServiceIfNeedAwait on it before using the client.
     */
    private val connector = GoogleServiceConnector(billingClient)

    /*
        Handle billingResult for Consumable Product and Acknowledge Subscribe Product
     */
    private suspend fun handleBillingResult(
        billingResult: BillingResult,
        purchase: Purchase,
        isSubscribe: Boolean,
        isUserSession: Boolean,
    ): Result<Unit> {

        // Only a label for log text: "Acknowledgement" for subscriptions, otherwise
        // "ConsumePurchase".
        val productType = if (isSubscribe) "Acknowledgement" else "ConsumePurchase"

        return when (billingResult.responseCode) {

            BillingClient.BillingResponseCode.OK -> {
                // success
                Result.success(Unit)
            }

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                // check that the purchase is still among the owned purchases
                logcat.w("$productType failure with ITEM_NOT_OWNED", )
                val targetPurchaseToken = purchase.purchaseToken
                // Any failure from the owned-purchase check is returned unchanged, so the confirm
                // is repeated only when the token is found among owned purchases.
                val checkPurchaseResult = queryPurchaseRetryAwait(targetPurchaseToken, isSubscribe)
                checkPurchaseResult.exceptionOrNull()?.let {
                    return Result.failure(it)
                }
                // then retry to confirm again
                confirmPurchaseAwait(purchase, isSubscribe, isUserSession)
            }

            in setOf(
                BillingClient.BillingResponseCode.ERROR,
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            ) -> {
                logcat.w(
                    "$productType failed, but can be retried --" +
                            "Response Code: ${billingResult.responseCode} -- " +
                            "Debug Message: ${billingResult.debugMessage}"
                )
                // reconnect client google play service and try again
                val reconnected = connector.connectServiceIfNeedAwait()
                // A failed reconnect ends the attempt here, so no new consume or acknowledge call
                // is made.
                if (!reconnected) {
                    return Result.failure(RuntimeException("google service retry failure"))
                }
                //  try again
                confirmPurchaseAwait(purchase, isSubscribe, isUserSession)
            }

            in setOf(
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            ) -> {

                 // These codes are treated as not recoverable and give a failure carrying the code
                 // and debug message, with no retry.
                 Result.failure(
                     RuntimeException(
                         "confirm purchase failed，can not regain--" +
                                 "Response Code: ${billingResult.responseCode} " +
                                 " --Debug Message: ${billingResult.debugMessage}"
                     )
                 )
            }

            else -> {
                // Any other code falls through to here with a generic failure, for example
                // USER_CANCELED or ITEM_ALREADY_OWNED.
                Result.failure(RuntimeException("UNKNOWN ERROR"))
            }
        }

    }

    private suspend fun queryPurchaseRetryAwait(
        targetPurchaseToken: String,
        isSubscribe: Boolean,
    ): Result<Unit> {

        // The query type follows isSubscribe, so the token is searched only among subscriptions or
        // only among in-app products.
        val productType = if (isSubscribe) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP

        val reconnected = connector.connectServiceIfNeedAwait()
        if (!reconnected) {
            return Result.failure(RuntimeException("google play service connect retry failure,check network"))
        }

        val queryParam = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        val queryAsyncResult = billingClient.queryPurchasesAsync(queryParam)

        val billingResult = queryAsyncResult.billingResult
        val queryPurchases = queryAsyncResult.purchasesList

        // A null or empty list is reported the same way as a non-OK code, so an empty owned list
        // can never give success.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || queryPurchases.isNullOrEmpty()) {
            return Result.failure(RuntimeException("query purchase retry failure , error code ${billingResult.responseCode} , error message ${billingResult.debugMessage}"))
        }

        //检查是否在已完成购买列表中存在对应契约
        var existTargetContract = false

        // Matches on purchaseToken alone. With owned tokens a, b, c and target b, the loop stops
        // at the second entry.
        for (purchase in queryPurchases) {
            if (purchase.purchaseToken == targetPurchaseToken) {
                // 已存于，返回成功
                existTargetContract = true
                break
            }
        }
        // When the token is absent, the failure carries a NullPointerException rather than a
        // RuntimeException.
        return if (!existTargetContract) Result.failure(NullPointerException("can not find target purchase , is that purchase is null"))
        else Result.success(Unit)
    }

    /**
     * The connection is checked before isAcknowledged is read, so even an already acknowledged
     * subscription fails when the service cannot be reached.
     */
    suspend fun confirmPurchaseAwait(
        purchase: Purchase,
        isSubscribe: Boolean,
        isUserSession: Boolean,
    ): Result<Unit> {

        // connect client google play service if needed
        val reconnected = connector.connectServiceIfNeedAwait()
        if (!reconnected) {
            return Result.failure(RuntimeException("google play service connect retry failure,check network"))
        }

        // 调用谷歌接口结束消单
        val billingResult = when {

            // One-time products are always consumed, whatever their acknowledged state.
            !isSubscribe -> billingClient.consumePurchaseAwait(purchase)

            // An acknowledged subscription returns success without calling the billing client or
            // handleBillingResult.
            purchase.isAcknowledged -> {
                return Result.success(Unit)
            }

            else -> {
                billingClient.acknowledgePurchaseAwait(purchase)
            }
        }

        // This can call confirmPurchaseAwait again, so one call may run several consume or
        // acknowledge attempts in sequence.
        return handleBillingResult(billingResult, purchase, isSubscribe, isUserSession)
    }

}
