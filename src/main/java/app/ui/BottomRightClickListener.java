/*
 * Runs the Dashboard's bottom-right scene on a tap. After resetScene, the tapped image gets the
 * click animation, bottomright.mp3 plays and the snowfall view is shown and restarted, as
 * RightClickListener does with right.mp3.
 */
package app.ui;

import android.view.View;

import com.dorratia.sundarkand.activity.Dashboard;

public class BottomRightClickListener implements View.OnClickListener {

    public final Dashboard activity;

    public BottomRightClickListener(Dashboard dashboard) {
        this.activity = dashboard;
    }

    @Override
    public void onClick(View v) {
        this.activity.resetScene();
        this.activity.bottomRightImage.startAnimation(this.activity.clickAnimation);
        this.activity.playMusic("bottomright.mp3", false);
        // Flowers fall until the track ends.
        this.activity.snowfallView.setVisibility(View.VISIBLE);
        this.activity.snowfallView.restartFalling();
    }
}
