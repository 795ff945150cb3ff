package com.facebook.ads;

/**
 * Stand-in for the ads SDK (see AudienceNetworkAds): what an interstitial tells its listener.
 */
public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
