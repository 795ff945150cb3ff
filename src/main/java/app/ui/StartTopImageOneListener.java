/*
 * Opens the chapter list from StartActivity's top row. The top row's animations stop, the click
 * sound plays and the first image animates, then QuescatActivity starts.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.sundarkand.activity.QuescatActivity;
import com.dorratia.sundarkand.activity.StartActivity;

public class StartTopImageOneListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartTopImageOneListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopTopRowAnimations();
        this.activity.playSound("click.mp3");
        this.activity.topImage1.startAnimation(this.activity.animation);
        Intent intent = new Intent(this.activity, QuescatActivity.class);
        // The chapters: each entry opens its pages in the category reader.
        intent.putExtra("pagename", "adhyay");
        // Both extras carry the same value. ItemAdapter compares its page name with adhyay to send
        // a tapped chapter to FragmentActivity instead of StoryActivity.
        intent.putExtra("categoryname", "adhyay");
        this.activity.startActivity(intent);
    }
}
