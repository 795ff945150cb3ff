/*
 * onCreate reads the "thumbnail", "position" and "description" extras and puts the description
 * into the title view. It then shows a spinner, runs StoryLoadTask with this activity, and wires
 * the font, share, back and music listeners. The background drawable is looked up by the thumbnail
 * name at run time. The banner and interstitial ads load last; the back key goes through
 * exitWithAd, and onDestroy releases both ads.
 */
package com.dorratia.sundarkand.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.FontDecreaseClickListener;
import app.ui.FontIncreaseClickListener;
import app.ui.MusicToggleClickListener;
import app.ui.StoryAdListener;
import app.ui.StoryBackClickListener;
import app.ui.StoryLoadTask;
import app.ui.StoryShareClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dorratia.sundarkand.R;

import java.util.ArrayList;

import model.CategoryItem;

/**
 * Shows one story entry: its description, a background image named by the "thumbnail" extra, font
 * size controls, share, back and music toggle.
 */
@SuppressWarnings("deprecation")
public class StoryActivity extends BaseActivity {

    public ImageView backgroundImage, shareButton, backButton, musicToggle;

    public Animation animation;
    public ProgressDialog progressDialog;
    public TextView nextText, previousText, largerText, smallerText, titleView;
    /**
     * Taken from the "position" extra; getInt yields 0 when the extra is absent.
     */
    public int position = 0;
    public ArrayList<CategoryItem> items;
    public String description;
    public String thumbnail;
    public int index = 0;


    public AdView bannerAd;
    public InterstitialAd interstitialAd;

    @Override

    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);

        titleView = (TextView) findViewById(R.id.titleid);
        // getExtras must be non-null here; an intent without extras makes these calls throw.
        thumbnail = getIntent().getExtras().getString("thumbnail");
        position = getIntent().getExtras().getInt("position");

        getIntent().getExtras().getString("pagename");
        getIntent().getExtras().getString("categoryname");
        description = getIntent().getExtras().getString("description");

        // The title view shows the description extra, and a null extra leaves it empty.
        titleView.setText(description);

        backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
        animation = AnimationUtils.loadAnimation(this, R.anim.right_to_left_translate);
        items = new ArrayList<>();

        shareButton = (ImageView) findViewById(R.id.shareButton);
        // The music toggle is the view with the nextButton id; nextText and previousText below use
        // the date and secondaryTitle ids.
        musicToggle = (ImageView) findViewById(R.id.nextButton);


        backButton = (ImageView) findViewById(R.id.backButton);

        largerText = (TextView) findViewById(R.id.sizeIncrease);
        smallerText = (TextView) findViewById(R.id.sizeDecrease);

        nextText = (TextView) findViewById(R.id.date);
        previousText = (TextView) findViewById(R.id.secondaryTitle);

        largerText.setOnClickListener(new FontIncreaseClickListener(this));
        smallerText.setOnClickListener(new FontDecreaseClickListener(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The spinner is already showing when StoryLoadTask starts working on this activity.
        progressDialog.show();

        // background async task to get data
        StoryLoadTask storyLoadTask = new StoryLoadTask(this);
        storyLoadTask.execute();


        shareButton.setOnClickListener(new StoryShareClickListener(this));

        backButton.setOnClickListener(new StoryBackClickListener(this));
        musicToggle.setOnClickListener(new MusicToggleClickListener(this));
        // getIdentifier resolves the drawable by name and returns 0 when none matches, in which
        // case setBackgroundResource(0) leaves the image with no background.
        int imageResourceId = getResources().getIdentifier(thumbnail, "drawable", getPackageName());

        backgroundImage.setBackgroundResource(imageResourceId);


        // The banner is attached to banner_container before loadAd is called.
        bannerAd = new AdView(this, getResources().getString(R.string.facebook_banner_ad), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        bannerAd.loadAd();

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_ad));
        InterstitialAdListener interstitialAdListener = new StoryAdListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    @Override
    public void onDestroy() {

        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Plays the click sound, shows the interstitial only if it has loaded, and finishes in either
     * case with the zoom/fade transition, so exit never waits for the ad.
     */
    public void exitWithAd() {
        playSound("click.mp3");
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            finish();
            overridePendingTransition(R.anim.zoom_in, R.anim.fade_out);
        } else {
            finish();
            overridePendingTransition(R.anim.zoom_in, R.anim.fade_out);
        }
    }

    /**
     * Clears animation on seven controls; all of them are assigned in onCreate, so calling this
     * before then throws.
     */
    public void stopAnimations() {
        nextText.clearAnimation();
        previousText.clearAnimation();
        backButton.clearAnimation();
        musicToggle.clearAnimation();
        largerText.clearAnimation();
        smallerText.clearAnimation();
        shareButton.clearAnimation();
    }
}
