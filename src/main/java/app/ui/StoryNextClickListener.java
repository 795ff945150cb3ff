/*
 * Moves the story screen to the next item, showing its description in titleView and its image as
 * the background; at the last item the position is stepped back, so the view stays as it is.
 */
package app.ui;

import android.view.View;

import com.dorratia.sundarkand.activity.StoryActivity;

public class StoryNextClickListener implements View.OnClickListener {

    public final StoryActivity activity;

    public StoryNextClickListener(StoryActivity storyActivity) {
        this.activity = storyActivity;
    }

    @Override
    public void onClick(View v) {
        // index grows on every tap, even one at the end that shows nothing new.
        this.activity.index++;
        this.activity.stopAnimations();
        this.activity.playSound("click.mp3");
        this.activity.nextText.startAnimation(this.activity.animation);
        this.activity.position++;
        if (this.activity.position < this.activity.items.size()) {
            this.activity.description = this.activity.items.get(this.activity.position).description;
            this.activity.titleView.setText(this.activity.description);
            // getIdentifier maps imageName to a drawable id in this package, giving 0 when no
            // drawable has that name.
            this.activity.backgroundImage.setBackgroundResource(this.activity.getResources().getIdentifier(this.activity.items.get(this.activity.position).imageName, "drawable", this.activity.getPackageName()));
            return;
        }
        // Undoes the step past the end; with 5 items, position 4 becomes 5, fails the check, and
        // returns to 4.
        this.activity.position--;
    }
}
