/*
 * Receives com.facebook.ads interstitial events for the fragment screen; all six callbacks are
 * empty, so loading, errors, clicks, impressions, display and dismissal trigger nothing, and the
 * constructor keeps no reference to the activity it is given.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dorratia.sundarkand.activity.FragmentActivity;

public class FragmentInterstitialListener implements InterstitialAdListener {

    public FragmentInterstitialListener(FragmentActivity fragmentActivity) {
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
