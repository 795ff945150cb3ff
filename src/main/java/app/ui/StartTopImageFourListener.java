/*
 * Opens the Dashboard from StartActivity's top row. The top row's animations stop, the click sound
 * plays and the fourth image animates, then Dashboard starts with no extras, unlike the other
 * top-row listeners.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.sundarkand.activity.Dashboard;
import com.dorratia.sundarkand.activity.StartActivity;

public class StartTopImageFourListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartTopImageFourListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopTopRowAnimations();
        this.activity.playSound("click.mp3");
        this.activity.topImage4.startAnimation(this.activity.animation);
        Intent intent = new Intent(this.activity, Dashboard.class);
        this.activity.startActivity(intent);
    }
}
