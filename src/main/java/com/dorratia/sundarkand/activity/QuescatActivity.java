/*
 * Hosts a one-column RecyclerView of CategoryItem entries for the page named by the "pagename"
 * intent extra, with a background chosen from that name. onCreate builds an empty list and its
 * ItemAdapter, shows a spinner dialog and runs LoadPagesTask with this activity. It then loads a
 * banner and an interstitial ad. The back key calls exitWithAd, which shows the interstitial when
 * ready and then finishes, and onDestroy releases both ads.
 */
package com.dorratia.sundarkand.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadPagesTask;
import app.ui.QuescatBackClickListener;
import app.ui.QuescatInterstitialListener;
import app.ui.QuescatNextClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dorratia.sundarkand.R;

import java.util.ArrayList;

import adapter.ItemAdapter;
import model.CategoryItem;

@SuppressWarnings("deprecation")
public class QuescatActivity extends BaseActivity {

    public ImageView nextButton, backButton;
    public Animation animation;
    public String pageName;
    public ProgressDialog progressDialog;
    public LinearLayout layout;
    /**
     * Starts empty and is handed to the adapter as the same list object; LoadPagesTask and the
     * click listeners receive only this activity reference.
     */
    public ArrayList<CategoryItem> items;
    /**
     * A span count of 1 makes the GridLayoutManager lay items out in a single column.
     */
    public int spanCount = 1;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;

    public AdView bannerAd;
    public InterstitialAd interstitialAd;

    @Override

    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quescat);
        animation = AnimationUtils.loadAnimation(this, R.anim.right_to_left_translate);
        backButton = (ImageView) findViewById(R.id.backButton);
        layout = (LinearLayout) findViewById(R.id.backLayout);
        backButton.setOnClickListener(new QuescatBackClickListener(this));

        // getExtras returns null when the intent has no extras, which would make this line throw;
        // a missing "pagename" leaves pageName null, and the equals check further down then
        // throws.
        pageName = getIntent().getExtras().getString("pagename");
        getIntent().getExtras().getString("categoryname");


        items = new ArrayList<CategoryItem>();


        nextButton = (ImageView) findViewById(R.id.nextButton);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter receives the screen width in pixels and the page name along with the shared
        // list.
        adapter = new ItemAdapter(this, items, getScreenSize().x, pageName);

        recyclerView.setAdapter(adapter);

        // Progress bar for loading data
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog is already showing when LoadPagesTask starts working on this activity.
        progressDialog.show();
        // background async task to get data
        LoadPagesTask loadPagesTask = new LoadPagesTask(this);
        loadPagesTask.execute();

        // Any page name other than exactly "adhyay", including a different letter case, gets the
        // ashlok background.
        if (pageName.equals("adhyay")) {
            layout.setBackgroundResource(R.drawable.shadhyay_bg);
        } else {
            layout.setBackgroundResource(R.drawable.ashlok_bg);
        }

        nextButton.setOnClickListener(new QuescatNextClickListener(this));

        // The 50dp-high banner is added to banner_container before loadAd is called.
        bannerAd = new AdView(this, getResources().getString(R.string.facebook_banner_ad), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        bannerAd.loadAd();

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_ad));
        InterstitialAdListener interstitialAdListener =new QuescatInterstitialListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * The interstitial is shown only when already loaded, and finish runs in both branches with
     * the same transition, so leaving never waits on the ad.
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

    @Override
    public void onDestroy() {

        // Both ads are destroyed before super.onDestroy; each null check covers an onCreate that
        // ended before that ad was created.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
