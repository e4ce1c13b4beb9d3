/*
 * Holds the parts of a loaded native ad, plus a per-asset result form used for JSON status.
 * NativeAdResultData keeps icon and media view as Result values, so a failed asset carries its
 * exception; the companion helpers write a success flag, and a failure reason when there is one,
 * under a key of a JSONObject. Both toString overrides print their fields under fixed labels.
 */
package com.ironsource.sdk.nativead

import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import com.ironsource.sdk.config.AdSettings
import com.ironsource.sdk.utils.helpers.AdHelper
import org.json.JSONObject

internal data class NativeAdData(
    val title: String?,
    val advertiser: String?,
    val body: String?,
    val cta: String?,
    val icon: Drawable?,
    val mediaView: WebView?,
    val privacyIcon: View,
) {
    /**
     * Labels the output ISNNativeAdData instead of the class name.
     */
    override fun toString(): String {
        return "ISNNativeAdData(" +
                "title=$title, advertiser=$advertiser, body=$body, cta=$cta, " +
                "icon=$icon, mediaView=$mediaView, privacyIcon=$privacyIcon)"
    }

    class NativeAdDataBuilder(
        val helper: AdHelper,
        val settings: AdSettings
    )

    internal class NativeAdDataJson(
        val data: NativeAdResultData,
    ) {

        data class NativeAdResultData(
            val title: String?,
            val advertiser: String?,
            val body: String?,
            val cta: String?,
            val iconResult: Result<Drawable>?,
            val mediaViewResult: Result<WebView>?,
            val privacyIcon: View,
        ) {
            override fun toString(): String {
                return "Data(" +
                        "title=$title, " +
                        "advertiser=$advertiser, " +
                        "body=$body, " +
                        "cta=$cta, " +
                        "icon=$iconResult, " +
                        "media=$mediaViewResult, " +
                        "privacyIcon=$privacyIcon)"
            }
        }

        companion object {
            /**
             * Writes {"success": true} under key, for steps that have no Result.
             */
            @JvmStatic
            fun putSuccess(owner: JSONObject, key: String) {
                owner.put(
                    key,
                    JSONObject().put("success", true)
                )
            }

            /**
             * Example: a failed Result whose message is "timeout" writes {"success": false,
             * "reason": "timeout"}; a null message becomes "unknown reason", and a success writes
             * only the flag.
             */
            @JvmStatic
            fun <T> putResult(owner: JSONObject, key: String, result: Result<T>) {
                JSONObject()
                    .put("success", result.isSuccess)
                    .apply {
                        result.exceptionOrNull()?.let { exception ->
                            put("reason", exception.message ?: "unknown reason")
                        }
                    }
                    .also { value ->
                        owner.put(key, value)
                    }
            }
        }
    }
}
