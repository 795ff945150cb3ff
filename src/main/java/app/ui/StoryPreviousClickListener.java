/*
 * Moves the story screen back one item, showing its description and background image; before the
 * first item the position is reset to 0 and the view is left as it is.
 */
package app.ui;

import android.view.View;

import com.dorratia.sundarkand.activity.StoryActivity;

public class StoryPreviousClickListener implements View.OnClickListener {

    public final StoryActivity activity;

    public StoryPreviousClickListener(StoryActivity storyActivity) {
        this.activity = storyActivity;
    }

    @Override
    public void onClick(View v) {
        // index is incremented on every tap, whichever direction the tap moves.
        this.activity.index++;
        this.activity.stopAnimations();
        this.activity.playSound("click.mp3");
        this.activity.previousText.startAnimation(this.activity.animation);
        this.activity.position--;
        if (this.activity.position >= 0) {
            this.activity.description = this.activity.items.get(this.activity.position).description;
            this.activity.titleView.setText(this.activity.description);
            // Drawable looked up by imageName in this package; getIdentifier gives 0 when no
            // drawable matches.
            this.activity.backgroundImage.setBackgroundResource(this.activity.getResources().getIdentifier(this.activity.items.get(this.activity.position).imageName, "drawable", this.activity.getPackageName()));
            return;
        }
        // From position 0 a tap gives -1, fails the check, and is set back to 0.
        this.activity.position = 0;
    }
}
