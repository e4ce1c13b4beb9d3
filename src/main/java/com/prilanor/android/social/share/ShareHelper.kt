package com.prilanor.android.social.share

import android.content.Context
import android.content.pm.PackageManager
import com.prilanor.android.third.common.Config

object ShareHelper {

    private val configs = mutableMapOf<Class<*>, Config>()

    @JvmStatic
    fun initProvider(provider: IShareProvider, config: Config) {
        configs[provider.javaClass] = config
    }

    /** 提供者对应平台的应用已安装（没有指定应用的平台总是支持） */
    @JvmStatic
    fun isShareSupported(provider: IShareProvider, context: Context): Boolean {
        val packageName = ShareManager.platformOf(provider)?.packageName ?: return false
        if (packageName.isEmpty()) return true
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
