package com.facebook.ads;

/**
 * Stand-in for the ads SDK (see AudienceNetworkAds): an ad that did not load.
 */
public class AdError {
}
