/*
 * Shows the pages of one category in a ViewPager with tabs, under a toolbar of share, text-size,
 * music and back controls. onCreate reads the category name from the launching Intent and wires
 * the toolbar. It then creates the empty items list, shows a loading dialog and starts TabLoadTask
 * with this activity; items and pagerAdapter are the state the toolbar handlers read. Leaving by
 * the back key or the back button goes through showAdAndFinish, which shows the interstitial if
 * one has loaded.
 */
package com.dorratia.sundarkand.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorratia.sundarkand.R;

import app.ui.FragmentInterstitialListener;
import app.ui.TabLoadTask;

import settings.AppState;

import adapters.CategoryPagerAdapter;

import model.CategoryItem;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class FragmentActivity extends BaseActivity {
	public ViewPager viewPager;
	public CategoryPagerAdapter pagerAdapter;
	public ImageView musicToggle, backButton;
	public TextView largerText, smallerText, shareText;
	public Animation clickAnimation;
	public String categoryName=DEFAULT_CATEGORY;
	/**
	 * DEFAULT_CATEGORY is only the field's starting value; onCreate overwrites categoryName with
	 * the Intent extra.
	 */
	public static final String DEFAULT_CATEGORY = "मंगलाचरण";
	public ArrayList<CategoryItem> items;
	public TabLayout tabLayout;
	public ProgressDialog loadingDialog;
	public AdView bannerAd;
	public InterstitialAd interstitialAd;


	@Override
	public void onBackPressed() {
		showAdAndFinish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_fragment);
		clickAnimation = AnimationUtils.loadAnimation(this, R.anim.click_anim);
		viewPager = (ViewPager) this.findViewById(R.id.pager);
		// The launching Intent must carry extras; getString returns null for a missing
		// "categoryname" key, and that null then shows in the title.
		Bundle bundle = getIntent().getExtras();
		categoryName = bundle.getString("categoryname");
		tabLayout = (TabLayout) findViewById(R.id.tabs);
		// Ties tab titles and tab selection to the pager, so the tabs follow whatever adapter the
		// pager gets later.
		tabLayout.setupWithViewPager(viewPager);

		smallerText = (TextView) findViewById(R.id.smallerText);
		largerText = (TextView) findViewById(R.id.largerText);
		shareText = (TextView) findViewById(R.id.shareText);
		musicToggle = (ImageView) findViewById(R.id.musicToggle);
		backButton = (ImageView) findViewById(R.id.backbutton);

		TextView categoryTitle = (TextView) findViewById(R.id.titletext);

		categoryTitle.setText("|| "+categoryName+" ||");





		shareText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAnimations();
				playSound("click.mp3");
				shareText.startAnimation(clickAnimation);
				// A category with no pages has nothing to share.
				if (items.isEmpty()) {
					return;
				}
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				// Shares the current page's title, a blank line, then its description, looked up
				// by the pager's current index.
				shareIntent.putExtra(Intent.EXTRA_TEXT, items.get(viewPager.getCurrentItem()).title
						+ "\n\n" + items.get(viewPager.getCurrentItem()).description);
				// The chooser lets the user pick the target app for the text.
				startActivity(Intent.createChooser(shareIntent, "Share App"));

			}
		});
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAnimations();
				playSound("click.mp3");
				backButton.startAnimation(clickAnimation);
				showAdAndFinish();
			}
		});
		largerText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playSound("click.mp3");
				clearAnimations();
				largerText.startAnimation(clickAnimation);
				// The object at the current page is cast to Fragment. If there is no page, or its
				// view is not created yet, the tap gives only the click feedback.
				if (items.isEmpty()) {
					return;
				}
				// getTextSize returns pixels, so the size is set back in pixels: a 42 px text
				// becomes 44 px, and the smaller button takes it to 40 px. Each tap changes only
				// the current page's text view.
				Fragment currentFragment = (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
				View view = currentFragment.getView();
				if (view != null) {
					TextView tv = (TextView) view.findViewById(R.id.pageText);
					tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() + 2);

				}

			}
		});
		smallerText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playSound("click.mp3");
				clearAnimations();
				smallerText.startAnimation(clickAnimation);
				if (items.isEmpty()) {
					return;
				}
				Fragment currentFragment = (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
				View view = currentFragment.getView();
				if (view != null) {
					TextView tv = (TextView) view.findViewById(R.id.pageText);
					tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() - 2);

				}

			}
		});
		musicToggle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearAnimations();
				musicToggle.startAnimation(clickAnimation);
				playSound("click.mp3");
				// The flag lives in AppState so BaseActivity's onPause and onResume, in this and
				// other activities, see the change.
				if (!AppState.musicOff) {
					AppState.musicOff = true;
					musicToggle.setBackgroundResource(R.drawable.musicoff);
					stopMusic();

				}
				else {

					// When turning music on, playback starts before the flag is cleared; playMusic
					// does not read the flag, so the order does not affect it.
					playMusic("backmusic.mp3");
					AppState.musicOff = false;
					musicToggle.setBackgroundResource(R.drawable.music);
				}
			}
		});
		// Created after the handlers above are set, but before any tap can run, since onCreate
		// completes first on the main thread; TabLoadTask receives this activity and so can reach
		// this list.
		items = new ArrayList<CategoryItem>();
		loadingDialog = new ProgressDialog(FragmentActivity.this);
		loadingDialog.setMessage("Loading Please Wait...");
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.show();
		new TabLoadTask(this).execute();
		//Banner Ads
		bannerAd = new AdView(this, getResources().getString(R.string.BANNER_ID), AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(bannerAd);
		bannerAd.loadAd();
		//Interstitial Ads
		interstitialAd = new InterstitialAd(this, getResources().getString(R.string.INTERSTITIAL_ID));
		// The listener receives this activity so it can act on it when ad events arrive.
		FragmentInterstitialListener fragmentInterstitialListener = new FragmentInterstitialListener(this);
		interstitialAd.loadAd(
				interstitialAd.buildLoadAdConfig().withAdListener(fragmentInterstitialListener).build());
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
	public  void showAdAndFinish() {
		playSound("click.mp3");

		// Both branches finish with the same transition; they differ only in whether the
		// interstitial is shown first.
		if (interstitialAd.isAdLoaded()) {
			interstitialAd.show();
			finish();
			overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
		}
		else {
			finish();
			overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

		}


	}
	/**
	 * Clearing every toolbar animation lets the click animation start again on whichever control
	 * was tapped.
	 */
	public void clearAnimations() {
		musicToggle.clearAnimation();
		shareText.clearAnimation();
		backButton.clearAnimation();
		largerText.clearAnimation();
		smallerText.clearAnimation();

	}
}
