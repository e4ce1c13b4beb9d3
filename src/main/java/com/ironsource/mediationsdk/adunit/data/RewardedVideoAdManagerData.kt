/*
 * Adapts a rewarded video configuration object and a manual-load flag into the AdUnitData fields;
 * of the adapters here, it alone passes a real maxRetries value (rewardedConfigs.f) and chooses
 * its load mode when it is constructed.
 */
package com.ironsource.mediationsdk.adunit.data

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.c.c.a_2
import com.ironsource.mediationsdk.model.NetworkSettings
import com.ironsource.mediationsdk.model.q_2

/**
 * Load mode: when manual is true, MANUAL applies whatever rewardedConfigs.m.j holds; otherwise m.j
 * true gives AUTOMATIC_LOAD_WHILE_SHOW and false gives AUTOMATIC_LOAD_AFTER_CLOSE.
 */
class RewardedVideoAdManagerData(
    override val userId: String?,
    override val providerList: List<NetworkSettings>?,
    private val rewardedConfigs: q_2,
    private val manual: Boolean
) : AdUnitData(
    IronSource.AD_UNIT.REWARDED_VIDEO,
    userId,
    providerList,
    rewardedConfigs.m,
    rewardedConfigs.c,
    rewardedConfigs.e,
    rewardedConfigs.d,
    rewardedConfigs.g,
    rewardedConfigs.f,
    a_2(
        if (manual) a_2.a_3.MANUAL else if (rewardedConfigs.m.j) a_2.a_3.AUTOMATIC_LOAD_WHILE_SHOW else a_2.a_3.AUTOMATIC_LOAD_AFTER_CLOSE,
        rewardedConfigs.m.i,
        rewardedConfigs.m.h,
        -1
    ),
    rewardedConfigs.h,
    rewardedConfigs.i,
    rewardedConfigs.j,
    rewardedConfigs.k
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardedVideoAdManagerData) return false
        if (userId != other.userId) return false
        if (providerList != other.providerList) return false
        if (rewardedConfigs != other.rewardedConfigs) return false
        // The flag is compared because it changes the derived load mode, so two instances with
        // identical configs but different flags are unequal.
        if (manual != other.manual) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = (result * 31) + providerList.hashCode()
        result = (result * 31) + rewardedConfigs.hashCode()
        // The flag adds 1 or 0 as the last term, which keeps hashCode consistent with equals.
        result = (result * 31) + (if (manual) 1 else 0)
        return result
    }

    override fun toString(): String {
        return ("RewardedVideoAdDataManager(userId=$userId, providerList=$providerList, " +
                "configs=$rewardedConfigs, isManual=$manual)")
    }
}
