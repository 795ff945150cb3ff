/*
 * Handles taps on the story screen's smaller-text button: plays the click sound, restarts the
 * shared animation on smallerText, then shrinks titleView's text by two pixels.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dorratia.sundarkand.activity.StoryActivity;

public class FontDecreaseClickListener implements View.OnClickListener {

    public final StoryActivity activity;

    public FontDecreaseClickListener(StoryActivity storyActivity) {
        this.activity = storyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");
        this.activity.stopAnimations();
        this.activity.smallerText.startAnimation(this.activity.animation);
        TextView textView = this.activity.titleView;
        // getTextSize reports pixels, so the new size is set in COMPLEX_UNIT_PX as well; a 48 px
        // text becomes 46 px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() - 2.0f);
    }
}
