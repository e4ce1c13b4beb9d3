/*
 * Adapts a banner configuration object into the shared AdUnitData fields, so banner managers read
 * the same properties as the other ad units, while equality and hashing depend only on the three
 * constructor inputs.
 */
package com.ironsource.mediationsdk.adunit.data

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.c.c.a_2
import com.ironsource.mediationsdk.model.NetworkSettings
import com.ironsource.mediationsdk.model.d_2

/**
 * Passes -1 as maxRetries and MANUAL_WITH_AUTOMATIC_RELOAD as the load mode; loadTimeout is
 * bannerConfigs.c divided by 1000 and truncated (2500 gives 2), and the last load-config argument
 * is bannerConfigs.g times 1000 (30 gives 30000).
 */
class BannerAdManagerData(
    override val userId: String?,
    override val providerList: List<NetworkSettings>?,
    private val bannerConfigs: d_2
) : AdUnitData(
    IronSource.AD_UNIT.BANNER,
    userId,
    providerList,
    bannerConfigs.i,
    bannerConfigs.b,
    (bannerConfigs.c / 1000).toInt(),
    bannerConfigs.d,
    bannerConfigs.h,
    -1,
    a_2(
        a_2.a_3.MANUAL_WITH_AUTOMATIC_RELOAD,
        bannerConfigs.i.i,
        bannerConfigs.i.h,
        bannerConfigs.g * 1000L
    ),
    bannerConfigs.k,
    bannerConfigs.l,
    bannerConfigs.m,
    bannerConfigs.n
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerAdManagerData) return false
        if (userId != other.userId) return false
        if (providerList != other.providerList) return false
        if (bannerConfigs != other.bannerConfigs) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares; a null userId or providerList contributes
     * 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = (result * 31) + (providerList.hashCode())
        result = (result * 31) + bannerConfigs.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerAdManagerData(userId=$userId, providerList=$providerList, configs=$bannerConfigs)"
    }
}
