// Stand-in for the ironSource SDK's NativeAdView (not served): a frame with the listener the controller sets and a description of itself.
package com.ironsource.sdk.nativead

import android.content.Context
import android.widget.FrameLayout
import com.ironsource.sdk.model.ViewVisibilityParams
import org.json.JSONObject

internal open class NativeAdView(context: Context) : FrameLayout(context) {
    var listener: Listener? = null

    fun describe(): JSONObject = JSONObject().put("width", width).put("height", height)

    interface Listener {
        fun onVisibilityChanged(state: ViewVisibilityParams)
        fun onViewClicked(view: ViewName)
    }

    enum class ViewName(val value: String) {
        Title("title"), Advertiser("advertiser"), Body("body"), Cta("cta"), Icon("icon"), Media("media"), PrivacyIcon("privacyIcon")
    }
}
