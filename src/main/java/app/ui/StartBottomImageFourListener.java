/*
 * Shares the app from StartActivity's bottom row. The row's animations stop, the click sound plays
 * and the fourth image animates, then a plain-text share chooser opens.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.sundarkand.R;
import com.dorratia.sundarkand.activity.StartActivity;

public class StartBottomImageFourListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartBottomImageFourListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopBottomRowAnimations();
        this.activity.playSound("click.mp3");
        this.activity.bottomImage4.startAnimation(this.activity.animation);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is the app name, a line break and the store page address built from the package
        // name, so it names whichever package is installed.
        intent.putExtra(Intent.EXTRA_TEXT, this.activity.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        this.activity.startActivity(Intent.createChooser(intent, "Share App"));
    }
}
