package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dorratia.sundarkand.activity.StoryActivity;

/**
 * No callback here touches StoryActivity, so interstitial load, error, click and dismiss events
 * leave the screen unchanged.
 */
public class StoryAdListener implements InterstitialAdListener {

    public StoryAdListener(StoryActivity storyActivity) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
