/*
 * Creates one AuthProvider per Platform, caches it, and forwards authorization calls to it. On
 * first use of a platform, getProviderInstance looks up a class name in platforms, builds that
 * class by reflection, initializes it with the matching Config and stores it in providers. Because
 * each provider is initialized only once, setPlatformConfigList has to run before a platform is
 * first used.
 */
package com.prilanor.android.social.auth

import androidx.fragment.app.FragmentActivity

import com.prilanor.android.social.AuthScopeType
import com.prilanor.android.system.Platform
import com.prilanor.android.third.common.Config

import kotlin.jvm.JvmStatic

import callback.AuthListener

import provider.AuthProvider

import social.SocialError

object AuthManager {

    /**
     * Only TIKTOK and KuaiShou have entries, so every other Platform resolves to no provider.
     */
    private val platforms = mutableMapOf<Platform, String>().apply {
        this[Platform.TIKTOK] = "com.prilanor.android.social.douyin.DouYinAuth"
        this[Platform.KuaiShou] = "com.prilanor.android.social.kuaishou.KuaiShouAuth"
    }

    private val providers = mutableMapOf<Platform, AuthProvider>()
    /**
     * Read only at provider creation, so a later replacement does not reach providers that are
     * already cached.
     */
    private var configs = arrayOf<Config>()

    // Providers are created by reflection from their class names and cached per platform.
    private fun getProviderInstance(platform: Platform): AuthProvider? {
        return when (platform) {
            else -> {
                when {
                    providers.keys.contains(platform) -> {
                        return providers[platform]
                    }
                    else -> {
                        // A Platform without an entry makes the !! throw, and a missing class or
                        // one that is not an AuthProvider makes forName or asSubclass throw. Each
                        // case ends in the catch and returns null without caching, so the next
                        // call tries again.
                        try {
                            val providerName = platforms[platform]!!
                            val provider =
                                Class.forName(providerName).asSubclass(AuthProvider::class.java)
                                    .newInstance()
                            provider.init(Config.getConfig(providerName, *configs))
                            // The provider is cached only after init returns without throwing.
                            providers[platform] = provider
                            return provider
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return null
                    }
                }
            }
        }
    }

    @JvmStatic
    fun auth(platform: Platform, activity: FragmentActivity, listener: AuthListener?) {
        val provider = getProviderInstance(platform)
        // A null provider is reported to the listener as code -1 with the platform's name.
        provider?.auth(activity, listener) ?: listener?.onAuthError(SocialError(-1, "$platform is not supported"))
    }

    @JvmStatic
    fun authScope(platform: Platform, activity: FragmentActivity, scopeType: AuthScopeType, listener: AuthListener?) {
        val provider = getProviderInstance(platform)
        provider?.authScope(activity, scopeType, listener) ?: listener?.onAuthError(SocialError(-1, "$platform is not supported"))
    }

    @JvmStatic
    fun isSupportShare(platform: Platform, activity: FragmentActivity): Boolean {
        val provider = getProviderInstance(platform)
        // An unsupported platform answers false instead of failing.
        return provider?.isSupportShare() ?: false
    }

    fun getProviderName(platform: Platform): String? {
        return platforms[platform]
    }

    fun setPlatformConfigList(configs: Array<Config>) {
        this.configs = configs
    }
}
