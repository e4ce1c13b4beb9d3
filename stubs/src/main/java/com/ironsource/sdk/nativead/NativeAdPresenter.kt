// Stand-in for the ironSource SDK's NativeAdPresenter (not served): holds the listener the controller sets and the view it attaches; the notify calls end here.
package com.ironsource.sdk.nativead

import com.ironsource.sdk.model.ViewVisibilityParams
import org.json.JSONObject

internal open class NativeAdPresenter {
    var presenterListener: Listener? = null
    var attachedView: NativeAdView? = null

    fun setListener(listener: Listener) {
        presenterListener = listener
    }

    fun attachView(view: NativeAdView) {
        attachedView = view
    }

    open fun notifyVisibilityChanged(state: ViewVisibilityParams) {}

    open fun notifyPrivacyIconClicked() {}

    open fun notifyViewEvent(data: JSONObject) {}

    interface Listener {
        fun onLoadSuccess(data: NativeAdData)
        fun onLoadFailed(reason: String)
        fun onClicked()
        fun onShown()
    }
}
