/*
 * Opens the story list from StartActivity's top row. The top row's animations stop, the click
 * sound plays and the second image animates, then QuescatActivity starts.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.sundarkand.activity.QuescatActivity;
import com.dorratia.sundarkand.activity.StartActivity;

import helpers.ActivityHelper;

public class StartTopImageTwoListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartTopImageTwoListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopTopRowAnimations();
        this.activity.playSound("click.mp3");
        this.activity.topImage2.startAnimation(this.activity.animation);
        Intent intent = new Intent(this.activity, QuescatActivity.class);
        // ActivityHelper.STORY_PAGE is the same category that getStoryItems queries. Since it is
        // not adhyay, ItemAdapter sends a tapped entry to StoryActivity.
        intent.putExtra("pagename", ActivityHelper.STORY_PAGE);
        intent.putExtra("categoryname", ActivityHelper.STORY_PAGE);
        this.activity.startActivity(intent);
    }
}
