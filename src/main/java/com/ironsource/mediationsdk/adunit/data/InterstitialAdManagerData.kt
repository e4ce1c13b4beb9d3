/*
 * Adapts an interstitial configuration object into the AdUnitData fields, passing loadTimeout and
 * the other values through unscaled, and defines equality on userId, providerList and the
 * configuration object only.
 */
package com.ironsource.mediationsdk.adunit.data

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.c.c.a_2
import com.ironsource.mediationsdk.model.NetworkSettings
import com.ironsource.mediationsdk.model.h_2

/**
 * Uses the MANUAL load mode with -1 as both maxRetries and the last load-config argument, so
 * unlike banners no reload interval is derived.
 */
class InterstitialAdManagerData(
    override val userId: String?,
    override val providerList: List<NetworkSettings>?,
    private val interstitialConfigs: h_2
) : AdUnitData(
    IronSource.AD_UNIT.INTERSTITIAL,
    userId,
    providerList,
    interstitialConfigs.g,
    interstitialConfigs.c,
    interstitialConfigs.e,
    interstitialConfigs.d,
    interstitialConfigs.f,
    -1,
    a_2(
        a_2.a_3.MANUAL,
        interstitialConfigs.g.i,
        interstitialConfigs.g.h,
        -1
    ),
    interstitialConfigs.i,
    interstitialConfigs.j,
    interstitialConfigs.k,
    interstitialConfigs.l
) {

    /**
     * The inherited fields are not compared; they are all derived from the three inputs compared
     * here, so two instances that pass these checks hold the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterstitialAdManagerData) return false
        if (userId != other.userId) return false
        if (providerList != other.providerList) return false
        if (interstitialConfigs != other.interstitialConfigs) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the multiplier 31; a null userId or
     * providerList adds 0.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = (result * 31) + providerList.hashCode()
        result = (result * 31) + interstitialConfigs.hashCode()
        return result
    }

    override fun toString(): String {
        return "InterstitialAdManagerData(userId=$userId, providerList=$providerList, configs=$interstitialConfigs)"
    }
}
