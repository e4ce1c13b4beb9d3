/*
 * Share entry point: each supported Platform maps to a provider class name. getProvider creates
 * the provider by reflection on first use, calls init with a Config built from that name, and
 * caches it, so later shares on that platform reuse one instance. share reports an unlisted
 * platform to the listener as a ShareError with code -1 instead of throwing.
 */
package com.prilanor.android.social.share

import androidx.fragment.app.FragmentActivity
import callback.ShareError
import callback.ShareListener
import com.prilanor.android.social.ShareEntity
import com.prilanor.android.system.Platform
import com.prilanor.android.third.common.Config

/**
 * 按平台找到分享实现（按类名创建并缓存）并分享
 */
object ShareManager {

    private val providerNames = mapOf(
        Platform.WhatsApp to "com.prilanor.android.social.common.share.WhatsAppShare",
        Platform.YouTube to "com.prilanor.android.social.common.share.YouTubeShare",
        Platform.Line to "com.prilanor.android.social.common.share.LineShare",
        Platform.Messenger to "com.prilanor.android.social.common.share.MessengerShare",
        Platform.Wechat to "com.prilanor.android.social.common.share.WechatFileShare",
        Platform.More to "com.prilanor.android.social.common.share.MoreShare",
    )

    private val providers = mutableMapOf<Platform, IShareProvider>()

    /**
     * Reverse lookup by exact class name; a subclass or unlisted provider gives null.
     */
    internal fun platformOf(provider: IShareProvider): Platform? =
        providerNames.entries.firstOrNull { it.value == provider.javaClass.name }?.key

    private fun getProvider(platform: Platform): IShareProvider? {
        providers[platform]?.let { return it }
        val name = providerNames[platform] ?: return null
        // Needs a no-argument constructor; Class.forName, asSubclass and newInstance failures are
        // not caught here, so they propagate out of share.
        val provider = Class.forName(name).asSubclass(IShareProvider::class.java).newInstance()
        // init runs before the provider is cached, so if it throws nothing is stored and the next
        // call creates the provider again.
        provider.init(Config(name))
        providers[platform] = provider
        return provider
    }

    @JvmStatic
    fun share(platform: Platform, activity: FragmentActivity, entity: ShareEntity, listener: ShareListener?) {
        val provider = getProvider(platform)
        if (provider == null) {
            // With a null listener, an unsupported platform produces no report at all.
            listener?.onShareError(ShareError(-1, "$platform is not supported"))
            return
        }
        provider.share(activity, entity, listener)
    }
}
