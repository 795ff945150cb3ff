/*
 * Handles the story screen's music button: animates it and plays a click, then flips the static
 * AppState.musicOff flag, either stopping the music or starting backmusic.mp3, and swaps the
 * button icon to match.
 */
package app.ui;

import android.view.View;

import com.dorratia.sundarkand.R;
import com.dorratia.sundarkand.activity.StoryActivity;

import settings.AppState;

public class MusicToggleClickListener implements View.OnClickListener {

    public final StoryActivity activity;

    public MusicToggleClickListener(StoryActivity storyActivity) {
        this.activity = storyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopAnimations();
        this.activity.musicToggle.startAnimation(this.activity.animation);
        this.activity.playSound("click.mp3");
        // Toggles the static AppState.musicOff flag. The icon shows ic_action_stop while
        // silent and ic_action_music while playing.
        if (!AppState.musicOff) {
            AppState.musicOff = true;
            this.activity.musicToggle.setBackgroundResource(R.drawable.ic_action_stop);
            this.activity.stopMusic();
            // Returning here keeps the start branch below from running straight after the music
            // was stopped.
            return;
        }
        // Reached only when musicOff was true; playMusic is called before the flag is cleared.
        this.activity.playMusic("backmusic.mp3");
        AppState.musicOff = false;
        this.activity.musicToggle.setBackgroundResource(R.drawable.ic_action_music);
    }
}
