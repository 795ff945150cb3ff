/*
 * Handles a tap on StartActivity's first bottom image: after a click sound and an animation of
 * that image, it opens the store listing for this app's package.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorratia.sundarkand.activity.StartActivity;

public class StartBottomImageOneListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartBottomImageOneListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopBottomRowAnimations();
        this.activity.playSound("click.mp3");
        this.activity.bottomImage1.startAnimation(this.activity.animation);
        // The store page opens at once, without waiting for the image animation to finish.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.activity.getPackageName())));
    }
}
