/*
 * Opens the privacy screen from StartActivity's bottom row. The row's animations stop, the click
 * sound plays and the second image animates, then PrivacyActivity starts on top of StartActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.sundarkand.activity.PrivacyActivity;
import com.dorratia.sundarkand.activity.StartActivity;

public class StartBottomImageTwoListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartBottomImageTwoListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopBottomRowAnimations();
        this.activity.playSound("click.mp3");
        this.activity.bottomImage2.startAnimation(this.activity.animation);
        this.activity.startActivity(new Intent(this.activity, PrivacyActivity.class));
    }
}
