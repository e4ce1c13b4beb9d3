/*
 * Robolectric tests for ad-unit event reporting, ad manager data lookup, test-suite events and UI
 * listener timing, list formatting and the native ad controller's forwarding. Reports land in two
 * process-wide singleton event factories, so @Before empties both before each test. The tests then
 * assert on the ids, times and data recorded there, or on what stub listeners and presenters
 * heard.
 */
package com.ironsource

import android.os.Looper
import android.view.View
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.data.BannerAdManagerData
import com.ironsource.mediationsdk.adunit.data.InterstitialAdManagerData
import com.ironsource.mediationsdk.adunit.data.NativeAdManagerData
import com.ironsource.mediationsdk.adunit.data.RewardedVideoAdManagerData
import com.ironsource.mediationsdk.adunit.reporting.AdEvent
import com.ironsource.mediationsdk.adunit.reporting.AdUnitEventReporter
import com.ironsource.mediationsdk.adunit.reporting.AdUnitEventReporter.SourceType
import com.ironsource.mediationsdk.events.MediationEventsFactory
import com.ironsource.mediationsdk.events.RewardedEventsFactory
import com.ironsource.mediationsdk.model.NetworkSettings
import com.ironsource.mediationsdk.model.d_2
import com.ironsource.mediationsdk.model.h_2
import com.ironsource.mediationsdk.model.i_2
import com.ironsource.mediationsdk.model.q_2
import com.ironsource.mediationsdk.testSuite.events.TestSuiteReporter
import com.ironsource.mediationsdk.testSuite.listeners.TestSuiteListener
import com.ironsource.mediationsdk.testSuite.ui.DelayedUiListener
import com.ironsource.mediationsdk.testSuite.ui.TestSuiteUiManager
import com.ironsource.mediationsdk.testSuite.utils.ValueFormatter
import com.ironsource.sdk.events.EventReporter
import com.ironsource.sdk.events.Events
import com.ironsource.sdk.model.ViewVisibilityParams
import com.ironsource.sdk.nativead.NativeAdController
import com.ironsource.sdk.nativead.NativeAdData
import com.ironsource.sdk.nativead.NativeAdHandler
import com.ironsource.sdk.nativead.NativeAdPresenter
import com.ironsource.sdk.nativead.NativeAdView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IronSourceTest {

    /**
     * Singletons shared across tests; their event lists are the only observable output of the
     * reporters.
     */
    private val mediation = MediationEventsFactory.getInstance()
    private val rewarded = RewardedEventsFactory.getInstance()

    @Before
    fun clear() {
        mediation.events.clear()
        rewarded.events.clear()
    }

    /**
     * Every reporter gets a provider-data supplier that also has a "shared" key, so tests can see
     * which value wins when caller data uses the same key.
     */
    private fun reporter(unit: IronSource.AD_UNIT, source: SourceType) =
        AdUnitEventReporter(unit, source) { mapOf("provider" to "p", "shared" to "provider") }


    @Test
    fun reportMapsEventsPerAdUnitAndSourceAndMergesTheData() {
        val data = hashMapOf<String, Any>("shared" to "caller")
        // Caller data holds shared=caller. The first recorded event must carry both maps merged,
        // with the caller's value overriding the supplier's.
        reporter(IronSource.AD_UNIT.INTERSTITIAL, SourceType.MEDIATION).report(AdEvent.LOAD_AD, data, 5)
        reporter(IronSource.AD_UNIT.INTERSTITIAL, SourceType.PROVIDER).report(AdEvent.LOAD_AD, null, 6)
        reporter(IronSource.AD_UNIT.BANNER, SourceType.MEDIATION).report(AdEvent.AD_CLICKED, null, 7)
        reporter(IronSource.AD_UNIT.NATIVE_AD, SourceType.PROVIDER).report(AdEvent.LOAD_AD_NO_FILL, null, 8)
        // Rewarded video events go to the rewarded factory instead, which is why only four
        // mediation events are expected.
        reporter(IronSource.AD_UNIT.REWARDED_VIDEO, SourceType.PROVIDER).report(AdEvent.AD_REWARDED, null, 9)

        // Ids depend on both ad unit and source: the same LOAD_AD on interstitial must give 2001
        // from mediation and 2002 from the provider.
        assertEquals(listOf(2001, 2002, 3112, 4306), mediation.events.map { it.eventId })
        // The third argument to report must become the event time unchanged, widened to Long.
        assertEquals(listOf(5L, 6L, 7L, 8L), mediation.events.map { it.time })
        assertEquals("caller", mediation.events[0].data.getString("shared"))
        assertEquals("p", mediation.events[0].data.getString("provider"))
        // With no caller data, the supplier's value is kept.
        assertEquals("provider", mediation.events[1].data.getString("shared"))
        assertEquals(listOf(1010), rewarded.events.map { it.eventId })
    }

    @Test
    fun initEventsAndTheOfferwallLogNothing() {
        // None of these calls, neither init events nor any Offerwall event, may record anything in
        // either factory.
        reporter(IronSource.AD_UNIT.INTERSTITIAL, SourceType.MEDIATION).report(AdEvent.INIT_SUCCESS, null, 1)
        reporter(IronSource.AD_UNIT.BANNER, SourceType.PROVIDER).report(AdEvent.INIT_STARTED, null, 1)
        reporter(IronSource.AD_UNIT.OFFERWALL, SourceType.MEDIATION).report(AdEvent.LOAD_AD, null, 1)
        assertTrue(mediation.events.isEmpty())
        assertTrue(rewarded.events.isEmpty())
    }

    @Test
    fun adUnitDataFindsProvidersAndCountsInstances() {
        // Three units share the two providers; the native unit gets null to test lookup without a
        // provider list.
        val providers = listOf(NetworkSettings("one"), NetworkSettings("two"))
        // The assertions below expect loadTimeout 15 and hasInstances true from these banner
        // settings.
        val banner = BannerAdManagerData("u", providers, d_2().apply { i.c = 2; c = 15000 })
        // The interstitial config is default-constructed, and hasInstances is expected false for
        // it.
        val interstitial = InterstitialAdManagerData("u", providers, h_2())
        val native = NativeAdManagerData("u", null, i_2().apply { e.c = 1 })
        val rewardedData = RewardedVideoAdManagerData("u", providers, q_2(), true)

        assertEquals("two", banner.findProviderSettings("two")?.providerInstanceName)
        assertNull(interstitial.findProviderSettings("three"))
        // A null provider list must give null from the lookup rather than throw.
        assertNull(native.findProviderSettings("one"))
        assertEquals(15, banner.loadTimeout)
        assertTrue(banner.hasInstances())
        assertTrue(native.hasInstances())
        assertFalse(interstitial.hasInstances())
        assertEquals(IronSource.AD_UNIT.REWARDED_VIDEO, rewardedData.adUnit)
    }

    @Test
    fun testSuiteEventsListenersAndFormatting() {
        TestSuiteReporter.reportSuiteOpened()
        TestSuiteReporter.reportSuiteClosed()
        // Suite reports also go to the mediation factory, and reportEvent uses its first argument
        // as the id, with the code and reason stored under errorCode and reason.
        TestSuiteReporter.reportEvent(72, 404, "timeout")
        assertEquals(listOf(70, 71, 72), mediation.events.map { it.eventId })
        assertEquals(404, mediation.events[2].data.getInt("errorCode"))
        assertEquals("timeout", mediation.events[2].data.getString("reason"))

        val calls = mutableListOf<String>()
        val owner = TestSuiteUiManager()
        // The wrapper holds onUIReady until the owner is ready but passes onClosed through at
        // once.
        val listener = DelayedUiListener(owner, object : TestSuiteListener {
            override fun onUIReady() { calls += "ready" }
            override fun onClosed() { calls += "closed" }
        })
        listener.onUIReady()
        listener.onClosed()
        // A full second of idling with the owner not ready still delivers only "closed", so the
        // ready call waits on the owner and not on a timer alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(listOf("closed"), calls)
        // After setReady(true), 500 ms of idling must be enough to deliver the held onUIReady.
        owner.setReady(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("closed", "ready"), calls)

        // Strings get single quotes, numbers and null stay bare, nested lists get brackets, an
        // empty list prints as [], and items are joined by commas without spaces.
        assertEquals("'a',1,['b',null],[]", ValueFormatter.formatList(listOf("a", 1, listOf("b", null), emptyList<Any>())))
    }

    @Test
    fun nativeAdControllerReportsAndForwards() {
        val reports = mutableListOf<Pair<Events.Event, Map<String, Any>>>()
        // Presenter stub that records its three notifications, so the test can check what the
        // controller forwards from the view.
        val presenter = object : NativeAdPresenter() {
            val events = mutableListOf<String>()
            override fun notifyVisibilityChanged(state: ViewVisibilityParams) { events += "visible ${state.isVisible}" }
            override fun notifyPrivacyIconClicked() { events += "privacy" }
            override fun notifyViewEvent(data: JSONObject) { events += data.toString() }
        }
        // The reporter lambda captures each event with its data map, in order.
        val controller = NativeAdController("id", presenter, EventReporter { event, map -> reports += event to map })
        controller.demandSourceName = "source"
        val heard = mutableListOf<String>()
        controller.listener = object : NativeAdHandler.Listener {
            override fun onNativeAdLoadSuccess(data: NativeAdData) { heard += "loaded ${data.title}" }
            override fun onNativeAdLoadFailed(reason: String) { heard += "failed $reason" }
            override fun onNativeAdClicked() { heard += "clicked" }
            override fun onNativeAdShown() { heard += "shown" }
        }
        val context = RuntimeEnvironment.getApplication()
        val data = NativeAdData("title", null, null, null, null, null, View(context))
        // Drives the listener the controller must have installed on the presenter during
        // construction, checking that each result reaches the handler listener.
        presenter.presenterListener!!.onLoadSuccess(data)
        presenter.presenterListener!!.onLoadFailed("no fill")
        presenter.presenterListener!!.onClicked()
        presenter.presenterListener!!.onShown()
        val view = NativeAdView(context)
        // Attaching must set the view's listener and the presenter's attachedView, and must send
        // the registerView report.
        controller.attachView(view)
        view.listener!!.onVisibilityChanged(ViewVisibilityParams(true, true, true))
        view.listener!!.onViewClicked(NativeAdView.ViewName.PrivacyIcon)
        // A Cta click must reach the presenter as view-event JSON naming cta, while the privacy
        // icon click goes through notifyPrivacyIconClicked.
        view.listener!!.onViewClicked(NativeAdView.ViewName.Cta)

        assertEquals(listOf("loaded title", "failed no fill", "clicked", "shown"), heard)
        // No report is expected for clicks, shows or visibility changes, only for load success,
        // load failure and view registration.
        assertEquals(listOf(Events.loadSuccess, Events.loadFailed, Events.registerView), reports.map { it.first })
        // The failure reason travels under callfailreason, and the registerView report carries the
        // demand source name set on the controller earlier.
        assertEquals("no fill", reports[1].second["callfailreason"])
        assertEquals("source", reports[2].second["demandsourcename"])
        assertTrue(reports[2].second.containsKey("generalmessage"))
        assertEquals(data, controller.getAdData())
        assertEquals(view, presenter.attachedView)
        assertEquals(listOf("visible true", "privacy", "{\"viewName\":\"cta\"}"), presenter.events)
    }
}
