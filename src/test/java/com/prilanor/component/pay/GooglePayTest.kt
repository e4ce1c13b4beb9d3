/*
 * Checks the Google Play payment platform against a PlayStore test double that is reset and
 * stocked with one subscription and one one-time product before each test. The platform runs the
 * purchase flow, looks up local prices, and builds order records for reporting. Confirmation goes
 * through a ConfirmBillingResultProcessor on a shared BillingClientManager client. Answers queued
 * in PlayStore decide how each confirm call turns out, including failures and a dropped
 * connection.
 */
package com.prilanor.component.pay

import android.os.Looper
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.PlayStore
import com.prilanor.component.pay.data.cache.UnFinishOrderCacheEntity
import com.prilanor.component.pay.data.goods.GoodsInfoParams
import com.prilanor.component.pay.data.order.PayOrderToken
import com.prilanor.component.pay.data.price.ProductLocalPriceInfo
import com.prilanor.component.pay.data.price.ProductQueryParams
import com.prilanor.component.pay.google.GooglePayPlatformImpl
import com.prilanor.component.pay.google.client.BillingClientManager
import com.prilanor.component.pay.google.client.ConfirmBillingResultProcessor
import com.prilanor.component.pay.google.data.GooglePurchaseResultImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import purchase.PurchaseResult

@RunWith(RobolectricTestRunner::class)
class GooglePayTest {

    private val platform = GooglePayPlatformImpl()
    private val vip = GoodsInfoParams("g1", "vip_month", null, true)
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun store() {
        PlayStore.reset()
        // Prices are given in millionths and come back as strings: 4_990_000 reads as "4.99" and
        // the introductory 990_000 as "0.99"; -1 gives the product no introductory price.
        PlayStore.addProduct("vip_month", ProductType.SUBS, 4_990_000, 990_000, "USD")
        PlayStore.addProduct("coins_100", ProductType.INAPP, 1_990_000, -1, "USD")
    }

    private fun pay(activity: FragmentActivity) =
        scope.async(start = CoroutineStart.UNDISPATCHED) { platform.payGoodsOrder(activity, vip, PayOrderToken("NO1")) }

    @Test
    fun purchaseIsUnpaidUntilTheBuyerPaysAndOneFlowRunsAtATime() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val unpaid = pay(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // The buyer has not paid, so once the looper runs the pending flow ends in failure.
        assertTrue(unpaid.getCompleted().isFailure)

        PlayStore.buyerPays()
        val paid = pay(activity)
        val second = pay(activity)
        // The second flow fails at once, before the looper runs, because the first is still open,
        // so its result is already complete.
        assertEquals("last purchase flow is not over", second.getCompleted().exceptionOrNull()!!.message)
        shadowOf(Looper.getMainLooper()).idle()
        val result = paid.getCompleted().getOrThrow() as GooglePurchaseResultImpl
        val owned = PlayStore.owned().single()
        // The purchase result carries the store's JSON and signature for the purchase now owned.
        assertEquals(owned.originalJson, result.originalJson)
        assertEquals(owned.signature, result.signature)
    }

    @Test
    fun localPricesAndOrderRecords() = runBlocking {
        val prices = platform.queryLocalPriceOrNull(
            RuntimeEnvironment.getApplication(),
            ProductQueryParams("vip_month", true), ProductQueryParams("coins_100", false), ProductQueryParams("gone", false)
        ).getOrThrow()
        assertEquals(ProductLocalPriceInfo("4.99", "USD", "0.99", true), prices["vip_month"])
        assertEquals(ProductLocalPriceInfo("1.99", "USD", "1.99", false), prices["coins_100"])
        // An unknown product is left out of the map rather than failing the whole query.
        assertFalse(prices.containsKey("gone"))

        // Encodes a string with Base64 on one line, matching how the record's price fields are
        // compared.
        fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)
        val purchase = GooglePurchaseResultImpl("{json}", "sig")
        val record = platform.buildPayOrderReportDataOrNull(vip.copy(localPriceInfo = prices["vip_month"]), purchase, PayOrderToken("NO1"))!!
        // Each price field holds "price:currency" in Base64, e.g. "4.99:USD" for the original and
        // "0.99:USD" for the introductory price.
        assertEquals(UnFinishOrderCacheEntity("NO1", "{json}", "vip_month", b64("4.99:USD"), b64("0.99:USD"), "sig", "g1", true), record)
        val coins = GoodsInfoParams("g2", "coins_100", prices["coins_100"], false)
        val plain = platform.buildPayOrderReportDataOrNull(coins, purchase, PayOrderToken("NO2"))!!
        // With no introductory price, both prices come from "1.99".
        assertEquals(plain.originalPrice, plain.realPrice)
        // A record needs the goods' local price and a Google purchase result; missing either
        // yields null.
        assertNull(platform.buildPayOrderReportDataOrNull(vip, purchase, PayOrderToken("NO1")))
        assertNull(platform.buildPayOrderReportDataOrNull(coins, object : PurchaseResult {}, PayOrderToken("NO2")))
    }

    @Test
    fun confirmConsumesAcknowledgesAndRetries() = runBlocking {
        val client = BillingClientManager.obtain(RuntimeEnvironment.getApplication())
        val processor = ConfirmBillingResultProcessor(client)

        val coins = PlayStore.own("coins_100", ProductType.INAPP)
        assertTrue(processor.confirmPurchaseAwait(coins, false, true).isSuccess)
        // A one-time product is consumed on confirm, so the store no longer lists it as owned.
        assertTrue(PlayStore.owned().isEmpty())

        val vipPurchase = PlayStore.own("vip_month", ProductType.SUBS)
        PlayStore.answerConfirms(BillingResponseCode.ITEM_NOT_OWNED)
        // With ITEM_NOT_OWNED queued as the answer, the subscription confirm still succeeds and
        // the purchase ends acknowledged.
        assertTrue(processor.confirmPurchaseAwait(vipPurchase, true, true).isSuccess)
        assertTrue(vipPurchase.isAcknowledged)
        // already acknowledged: the store is not asked again, so the queued failure is left for the next call
        PlayStore.answerConfirms(BillingResponseCode.BILLING_UNAVAILABLE)
        assertTrue(processor.confirmPurchaseAwait(vipPurchase, true, true).isSuccess)
        val failing = PlayStore.own("coins_100", ProductType.INAPP)
        // This confirm takes the queued BILLING_UNAVAILABLE answer and fails.
        assertTrue(processor.confirmPurchaseAwait(failing, false, true).isFailure)
        processor.confirmPurchaseAwait(failing, false, true)

        val more = PlayStore.own("coins_100", ProductType.INAPP)
        val connections = PlayStore.connections()
        PlayStore.dropConnection()
        PlayStore.answerConfirms(BillingResponseCode.SERVICE_DISCONNECTED)
        assertTrue(processor.confirmPurchaseAwait(more, false, true).isSuccess)
        // After a dropped connection and a SERVICE_DISCONNECTED answer, the confirm still
        // succeeds, and the connection count shows the client connected again.
        assertTrue(PlayStore.connections() > connections)

        PlayStore.own("coins_100", ProductType.INAPP)
        platform.confirmUnFinishPurchaseAwait(RuntimeEnvironment.getApplication(),
            UnFinishOrderCacheEntity("NO3", "{}", "coins_100", "", "", "", "g2", false))
        // Confirming the cached unfinished coins order leaves only the subscription among owned
        // purchases.
        assertEquals(listOf(vipPurchase), PlayStore.owned())
    }
}
