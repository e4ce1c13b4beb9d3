// Stand-in for the ironSource SDK's NativeAdHandler (not served).
package com.ironsource.sdk.nativead

internal interface NativeAdHandler {
    fun getAdData(): NativeAdData?
    fun attachView(view: NativeAdView)

    interface Listener {
        fun onNativeAdLoadSuccess(data: NativeAdData)
        fun onNativeAdLoadFailed(reason: String)
        fun onNativeAdClicked()
        fun onNativeAdShown()
    }
}
