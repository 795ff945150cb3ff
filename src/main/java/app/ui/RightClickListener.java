/*
 * Runs the Dashboard's right scene on a tap. After resetScene, the right image gets the click
 * animation, right.mp3 plays and the snowfall view is shown and restarted.
 */
package app.ui;

import android.view.View;

import com.dorratia.sundarkand.activity.Dashboard;

public class RightClickListener implements View.OnClickListener {

    public final Dashboard activity;

    public RightClickListener(Dashboard dashboard) {
        this.activity = dashboard;
    }

    @Override
    public void onClick(View v) {
        this.activity.resetScene();
        this.activity.rightImage.startAnimation(this.activity.clickAnimation);
        this.activity.playMusic("right.mp3", false);
        // Flowers fall until the track ends.
        this.activity.snowfallView.setVisibility(View.VISIBLE);
        this.activity.snowfallView.restartFalling();
    }
}
