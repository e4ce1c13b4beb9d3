/*
 * Runs one Google Play in-app purchase as a single suspending call that returns a Result.
 * purchaseAwait checks with PurchaseResultProcessor before starting, obtains a BillingClient from
 * BillingClientManager, and reconnects through GoogleServiceConnector before each stage. It then
 * checks feature support, queries the details of the product named in productParams and launches
 * the billing flow. Finally it binds the client to PurchaseResultProcessor and suspends until the
 * registered callback reports success, cancellation or error. Failures at each stage are returned
 * as Result.failure, carrying the billing response code and debug message where one exists.
 */
package com.prilanor.component.pay.google.call

import android.app.Activity
import androidx.activity.ComponentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.queryProductDetails
import com.prilanor.android.logcat.Logcat
import com.prilanor.component.pay.data.price.ProductQueryParams
import com.prilanor.component.pay.google.client.BillingClientManager
import com.prilanor.component.pay.google.client.PurchaseResultCallBack
import com.prilanor.component.pay.google.client.PurchaseResultProcessor
import com.prilanor.component.pay.google.connector.GoogleServiceConnector
import com.prilanor.component.pay.google.data.GooglePurchaseResultImpl
import com.prilanor.component.pay.google.product.ProductDetailsParamsBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Each instance is tied to one ProductQueryParams, so it only ever buys that product, and the
 * callback it registers reports that product's id and subscription flag.
 */
