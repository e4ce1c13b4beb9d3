/*
 * Connects a NativeAdPresenter to the caller's listener and an event reporter: presenter callbacks
 * store loaded data, report load success or failure, then forward to the listener. attachView
 * reports the view's description, routes the view's callbacks back into the presenter through
 * NativeAdViewCallback, then hands the view to the presenter. Every report carries bidding
 * instance, demand source name, product type and time elapsed since startTime. These mutable
 * fields are read when each report is built, so values set later do not appear in earlier reports.
 */
package com.ironsource.sdk.nativead

import com.ironsource.sdk.events.EventDataBuilder
import com.ironsource.sdk.events.EventReporter
import com.ironsource.sdk.events.Events
import com.ironsource.sdk.model.SdkEnums
import java.util.Calendar
import java.util.LinkedHashMap

internal class NativeAdController(
    private val identifier: String,
    val viewVisibility: NativeAdPresenter,
    private val reporter: EventReporter,
) : NativeAdHandler {
    private var adData: NativeAdData? = null
    var listener: NativeAdHandler.Listener? = null
    var adView: NativeAdView? = null

    var demandSourceName: String? = null
    var biddingInstance: String? = null

    /**
     * Epoch milliseconds, compared with Calendar time; while null, custom_c reports -1.
     */
    var startTime: Long? = null

    init {
        viewVisibility.setListener(
            object : NativeAdPresenter.Listener {
                override fun onLoadSuccess(data: NativeAdData) {
                    // Stored before reporting so getAdData already returns this data inside the
                    // listener callback.
                    adData = data
                    reporter.report(
                        Events.loadSuccess,
                        this@NativeAdController.buildEventData().data
                    )
                    listener?.onNativeAdLoadSuccess(data)
                }

                override fun onLoadFailed(reason: String) {
                    val eventData = this@NativeAdController.buildEventData()
                        .add("callfailreason", reason)

                    reporter.report(
                        Events.loadFailed,
                        eventData.data
                    )
                    listener?.onNativeAdLoadFailed(reason)
                }

                override fun onClicked() {
                    listener?.onNativeAdClicked()
                }

                override fun onShown() {
                    listener?.onNativeAdShown()
                }
            }
        )
    }

    override fun getAdData(): NativeAdData? {
        return adData
    }

    override fun attachView(view: NativeAdView) {
        // Copied into a mutable map so generalmessage can be added.
        val reportData = LinkedHashMap(buildEventData()
            .data)
        reportData["generalmessage"] = view.describe().toString()
        reporter.report(
            Events.registerView,
            reportData
        )

        adView = view

        adView?.listener = NativeAdViewCallback(this)

        viewVisibility.attachView(view)
    }

    private fun buildEventData() =
        EventDataBuilder()
            .add("isbiddinginstance", biddingInstance)
            .add("demandsourcename", demandSourceName)
            .add("producttype", SdkEnums.ProductType.NativeAd.toString())
            .add("custom_c", getElapsedTime())

    private fun getElapsedTime(): Long {
        return startTime?.let {
            // Example: startTime 1000 and current time 4500 give 3500.
            Calendar.getInstance().timeInMillis - it
        } ?: -1
    }

    companion object
}
