/*
 * Handles taps on the story screen's larger-text button: plays the click sound, restarts the
 * shared animation on largerText, then grows titleView's text by two pixels.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dorratia.sundarkand.activity.StoryActivity;

public class FontIncreaseClickListener implements View.OnClickListener {

    public final StoryActivity activity;

    public FontIncreaseClickListener(StoryActivity storyActivity) {
        this.activity = storyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");
        this.activity.stopAnimations();
        this.activity.largerText.startAnimation(this.activity.animation);
        TextView textView = this.activity.titleView;
        // getTextSize reports pixels, so the size is written back in pixels too; a 48 px text
        // becomes 50 px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() + 2.0f);
    }
}
