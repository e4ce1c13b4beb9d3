/*
 * Derives a stable UUID from the device unique ID property of a MediaDrm instance and falls back
 * to a random UUID if that scheme is unsupported. It is marked for worker threads, so it should
 * not be called on the main thread.
 */
package com.prilanor.module.basic.helper

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import androidx.annotation.WorkerThread
import com.prilanor.android.logcat.Logcat
import java.util.UUID

class UUIDGenerator {
    private val logcat = Logcat.obtain(UUIDGenerator::class.java)

    @WorkerThread
    fun generateUUID(): String {
        var uuidString = ""
        try {
            val cryptoUUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            // The constructor throws UnsupportedSchemeException when the device lacks this scheme,
            // which leads to the random fallback below.
            val drm = MediaDrm(cryptoUUID)
            val wvUniqueId = try {
                drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            } finally {
                // Runs even if reading the property throws, so the DRM object is always released.
                drm.release()
            }
            val wvUniqueIdString = wvUniqueId.contentToString()
            // Name-based UUID from the same bytes, so repeated calls on one device return the same
            // value.
            val newUUID = UUID.nameUUIDFromBytes(wvUniqueId)
            logcat.d("cryptoUUID : $cryptoUUID \n ,wvUniqueId : $wvUniqueIdString \n newUUID : $newUUID")
            uuidString = newUUID.toString()
        } catch (e: UnsupportedSchemeException) {
            logcat.w(e)
        }
        //Failed to generate new UUID
        if (uuidString.isEmpty()) {
            // A random value differs on every call, so this result is not stable across calls.
            uuidString = UUID.randomUUID().toString()
        }
        return uuidString
    }

}
