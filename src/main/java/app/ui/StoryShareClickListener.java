/*
 * Shares the text currently shown in titleView as plain text through the system chooser, after the
 * click sound and button animation.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.sundarkand.activity.StoryActivity;

public class StoryShareClickListener implements View.OnClickListener {

    public final StoryActivity activity;

    public StoryShareClickListener(StoryActivity storyActivity) {
        this.activity = storyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");
        this.activity.stopAnimations();
        this.activity.shareButton.startAnimation(this.activity.animation);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // Reads what is on screen, so the shared text is the description currently displayed.
        intent.putExtra("android.intent.extra.TEXT", this.activity.titleView.getText().toString());
        // createChooser shows the app picker on every share instead of going straight to a default
        // app.
        this.activity.startActivity(Intent.createChooser(intent, "Share App"));
    }
}
