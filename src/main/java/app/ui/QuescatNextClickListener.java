/*
 * Handles QuescatActivity's next button. The back button's animation is cleared, the click sound
 * plays and the next button animates, then the Dashboard opens without finishing QuescatActivity,
 * so Back returns to it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.sundarkand.activity.Dashboard;
import com.dorratia.sundarkand.activity.QuescatActivity;

public class QuescatNextClickListener implements View.OnClickListener {

    public final QuescatActivity activity;

    public QuescatNextClickListener(QuescatActivity quescatActivity) {
        this.activity = quescatActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.backButton.clearAnimation();
        this.activity.playSound("click.mp3");
        this.activity.nextButton.startAnimation(this.activity.animation);
        this.activity.startActivity(new Intent(this.activity, Dashboard.class));
    }
}
