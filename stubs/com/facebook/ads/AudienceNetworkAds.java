package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK, which no registry here serves: it reaches no network, shows no ad and
 * never fills an interstitial.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
