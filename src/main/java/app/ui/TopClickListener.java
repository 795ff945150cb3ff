/*
 * Runs the Dashboard's top scene on a tap. After resetScene, the top image gets the click
 * animation, top.mp3 plays and the centre image is shown animating in, as BottomImageClickListener
 * does with bottom.mp3.
 */
package app.ui;

import android.view.View;

import com.dorratia.sundarkand.activity.Dashboard;

public class TopClickListener implements View.OnClickListener {

    public final Dashboard activity;

    public TopClickListener(Dashboard dashboard) {
        this.activity = dashboard;
    }

    @Override
    public void onClick(View v) {
        this.activity.resetScene();
        this.activity.topImage.startAnimation(this.activity.clickAnimation);
        this.activity.playMusic("top.mp3", false);
        // The centre image comes in until the track ends.
        this.activity.centerImage.setVisibility(View.VISIBLE);
        this.activity.centerImage.startAnimation(this.activity.introAnimation);
    }
}
