/*
 * Auth provider for Platform.KuaiShou that passes the client key and scope to
 * KwaiAuthApi.authorize and relays its answer. The authorized code is wrapped in an AuthInfo
 * tagged KuaiShou, cancellation becomes onAuthCancel, and SDK errors pass through as a SocialError
 * with the same code and message. Nothing is reported when the listener is null, and
 * SdkAuthProvider has already checked the client key and the installed app.
 */
package com.prilanor.android.social.kuaishou

import androidx.fragment.app.FragmentActivity
import callback.AuthListener
import com.kwai.opensdk.auth.KwaiAuthApi
import com.prilanor.android.annotation.DoNotStrip
import com.prilanor.android.social.AuthInfo
import com.prilanor.android.social.auth.SdkAuthProvider
import com.prilanor.android.system.Platform
import social.SocialError

/** 快手授权：经快手开放平台 SDK 取得授权码 */
@DoNotStrip
class KuaiShouAuth : SdkAuthProvider(Platform.KuaiShou) {

    override fun request(activity: FragmentActivity, clientKey: String, scope: String, listener: AuthListener?) {
        KwaiAuthApi.authorize(activity, clientKey, scope, object : KwaiAuthApi.Callback {
            override fun onAuthorized(authCode: String) {
                listener?.onAuthComplete(AuthInfo(Platform.KuaiShou, authCode))
            }

            override fun onCancel() {
                listener?.onAuthCancel()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                listener?.onAuthError(SocialError(errorCode, errorMsg))
            }
        })
    }
}
