package com.facebook.ads;

/**
 * Stand-in for the ads SDK (see AudienceNetworkAds): an ad that a listener is told about.
 */
public interface Ad {
}
