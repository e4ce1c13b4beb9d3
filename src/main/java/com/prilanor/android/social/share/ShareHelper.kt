/*
 * Keeps share configs by provider class and decides whether a provider's platform can share.
 */
package com.prilanor.android.social.share

import android.content.Context
import apps.AppHelper
import com.prilanor.android.third.common.Config

object ShareHelper {

    private val configs = mutableMapOf<Class<*>, Config>()

    @JvmStatic
    fun initProvider(provider: IShareProvider, config: Config) {
        // The key is the runtime class, so a second call for the same provider class replaces the
        // earlier config.
        configs[provider.javaClass] = config
    }

    /** 提供者对应平台的应用已安装（没有指定应用的平台总是支持） */
    @JvmStatic
    fun isShareSupported(provider: IShareProvider, context: Context): Boolean {
        // A provider that ShareManager maps to no platform counts as unsupported.
        val platform = ShareManager.platformOf(provider) ?: return false
        if (platform.packageName.isEmpty()) return true
        return AppHelper.isInstalled(context, platform)
    }
}
