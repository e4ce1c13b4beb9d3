package com.ironsource.mediationsdk.adunit.data

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.c.c.a_2
import com.ironsource.mediationsdk.model.NetworkSettings
import com.ironsource.mediationsdk.utils.c_2

open class AdUnitData(
    val adUnit: IronSource.AD_UNIT,
    open val userId: String?,
    open val providerList: List<NetworkSettings>?,
    val config: c_2,
    val instanceCount: Int,
    val loadTimeout: Int,
    val autoLoad: Boolean,
    val refreshRate: Int,
    val maxRetries: Int,
    val loadConfig: a_2,
    val showOnLoad: Boolean,
    val timeoutMillis: Long,
    val enabled: Boolean,
    val capped: Boolean
) {

    companion object

    /**
     * Finds a provider by its instance name.
     *
     * @param provider The provider instance name.
     * @return The NetworkSettings object for the provider if found, or null if not found.
     */
    fun findProviderSettings(provider: String): NetworkSettings? {
        // Returns null when providerList is null or no name matches. With duplicate names the
        // first match wins, and matching is case-sensitive.
        return providerList?.find { it.providerInstanceName.equals(provider) }
    }

    fun hasInstances(): Boolean {
        // Only a positive config.c counts; zero or negative gives false.
        return config.c > 0
    }
}
