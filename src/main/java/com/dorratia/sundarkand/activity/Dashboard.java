/*
 * Runs a home scene: on creation it sizes the center image and the ring of images to a third of
 * screen width, wires the ring images and home button to click listeners that receive this
 * activity, and loads a banner ad. playMusic and resetScene both act on the shared musicPlayer,
 * swapping in a fresh player as needed, and resetScene also returns the snowfall, flying image and
 * ring animations to rest. Lifecycle methods pause, restart and release that same player.
 */
package com.dorratia.sundarkand.activity;

import android.annotation.TargetApi;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratia.sundarkand.R;

import app.ui.BottomImageClickListener;
import app.ui.BottomLeftClickListener;
import app.ui.TopClickListener;
import app.ui.LeftClickListener;
import app.ui.RightClickListener;
import app.ui.BottomRightClickListener;
import app.ui.HomeClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.jetradarmobile.snowfall.SnowfallView;

/**
 * Dashboard: a center image ringed by clickable images, each with its own listener, plus one
 * shared music player and a banner ad.
 */
public class Dashboard extends AppCompatActivity {
	public ImageView homeButton, topImage, leftImage, rightImage, bottomImage, bottomRightImage,
			bottomLeftImage, centerImage, flyingImage;
	public SnowfallView snowfallView;
	/**
	 * Single player shared by playMusic, resetScene and the lifecycle methods; any of them may
	 * replace it with a new instance, so callers must read the field again rather than keep a
	 * reference.
	 */
	public MediaPlayer musicPlayer;
	public Animation clickAnimation, introAnimation, spinAnimation;
	public AdView adView;

