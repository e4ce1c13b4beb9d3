// Stand-in for the ironSource SDK's AdSettings (not served).
package com.ironsource.sdk.config;

public class AdSettings {
}
