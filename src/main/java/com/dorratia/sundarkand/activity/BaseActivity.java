/*
 * Base for activities that share a background track and one-shot sound effects, both read from app
 * assets through MediaPlayer. onResume starts the track and onPause stops it, each only while the
 * shared AppState.musicOff flag is false, so subclasses get music tied to their visibility.
 * playSound makes a new player for each call and releases it when the clip completes.
 */
package com.dorratia.sundarkand.activity;

import android.annotation.TargetApi;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import settings.AppState;

import helpers.ActivityHelper;

public class BaseActivity extends AppCompatActivity {
	/**
	 * bgMusicPlayer holds the current background player and is replaced on each playMusic;
	 * sfxPlayer holds only the latest effect player.
	 */
	public MediaPlayer bgMusicPlayer, sfxPlayer;
	public ActivityHelper helper;


	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public Point getScreenSize() {
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		return size;
	}
	public void playSound(String assetName) {
		try {
			// A new player for each call lets clips overlap; the field then points only at the
			// newest one.
			sfxPlayer = new MediaPlayer();
			AssetFileDescriptor assetFileDescriptor = this.getAssets().openFd(assetName);
			sfxPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
					assetFileDescriptor.getStartOffset(),
					assetFileDescriptor.getLength());
			// setDataSource has already taken the descriptor, offset and length, so the asset
			// descriptor can be closed before prepare.
			assetFileDescriptor.close();
			sfxPlayer.prepare();
			sfxPlayer.setVolume(1.0f, 1.0f);
			sfxPlayer.start();

			sfxPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			sfxPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				public void onPrepared(MediaPlayer mp) {

					mp.start();
				}
			});

		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		helper=new ActivityHelper(this,false);

	}
	@Override
	public void onPause() {
		super.onPause();
		if(!AppState.musicOff){
			stopMusic();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if(!AppState.musicOff){
			playMusic("backmusic.mp3");
		}

	}


	/**
	 * If bgMusicPlayer is still null or was already released, the call throws and the empty catch
	 * absorbs it, so stopping does nothing in those cases.
	 */
	public void stopMusic() {
		try {
			if (bgMusicPlayer.isPlaying()) {
				bgMusicPlayer.stop();
				bgMusicPlayer.release();
			}

		} catch (Exception e) {
		}
	}

	public void playMusic(String assetName) {
		try {
			bgMusicPlayer = new MediaPlayer();
			AssetFileDescriptor assetFileDescriptor = this.getAssets().openFd(assetName);
			bgMusicPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
					assetFileDescriptor.getStartOffset(),
					assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			bgMusicPlayer.prepare();
			// Background music plays at 30 percent volume, against 100 percent for effects.
			bgMusicPlayer.setVolume(0.3f, 0.3f);
			bgMusicPlayer.start();
			bgMusicPlayer.setLooping(true);


			bgMusicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					bgMusicPlayer.release();

					bgMusicPlayer = new MediaPlayer();

				}
			});
			bgMusicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				public void onPrepared(MediaPlayer mp) {
					bgMusicPlayer.start();
				}
			});
		}catch(Exception e) {
			e.printStackTrace();
		}

	}

}
