/*
 * Handles QuescatActivity's back button. It clears the next button's animation, plays the click
 * sound, animates the back button and leaves through exitWithAd. QuescatNextClickListener mirrors
 * the first step, clearing backButton instead.
 */
package app.ui;

import android.view.View;

import com.dorratia.sundarkand.activity.QuescatActivity;

public class QuescatBackClickListener implements View.OnClickListener {

    public final QuescatActivity activity;

    public QuescatBackClickListener(QuescatActivity quescatActivity) {
        this.activity = quescatActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.nextButton.clearAnimation();
        this.activity.playSound("click.mp3");
        this.activity.backButton.startAnimation(this.activity.animation);
        // Only nextButton's animation is cleared before backButton animates and exitWithAd leaves
        // the screen.
        this.activity.exitWithAd();
    }
}
