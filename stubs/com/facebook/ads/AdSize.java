package com.facebook.ads;

/**
 * Stand-in for the ads SDK (see AudienceNetworkAds): the banner sizes.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
