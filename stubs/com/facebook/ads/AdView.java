package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ads SDK (see AudienceNetworkAds): a banner that stays an empty plain view, as
 * wide as its container and 50 dp high.
 */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(50 * context.getResources().getDisplayMetrics().density)));
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
