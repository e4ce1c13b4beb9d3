/*
 * Adapts a native ad configuration object into the AdUnitData fields, in the same shape as the
 * interstitial adapter except that the timeout is rescaled.
 */
package com.ironsource.mediationsdk.adunit.data

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.c.c.a_2
import com.ironsource.mediationsdk.model.NetworkSettings
import com.ironsource.mediationsdk.model.i_2

/**
 * loadTimeout is nativeConfigs.b divided by 1000 and truncated, so 4999 gives 4; the load mode is
 * MANUAL, maxRetries is -1 and no reload interval is set.
 */
class NativeAdManagerData(
    override val userId: String?,
    override val providerList: List<NetworkSettings>?,
    private val nativeConfigs: i_2
) : AdUnitData(
    IronSource.AD_UNIT.NATIVE_AD,
    userId,
    providerList,
    nativeConfigs.e,
    nativeConfigs.a,
    (nativeConfigs.b / 1000).toInt(),
    nativeConfigs.c,
    nativeConfigs.d,
    -1,
    a_2(
        a_2.a_3.MANUAL,
        nativeConfigs.e.i,
        nativeConfigs.e.h,
        -1
    ),
    nativeConfigs.f,
    nativeConfigs.g,
    nativeConfigs.h,
    nativeConfigs.i
) {

    /**
     * Because of the type check, an instance of another AdUnitData subclass never matches, even
     * when its userId, providerList and configuration are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdManagerData) return false
        if (userId != other.userId) return false
        if (providerList != other.providerList) return false
        if (nativeConfigs != other.nativeConfigs) return false

        return true
    }

    /**
     * Uses the same field order as equals, so equal instances always hash alike; null fields hash
     * to 0.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = (result * 31) + providerList.hashCode()
        result = (result * 31) + nativeConfigs.hashCode()
        return result
    }

    override fun toString(): String {
        return "NativeAdManagerData(userId=$userId, providerList=$providerList, configs=$nativeConfigs)"
    }
}
