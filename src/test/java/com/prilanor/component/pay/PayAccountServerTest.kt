/*
 * Runs the pay and account remote data sources against a local backend that is started before each
 * test and stopped after it. The API host switcher is pointed at the backend's URL in CUSTOM mode.
 * Other checks cover order creation and evidence reporting, phone, guest and other logins, and
 * logoff paths that depend on the default locale. They also cover a cancelled request that must
 * raise no toast, the host chosen for each environment, and the unfinished-order cache kept per
 * user.
 */
package com.prilanor.component.pay

import android.os.Looper
import backend.LocalBackend
import com.prilanor.android.httpcommon.BHBHostSwitcher
import com.prilanor.android.httpcommon.DebugConfig
import com.prilanor.android.store.KVDataStore
import com.prilanor.component.pay.data.cache.UnFinishOrderCacheEntity
import com.prilanor.component.pay.data.price.ProductLocalPriceInfo
import com.prilanor.module.account.data.datasource.remote.AccountRemoteDataSourceImpl
import com.prilanor.module.account.provider.AccountAPIServiceProvider
import com.prilanor.module.basic.http.ApiServiceLazy
import com.prilanor.module.pay.google.data.cache.UnFinishOrderCacheStore
import com.prilanor.module.pay.google.data.remote.PayRemoteDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PayAccountServerTest {

    private lateinit var backend: LocalBackend

    @Before
    fun start() {
        backend = LocalBackend.start()
        // Every data source built in a test resolves its host through this shared switcher, so the
        // backend has to be set here before any call.
        ApiServiceLazy.hostSwitcher.setEnv(DebugConfig(DebugConfig.CUSTOM, backend.url()))
    }

    @After
    fun stop() {
        backend.stop()
        // A test switches the default locale, so it is put back here to keep later tests on the
        // same locale.
        Locale.setDefault(Locale.US)
    }

    @Test
    fun payServerOrdersAndEvidence() = runBlocking {
        val pay = PayRemoteDataSourceImpl()
        val order = pay.createOrderAwait("g1", ProductLocalPriceInfo("4.99", "USD", "0.99", true)).getOrThrow()
        assertTrue(order.orderNo.isNotEmpty())
        assertEquals("CREATED", pay.queryOrderStatusAwait(order.orderId).getOrThrow().status)
        assertTrue(pay.reportOrderEvidence(order.orderNo, "{json}", "vip_month", "", "", "sig", "").isSuccess)
        // Reporting evidence for the order moves its status from CREATED to PAID.
        assertEquals("PAID", pay.queryOrderStatusAwait(order.orderId).getOrThrow().status)
        assertTrue(pay.queryOrderStatusAwait("missing").isFailure)
        // Unknown order ids fail on both the status query and the evidence report.
        assertTrue(pay.reportOrderEvidence("missing", "{json}", "vip_month", "", "", "sig", "").isFailure)
    }

    @Test
    fun accountServerLogsInAndOut() = runBlocking {
        val account = AccountRemoteDataSourceImpl()
        val phoneUser = account.loginWithPhone("13800000000", "1234").getOrThrow()
        assertEquals("13800000000", phoneUser.phone)
        // The wallet call returns the same user, so the session from the login carries over to
        // later calls.
        assertEquals(phoneUser.userId, account.getUserWalletInfoAwait().getOrThrow().userId)
        // Logging in again with the same phone but a different code keeps the same user id.
        assertEquals(phoneUser.userId, account.loginWithPhone("13800000000", "5678").getOrThrow().userId)

        val guest = account.guestLoginAwait("device-1", 1L).getOrThrow()
        assertTrue(guest.guest)
        assertEquals("13900000000", account.bindWithPhone("1234", "13900000000").getOrThrow().phone)
        // After binding a phone, the newest user info still has the guest's id, so binding changes
        // the guest account rather than making a new one.
        assertEquals(guest.userId, account.getNewestUserInfoAwait().getOrThrow().userId)
        assertNotNull(account.wechatLoginAwait("wx-code", 1L).getOrThrow().userId)
        assertNotNull(account.loginWithOneKey("carrier-token").getOrThrow().userId)

        Locale.setDefault(Locale.US)
        assertTrue(account.logoffUser().isSuccess)
        // Once the user is logged off, fetching user info fails until the next login.
        assertTrue(account.getNewestUserInfoAwait().isFailure)
        account.loginWithPhone("13800000000", "1234").getOrThrow()
        Locale.setDefault(Locale.CHINA)
        assertTrue(account.logoffUser().isSuccess)
        // The logoff path follows the default locale: the US locale sends the i18n path and the
        // CHINA locale the plain one, in that order.
        assertEquals(listOf("/user/logoff/i18n", "/user/logoff"), backend.requests().filter { it.startsWith("/user/logoff") })
    }

    @Test
    fun aCancelledCallShowsNoFailureToast() = runBlocking {
        // A loopback socket that is never accepted leaves the request hanging, so it is still in
        // flight when it is cancelled.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            ApiServiceLazy.hostSwitcher.setEnv(DebugConfig(DebugConfig.CUSTOM, "http://127.0.0.1:${silent.localPort}/"))
            val call = launch(Dispatchers.IO) { PayRemoteDataSourceImpl().queryOrderStatusAwait("o1") }
            delay(300)
            call.cancelAndJoin()
            // Letting the looper run for 300 ms gives any failure toast posted by the cancelled
            // call time to show before the count is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals(0, ShadowToast.shownToastCount())
        }
    }

    @Test
    fun hostsFollowTheEnvironment() {
        val switcher = BHBHostSwitcher()
        switcher.setEnv(DebugConfig(DebugConfig.DEBUG, null))
        assertEquals("https://test-api.service.example/", switcher.host)
        switcher.setEnv(DebugConfig(DebugConfig.PREDUCE, null))
        assertEquals("https://stage-api.service.example/", switcher.apiPrefixNoVersion)
        switcher.setEnv(DebugConfig(DebugConfig.OFFICIAL, null))
        assertEquals("https://api.service.example/", switcher.nextHost())
        switcher.setEnv(DebugConfig(DebugConfig.CUSTOM, null))
        // CUSTOM with no URL falls back to the sandbox host.
        assertEquals("https://sandbox-api.service.example/", switcher.host)
        switcher.setEnv(DebugConfig(DebugConfig.CUSTOM, "http://127.0.0.1:1/"))
        assertEquals("http://127.0.0.1:1/", switcher.apiPrefix)
        val hosts = switcher.wrap("a", "b")
        // wrap returns the hosts last first: "b" and then "a".
        assertEquals("b", hosts.next().value)
        assertEquals("a", hosts.next().value)
    }

    @Test
    fun unfinishedOrderIsCachedPerUser() {
        // Writes the current user id into the account cache, the value the order cache reads to
        // choose whose entry it returns.
        fun user(id: String) = KVDataStore.getMMKVInstance(AccountAPIServiceProvider.ACCOUNT_CACHE_ID, false, null)
            .encode(AccountAPIServiceProvider.KEY_USER_ID, id)
        fun orders() = KVDataStore.getMMKVInstance("__mmkv_order_cache_id", true, null)
        val first = UnFinishOrderCacheEntity("NO1", "{}", "vip_month", "a", "b", "s", "g1", true)
        user("u1")
        UnFinishOrderCacheStore.save(first)
        orders().encode("note", "kept")
        user("u2")
        // With another user current, no entry is found for them.
        assertNull(UnFinishOrderCacheStore.getOrNull())
        user("u1")
        assertEquals(first, UnFinishOrderCacheStore.getOrNull())
        // The entry is stored under the user id followed by the cache key, e.g. "u1" joined to
        // "__mmkv_order_cache_key".
        assertNotNull(orders().decodeBytes("u1__mmkv_order_cache_key"))
        UnFinishOrderCacheStore.clearCache()
        assertNull(UnFinishOrderCacheStore.getOrNull())
        // clearCache removes only the order entry; the other key in the same store keeps its
        // value.
        assertEquals("kept", orders().decodeString("note", null))
    }
}
