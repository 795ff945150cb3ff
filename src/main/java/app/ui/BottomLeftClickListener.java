/*
 * Runs the Dashboard's bottom-left scene on a tap. After resetScene, the tapped image gets the
 * click animation, bottomleft.mp3 plays and the flying image spins; LeftClickListener does the
 * same with its own image and track.
 */
package app.ui;

import android.view.View;

import com.dorratia.sundarkand.activity.Dashboard;

public class BottomLeftClickListener implements View.OnClickListener {

    public final Dashboard activity;

    public BottomLeftClickListener(Dashboard dashboard) {
        this.activity = dashboard;
    }

    @Override
    public void onClick(View v) {
        this.activity.resetScene();
        this.activity.bottomLeftImage.startAnimation(this.activity.clickAnimation);
        this.activity.playMusic("bottomleft.mp3", false);
        // The flying image spins across the scene until the track ends.
        this.activity.flyingImage.setVisibility(View.VISIBLE);
        this.activity.flyingImage.startAnimation(this.activity.spinAnimation);
    }
}