internal class GooglePayCaller(
    private val billingClientManager: BillingClientManager,
    private val productParams: ProductQueryParams,
) {

    private val logcat: Logcat = Logcat.obtain("GooglePayCaller")
    /**
     * Builds the query list that queryProductDetailsAwait passes to queryProductDetails.
     */
    private val paramsBuilder = ProductDetailsParamsBuilder()

    /**
     * Suspends until PurchaseResultProcessor invokes the bound callback, and despite its name it
     * never returns null. Success resumes with the Purchase, while cancellation and errors resume
     * with an exception that the caller must catch.
     */
    private suspend fun bindPurchaseResultListenerAwaitOrNull(): Purchase =
        suspendCancellableCoroutine { con ->
            try {
                PurchaseResultProcessor.bindResultCallBack(object : PurchaseResultCallBack {

                    override fun onSuccess(purchase: Purchase) {
                        // The isActive checks stop a repeated or late callback, after the
                        // coroutine is cancelled, from resuming the continuation a second time,
                        // which would throw IllegalStateException.
                        if (!con.isActive) return
                        con.resume(purchase)
                    }

                    override fun getProductId(): String {
                        return productParams.productId
                    }

                    override fun isSubscribe(): Boolean {
                        return productParams.isSubscribe
                    }

                    override fun onCanceled(billingResult: BillingResult) {
                        if (!con.isActive) return
                        // A user cancellation is turned into a RuntimeException, so
                        // purchaseAwait's catch block returns it as Result.failure.
                        con.resumeWithException(RuntimeException("purchase product ${getProductId()} user canceled code : ${billingResult.responseCode},message : ${billingResult.debugMessage}"))
                    }

                    override fun onError(error: Exception) {
                        if (!con.isActive) return
                        con.resumeWithException(error)
                    }
                })
            } catch (e: Exception) {
                logcat.w(e)
                // If registering the callback throws, the continuation is resumed with that error
                // so the caller does not stay suspended forever.
                if (con.isActive) con.resumeWithException(e)
            }
        }

    /**
     * OK and DEVELOPER_ERROR both count as supported. Any other response code, such as
     * FEATURE_NOT_SUPPORTED, gives a failure whose message carries the code and the debug message.
     */
    private fun ensureFeatureSupport(client: BillingClient, productId: String): Result<Boolean> {
        val billingResult = client.isFeatureSupported(productId)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.DEVELOPER_ERROR -> return Result.success(true)
            else -> return Result.failure(RuntimeException("no support $productId product，\n code : ${billingResult.responseCode},message : ${billingResult.debugMessage}"))
        }
    }

    private fun performPurchase(
        client: BillingClient, activity: Activity, productDetails: ProductDetails
    ): Result<Boolean> {
        // 组装商品请求参数
        val paramsList: MutableList<BillingFlowParams.ProductDetailsParams> = ArrayList()
        // Only one ProductDetailsParams is added, so every flow launched here purchases a single
        // product.
        paramsList.add(run {
            val builder: BillingFlowParams.ProductDetailsParams.Builder =
                BillingFlowParams.ProductDetailsParams.newBuilder()
            // **必须**.要购买的 `ProductDetails` 对象
            builder.setProductDetails(productDetails)
            // subscription
            val productDetailsOfferToken = productDetails.subscriptionOfferDetails?.firstOrNull()
            // For subscriptions the token of the first offer is used. For one-time products
            // subscriptionOfferDetails is null, so no token is set.
            if (productDetailsOfferToken != null) {
                val token = productDetailsOfferToken.offerToken
                if (token != null) {
                    // **订阅产品需要**.如果没有广告优惠，请使用此商品广告的第一个/唯一一个。
                    builder.setOfferToken(token)
                }
            }
            return@run builder.build()
        })
        // 触发起 Google Play 计费流程
        val builder = BillingFlowParams.newBuilder()
        builder.setProductDetailsParamsList(paramsList)
        // An OK result only means the Play purchase screen was launched, not that payment
        // finished. The Purchase itself arrives later through PurchaseResultProcessor.
        val billingResult = client.launchBillingFlow(activity, builder.build())
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            return Result.success(true)
        } else {
            logcat.w(
                "launch billing flow failure response code : ${billingResult.responseCode}, message : ${billingResult.debugMessage}"
            )
            return Result.failure(
                RuntimeException(
                    "launch billing flow failure response code : ${billingResult.responseCode}, message : ${billingResult.debugMessage}"
                )
            )
        }
    }

    /**
     * Picks the first returned detail whose productId equals the requested one. An OK response
     * with a null list or no matching id still fails: for example, asking for "coin_100" when only
     * "coin_50" comes back.
     */
    private suspend fun queryProductDetailsAwait(
        client: BillingClient, productParams: ProductQueryParams
    ): Result<ProductDetails> {
        val productDetailList =
            paramsBuilder.buildProductDetailParams(productParams)
        val res = client.queryProductDetails(productDetailList)
        if (res.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            return Result.success(res.productDetailsList?.firstOrNull {
                it.productId == productParams.productId
            } ?: return Result.failure(RuntimeException("query productDetails is empty ，INVALID_ORDER_DATA ，response code : ${res.billingResult.responseCode} \n message : ${res.billingResult.debugMessage}")))
        } else {
            return Result.failure(
                RuntimeException(
                    "query productDetails failure response code : ${res.billingResult.responseCode} \n message : ${res.billingResult.debugMessage}"
                )
            )
        }
    }

    suspend fun purchaseAwait(activity: ComponentActivity): Result<GooglePurchaseResultImpl> {
        try {
            // Any RuntimeException thrown by ensureLastPurchaseFlowOver is returned as a failure
            // before a client is even obtained.
            PurchaseResultProcessor.ensureLastPurchaseFlowOver()
        } catch (e: RuntimeException) {
            return Result.failure(e)
        }
        // 获取 Billing Client 实例
        val billingClient = billingClientManager.obtain(activity)
        // The activity is held weakly across the suspending steps, so if it is collected before
        // launch the call fails instead of launching on a destroyed activity.
        val activityRef: WeakReference<ComponentActivity> = WeakReference(activity)
        // Google Play 服务连接器
        val googleServiceClient = GoogleServiceConnector(billingClient)
        // connectServiceIfNeedAwait is repeated before each stage because the connection can drop
        // while an earlier step is suspended.
        with(
            googleServiceClient
        ) {
            // 确保已链接到Google服务
            if (!connectServiceIfNeedAwait()) {
                return Result.failure(
                    RuntimeException("google play service connect failure")
                )
            }
            // 确保商品支持计费类型
            ensureFeatureSupport(billingClient, productParams.productId).exceptionOrNull()
                ?.let { return Result.failure(it) }
            // 确保已链接到Google服务
            if (!connectServiceIfNeedAwait()) {
                return Result.failure(
                    RuntimeException("google play service connect failure")
                )
            }
            val productDetail: ProductDetails =
                queryProductDetailsAwait(billingClient, productParams).let {
                    // A failed query Result is returned unchanged, and only a successful one is
                    // unwrapped.
                    it.exceptionOrNull()?.let { error -> return Result.failure(error) }
                    it.getOrNull() ?: return Result.failure(
                        RuntimeException(
                            "product detail is null，invalid product"
                        )
                    )
                }
            // 确保已链接到Google服务
            if (!connectServiceIfNeedAwait()) {
                return Result.failure(
                    RuntimeException("google play service connect failure")
                )
            }
            // 触发起 Google Play 计费流程
            performPurchase(billingClient, activityRef.get() ?: return Result.failure(
                RuntimeException("activity Reference is null， activity is destroyed")
            ), productDetail).exceptionOrNull()?.let {
                return Result.failure(it)
            }
            try {
                // The client is bound and the listener registered only after the flow has launched
                // successfully.
                PurchaseResultProcessor.bindBillingClient(billingClient)
                val purchase = bindPurchaseResultListenerAwaitOrNull()
                // Of the Purchase, only its raw JSON and signature are carried into the result.
                return Result.success(
                    GooglePurchaseResultImpl(
                        purchase.originalJson,
                        purchase.signature
                    )
                )
            } catch (e: RuntimeException) {
                // CancellationException extends IllegalStateException, so coroutine cancellation
                // while waiting is also returned here as a failure, along with user cancellations
                // and runtime errors.
                return Result.failure(e)
            }
        }
    }
}
