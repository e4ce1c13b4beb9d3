/*
 * Provides a per-install identifier: a random UUID is generated once, stored in the app
 * preferences and read back on later calls, and getDeviceId also keeps it in memory for the rest
 * of the process.
 */
package com.prilanor.module.basic.helper

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.prilanor.android.app.core.AppConfig
import com.prilanor.android.logcat.Logcat
import java.util.UUID

object DeviceHelper {

    private const val SP_DEVICE_UUID = "sp_device_uuid"

    private val log = Logcat.obtain("DeviceHelper")

    /**
     * Empty until the first getDeviceId call fills it; after that the preferences are not read
     * again.
     */
    private var deviceId: String = ""

    private fun createUUIDIfNeed(): String {
        val config = AppConfig.instance
        var uuid: String = if (config.preferences.contains(SP_DEVICE_UUID)) {
            config.preferences.get(SP_DEVICE_UUID, String::class.java, "")
        } else {
            ""
        }
        // Catches both a missing key and a stored empty value; either way a new UUID is written
        // over it.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
            config.preferences.put(SP_DEVICE_UUID, uuid)
        }
        return uuid
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getDeviceId(context: Context): String {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getAppUUID()
            log.d("getDeviceId = $deviceId")
        }
        return deviceId
    }

    fun getAppUUID(): String {
        return createUUIDIfNeed()
    }
}
