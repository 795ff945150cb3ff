/*
 * Opens the category reader from StartActivity's top row. The top row's animations stop, the click
 * sound plays and the third image animates, then FragmentActivity starts.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.sundarkand.activity.FragmentActivity;
import com.dorratia.sundarkand.activity.StartActivity;

public class StartTopImageThreeListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartTopImageThreeListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopTopRowAnimations();
        this.activity.playSound("click.mp3");
        this.activity.topImage3.startAnimation(this.activity.animation);
        Intent intent = new Intent(this.activity, FragmentActivity.class);
        // No chapter is picked on this path, so the category name is FragmentActivity's own
        // DEFAULT_CATEGORY constant rather than a title from a list.
        intent.putExtra("categoryname", FragmentActivity.DEFAULT_CATEGORY);
        this.activity.startActivity(intent);
    }
}