	/**
	 * Only a playing player is stopped, released and replaced; a paused or idle one is kept. Any
	 * exception from the player, such as a null field, is swallowed so the visual reset below
	 * still runs.
	 */
	public void resetScene(){
		try {
			if (musicPlayer.isPlaying()) {
				musicPlayer.stop();
				musicPlayer.release();
				musicPlayer = new MediaPlayer();
			}

		} catch (Exception e) {
		}

		snowfallView.stopFalling();
		// Translation is zeroed as well as the animation cleared, so the flying image starts from
		// its layout position next time.
		flyingImage.setVisibility(View.INVISIBLE);
		flyingImage.setTranslationX(0);
		flyingImage.setTranslationY(0);
		flyingImage.clearAnimation();
		topImage.clearAnimation();
		leftImage.clearAnimation();
		rightImage.clearAnimation();
		bottomImage.clearAnimation();
		bottomRightImage.clearAnimation();
		bottomLeftImage.clearAnimation();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public Point getScreenSize() {
		Point size = new Point();
		this.getWindowManager().getDefaultDisplay().getSize(size);
		return size;
	}

	@Override
	public void onBackPressed() {
		finish();
		// Called after finish so the exit uses these two transition animations instead of the
		// defaults.
		overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);

		adView = new AdView(this, getResources().getString(R.string.BANNER_ID), AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(adView);
		adView.loadAd();



		spinAnimation = AnimationUtils.loadAnimation(this, R.anim.spin);
		clickAnimation = AnimationUtils.loadAnimation(this, R.anim.click_anim);
		musicPlayer = new MediaPlayer();
		introAnimation = AnimationUtils.loadAnimation(this, R.anim.intro);
		homeButton = (ImageView) findViewById(R.id.backbutton);
		centerImage = (ImageView) findViewById(R.id.centerImage);
		leftImage = (ImageView) findViewById(R.id.leftImage);
		snowfallView = (SnowfallView) findViewById(R.id.snowfall);
		bottomRightImage = (ImageView) findViewById(R.id.bottomRightImage);
		bottomLeftImage = (ImageView) findViewById(R.id.bottomLeftImage);
		bottomImage = (ImageView) findViewById(R.id.bottomImage);
		rightImage = (ImageView) findViewById(R.id.rightImage);
		flyingImage = (ImageView) findViewById(R.id.flyingImage);

		topImage = (ImageView) findViewById(R.id.topImage);
		flyingImage.setVisibility(View.INVISIBLE);
		snowfallView.setVisibility(View.INVISIBLE);

		// Sizes are in pixels from the display width: on a 1080-pixel-wide screen each ring image
		// becomes 360 by 360 and the flying image 270 by 270.
		resizeView(centerImage, getScreenSize().x / 3, getScreenSize().x / 3);
		resizeView(topImage, getScreenSize().x / 3, getScreenSize().x / 3);
		resizeView(leftImage, getScreenSize().x / 3, getScreenSize().x / 3);

		resizeView(flyingImage, getScreenSize().x / 4, getScreenSize().x / 4);
		resizeView(rightImage, getScreenSize().x / 3, getScreenSize().x / 3);
		resizeView(bottomRightImage, getScreenSize().x / 3, getScreenSize().x / 3);
		resizeView(bottomLeftImage, getScreenSize().x / 3, getScreenSize().x / 3);
		resizeView(bottomImage, getScreenSize().x / 3, getScreenSize().x / 3);

		// Each listener receives this activity, giving it access to the public views, animations
		// and playMusic.
		bottomImage.setOnClickListener(new BottomImageClickListener(this));
		bottomLeftImage.setOnClickListener(new BottomLeftClickListener(this));

		topImage.setOnClickListener(new TopClickListener(this));
		leftImage.setOnClickListener(new LeftClickListener(this));
		rightImage.setOnClickListener(new RightClickListener(this));
		bottomRightImage.setOnClickListener(new BottomRightClickListener(this));
		homeButton.setOnClickListener(new HomeClickListener(this));

	}
	@Override
	public void onDestroy() {
		// Releases the ad view and the player before the superclass teardown.
		if (adView != null) {
			adView.destroy();
		}
		if (musicPlayer != null) {
			musicPlayer.release();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only active playback is paused; an idle player is left alone.
		if (musicPlayer != null && musicPlayer.isPlaying()) {
			musicPlayer.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (musicPlayer != null) {
			musicPlayer.start();
		}
	}

	/**
	 * Replacement happens only when the current player is playing; an existing player that is not
	 * playing is reused and given a new data source. looping decides whether the track repeats;
	 * when it ends without looping, the completion listener clears the scene.
	 */
	public void playMusic(String assetName, boolean looping) {
		try {

			if (musicPlayer == null) {
				musicPlayer = new MediaPlayer();
			}
			else {
				if (musicPlayer.isPlaying()) {
					musicPlayer.stop();
					musicPlayer.release();
					musicPlayer = new MediaPlayer();
				}

			}
			AssetFileDescriptor assetFileDescriptor = this.getAssets().openFd(assetName);
			musicPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
					assetFileDescriptor.getStartOffset(),
					assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			// prepare is synchronous, so start can follow at once.
			musicPlayer.prepare();
			musicPlayer.setVolume(1.0f, 1.0f);
			musicPlayer.start();
			musicPlayer.setLooping(looping);

			// On a natural end this releases the finished player, hides the flying and center
			// images, stops snowfall and installs a fresh player, so the next playMusic or
			// resetScene has a live object.
			musicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					mp.release();
					flyingImage.setVisibility(View.INVISIBLE);
					snowfallView.stopFalling();
					centerImage.setVisibility(View.INVISIBLE);
					musicPlayer = new MediaPlayer();

				}
			});
			musicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				public void onPrepared(MediaPlayer mp) {
					mp.start();
				}
			});
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Edits the view's existing LayoutParams in place, so the view must already sit inside a
	 * parent from setContentView; requestLayout makes the new width and height take effect.
	 */
	public void resizeView(ImageView viewElement, int width, int height) {
		ViewGroup.LayoutParams params = viewElement.getLayoutParams();
		params.width = width;
		params.height = height;

		viewElement.requestLayout();
	}
}
