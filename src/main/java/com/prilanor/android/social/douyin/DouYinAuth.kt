/*
 * Auth provider for Platform.TIKTOK that passes the client key and scope to
 * DouYinOpenApi.authorize and translates its three callbacks for the AuthListener. An auth code
 * becomes an AuthInfo, cancel becomes onAuthCancel, and errors keep the SDK's code and message in
 * a SocialError. A null listener silently drops every outcome, and the key and install checks have
 * already run in SdkAuthProvider.
 */
package com.prilanor.android.social.douyin

import androidx.fragment.app.FragmentActivity
import callback.AuthListener
import com.bytedance.sdk.open.douyin.DouYinOpenApi
import com.prilanor.android.annotation.DoNotStrip
import com.prilanor.android.social.AuthInfo
import com.prilanor.android.social.auth.SdkAuthProvider
import com.prilanor.android.system.Platform
import social.SocialError

/** 抖音授权：经抖音开放平台 SDK 取得授权码 */
@DoNotStrip
class DouYinAuth : SdkAuthProvider(Platform.TIKTOK) {

    override fun request(activity: FragmentActivity, clientKey: String, scope: String, listener: AuthListener?) {
        DouYinOpenApi.authorize(activity, clientKey, scope, object : DouYinOpenApi.Callback {
            override fun onAuthorized(authCode: String) {
                listener?.onAuthComplete(AuthInfo(Platform.TIKTOK, authCode))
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
