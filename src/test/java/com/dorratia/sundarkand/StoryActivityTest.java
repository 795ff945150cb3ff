/*
 * Opens the story reader with the extras the story page passes and checks the shown story and
 * background image. Next and previous move through the database's story list and stop at its ends.
 * The font, share, music and back controls are covered, as is a database with no stories.
 */
package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorratia.sundarkand.activity.StoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import helpers.ActivityHelper;
import model.CategoryItem;
import settings.AppState;

/**
 * The story reader, opened as the story page opens it.
 */
public class StoryActivityTest extends AppTestCase {

    /**
     * Filled by open, so assertShows compares against the same list the reader was opened from.
     */
    private ArrayList<CategoryItem> stories;

    private StoryActivity open(int position) {
        stories = new ActivityHelper(context, false).getStoryItems();
        Intent intent = new Intent(context, StoryActivity.class)
                .putExtra("position", position)
                .putExtra("thumbnail", stories.get(position).imageName)
                .putExtra("description", stories.get(position).description);
        return Robolectric.buildActivity(StoryActivity.class, intent).setup().get();
    }

    /**
     * image is a drawable resource id, matched against the resource the background was created
     * from.
     */
    private void assertShows(StoryActivity activity, int index, int image) {
        assertEquals(stories.get(index).description, activity.titleView.getText().toString());
        assertEquals(image, shadowOf(activity.backgroundImage.getBackground()).getCreatedFromResId());
    }

    @Test
    public void showsTheStoryAtPositionWithItsImage() {
        StoryActivity activity = open(1);
        assertFalse(activity.progressDialog.isShowing());
        assertShows(activity, 1, R.drawable.hanuman2);
    }

    @Test
    public void nextAndPreviousWalkTheStoriesAndStopAtTheEnds() {
        StoryActivity activity = open(1);
        // Next from index 1 goes to 2. A second next at index 2, the last story, leaves position
        // and content unchanged.
        activity.nextText.performClick();
        assertShows(activity, 2, R.drawable.hanuman3);
        activity.nextText.performClick();
        assertEquals(2, activity.position);
        assertShows(activity, 2, R.drawable.hanuman3);

        activity.previousText.performClick();
        // Two previous clicks go 2 to 1 to 0. The third click at 0 stays put.
        activity.previousText.performClick();
        assertShows(activity, 0, R.drawable.hanuman1);
        activity.previousText.performClick();
        assertEquals(0, activity.position);
        assertShows(activity, 0, R.drawable.hanuman1);
    }

    @Test
    public void fontButtonsResizeAndShareSendsTheShownText() {
        StoryActivity activity = open(0);
        float size = activity.titleView.getTextSize();
        activity.largerText.performClick();
        // Each click changes the size by 2 px, so one larger and two smaller end 2 px below the
        // start.
        assertEquals(size + 2, activity.titleView.getTextSize(), 0.01);
        activity.smallerText.performClick();
        activity.smallerText.performClick();
        assertEquals(size - 2, activity.titleView.getTextSize(), 0.01);

        activity.shareButton.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stories.get(0).description, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void musicToggleFlipsTheSharedFlagAndBackControlsLeave() {
        StoryActivity activity = open(0);
        activity.musicToggle.performClick();
        assertTrue(AppState.musicOff);
        // The icon follows the shared flag: stop when music is off, music when it is on.
        assertEquals(R.drawable.ic_action_stop, shadowOf(activity.musicToggle.getBackground()).getCreatedFromResId());
        activity.musicToggle.performClick();
        assertFalse(AppState.musicOff);
        assertEquals(R.drawable.ic_action_music, shadowOf(activity.musicToggle.getBackground()).getCreatedFromResId());

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        StoryActivity other = open(2);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void withNoStoriesTheReaderKeepsTheOpenedText() {
        // Deleting the story rows leaves the reader with no list to move through.
        new ActivityHelper(context, true).getWritableDatabase().delete("items", "category = ?", new String[]{ActivityHelper.STORY_PAGE});
        Intent intent = new Intent(context, StoryActivity.class)
                .putExtra("position", 1).putExtra("thumbnail", "hanuman2").putExtra("description", "कथा");
        StoryActivity activity = Robolectric.buildActivity(StoryActivity.class, intent).setup().get();
        assertFalse(activity.progressDialog.isShowing());
        activity.previousText.performClick();
        // With no stories, previous changes nothing and the description passed in the intent stays
        // shown.
        assertEquals("कथा", activity.titleView.getText().toString());
    }
}
