// Stand-in for Google Play Billing's Kotlin extensions (billing-ktx, not served).
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/**
 * Returns without suspending, unlike billing-ktx, which waits for Play's asynchronous reply.
 */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val code = readyCode()
    val list = if (code == BillingClient.BillingResponseCode.OK) queryProducts(params) else null
    return ProductDetailsResult(BillingResult(code, ""), list)
}

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val code = readyCode()
    val list = if (code == BillingClient.BillingResponseCode.OK) queryOwned(params) else emptyList()
    return PurchasesResult(BillingResult(code, ""), list)
}
