/*
 * Handles the story screen's back button: plays the click sound, resets animations, animates
 * backButton, then leaves through the activity's exitWithAd.
 */
package app.ui;

import android.view.View;

import com.dorratia.sundarkand.activity.StoryActivity;

public class StoryBackClickListener implements View.OnClickListener {

    public final StoryActivity activity;

    public StoryBackClickListener(StoryActivity storyActivity) {
        this.activity = storyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");
        this.activity.stopAnimations();
        this.activity.backButton.startAnimation(this.activity.animation);
        this.activity.exitWithAd();
    }
}
