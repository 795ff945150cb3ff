package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads SDK (see AudienceNetworkAds): a banner that stays an empty plain view.
 */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
