/* Part of a plain stand-in for the ad SDK (com.facebook.ads), which no reachable registry serves. */
package com.facebook.ads;

/** One load configuration for every ad type, which is also its own builder. */
final class LoadConfig implements NativeAdBase.NativeLoadAdConfig, NativeAdBase.NativeAdLoadConfigBuilder,
        InterstitialAd.InterstitialLoadAdConfig, InterstitialAd.InterstitialAdLoadConfigBuilder,
        RewardedVideoAd.RewardedVideoLoadAdConfig, RewardedVideoAd.RewardedVideoAdLoadConfigBuilder {
    AdListener listener;

    @Override
    public LoadConfig withAdListener(NativeAdListener adListener) {
        listener = adListener;
        return this;
    }

    @Override
    public LoadConfig withAdListener(InterstitialAdListener adListener) {
        listener = adListener;
        return this;
    }

    @Override
    public LoadConfig withAdListener(RewardedVideoAdListener adListener) {
        listener = adListener;
        return this;
    }

    @Override
    public LoadConfig build() {
        return this;
    }
}
