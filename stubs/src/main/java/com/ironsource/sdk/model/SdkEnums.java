// Stand-in for the ironSource SDK's SdkEnums (not served).
package com.ironsource.sdk.model;

public class SdkEnums {
    public enum ProductType {
        RewardedVideo, Interstitial, Banner, NativeAd
    }
}
