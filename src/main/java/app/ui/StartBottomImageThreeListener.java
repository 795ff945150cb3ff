/*
 * Starts a feedback email from StartActivity's bottom row. The row's animations stop, the click
 * sound plays and the third image animates, then a send-to intent opens.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorratia.sundarkand.R;
import com.dorratia.sundarkand.activity.StartActivity;

public class StartBottomImageThreeListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartBottomImageThreeListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopBottomRowAnimations();
        this.activity.playSound("click.mp3");
        this.activity.bottomImage3.startAnimation(this.activity.animation);
        // The support address that the privacy page names.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@contact.example"));
        // The subject is the word Feedback followed by the app name, read from string resources so
        // it follows the installed label.
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + this.activity.getString(R.string.app_name));
        this.activity.startActivity(intent);
    }
}
