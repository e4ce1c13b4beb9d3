/*
 * Base for auth providers backed by an SDK. init stores the Config, and authScope checks for a
 * client key and an installed client app before handing over to the subclass's request. A failed
 * check reports onAuthError with code -1 and never reaches the SDK. auth is authScope with the
 * Base scope.
 */
package com.prilanor.android.social.auth

import androidx.fragment.app.FragmentActivity
import apps.AppHelper
import callback.AuthListener
import com.prilanor.android.app.core.ApplicationBase
import com.prilanor.android.social.AuthScopeType
import com.prilanor.android.system.Platform
import com.prilanor.android.third.common.Config
import provider.AuthProvider
import social.SocialError

/**
 * 经平台开放 SDK 授权：有配置（values 中的 client key）且平台应用已安装时，把请求交给 SDK
 */
abstract class SdkAuthProvider(private val platform: Platform) : AuthProvider {

    private var config: Config? = null

    override fun init(config: Config?) {
        this.config = config
    }

    override fun auth(activity: FragmentActivity, listener: AuthListener?) {
        authScope(activity, AuthScopeType.Base, listener)
    }

    override fun authScope(activity: FragmentActivity, scopeType: AuthScopeType, listener: AuthListener?) {
        // A null config, a missing values map and an absent key all lead to the missing-key error.
        // An empty key still passes.
        val clientKey = config?.values?.get(CLIENT_KEY)
        // The scope reaches the SDK as the lowercased enum name; for example, UserInfo becomes
        // "userinfo".
        when {
            clientKey == null -> listener?.onAuthError(SocialError(-1, "$platform 未配置 client key"))
            !isSupportShare() -> listener?.onAuthError(SocialError(-1, "$platform 未安装"))
            else -> request(activity, clientKey, scopeType.name.lowercase(), listener)
        }
    }

    /** 把授权请求交给平台 SDK，并把它的回答交给 listener */
    protected abstract fun request(activity: FragmentActivity, clientKey: String, scope: String, listener: AuthListener?)

    /**
     * Checks the platform's package against the application instance and ignores the activity
     * passed to authScope.
     */
    override fun isSupportShare(): Boolean = AppHelper.isInstalled(ApplicationBase.getInstance(), platform)

    companion object {
        /** Config.values 中 client key 的键 */
        const val CLIENT_KEY = "client_key"
    }
}
