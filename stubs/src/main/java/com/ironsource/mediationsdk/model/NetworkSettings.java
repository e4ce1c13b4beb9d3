// Stand-in for the ironSource SDK's NetworkSettings (not served): a provider instance's settings.
package com.ironsource.mediationsdk.model;

public class NetworkSettings {
    private final String providerInstanceName;

    public NetworkSettings(String providerInstanceName) {
        this.providerInstanceName = providerInstanceName;
    }

    public String getProviderInstanceName() {
        return providerInstanceName;
    }
}
