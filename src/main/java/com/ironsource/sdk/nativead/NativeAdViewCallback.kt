/*
 * Forwards a native ad view's visibility changes and clicks to the owner controller's presenter;
 * privacy icon clicks get their own call, while other clicks go as JSON holding the view name.
 */
package com.ironsource.sdk.nativead

import com.ironsource.sdk.model.ViewVisibilityParams
import org.json.JSONObject

internal class NativeAdViewCallback(
    private val owner: NativeAdController,
) : NativeAdView.Listener {
    override fun onVisibilityChanged(state: ViewVisibilityParams) {
        owner.viewVisibility.notifyVisibilityChanged(state)
    }

    override fun onViewClicked(view: NativeAdView.ViewName) {
        when (view) {
            NativeAdView.ViewName.PrivacyIcon -> owner.viewVisibility.notifyPrivacyIconClicked()
            else -> {
                val data = JSONObject().put("viewName", view.value)
                owner.viewVisibility.notifyViewEvent(data)
            }
        }
    }
}
