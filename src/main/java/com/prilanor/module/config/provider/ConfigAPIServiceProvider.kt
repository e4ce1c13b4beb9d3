/*
 * A single shared ConfigAPI whose isDebug reads the FLAG_DEBUGGABLE bit of the app's flags.
 */
package com.prilanor.module.config.provider

import android.content.pm.ApplicationInfo
import com.prilanor.android.app.core.ApplicationBase
import com.prilanor.export.config.ConfigAPI

/**
 * 应用配置服务：调试与否取自应用的 debuggable 标记
 */
class ConfigAPIServiceProvider private constructor() : ConfigAPI {

    /**
     * The flag is read again on every access, not cached.
     */
    override val isDebug: Boolean
        get() = (ApplicationBase.getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    companion object {
        /**
         * Created eagerly with the companion; the private constructor keeps it the only instance.
         */
        private val instance = ConfigAPIServiceProvider()

        @JvmStatic
        fun getInstance(): ConfigAPI = instance
    }
}
