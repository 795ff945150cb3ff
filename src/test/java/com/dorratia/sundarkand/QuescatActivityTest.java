/*
 * Opens the page list with a pagename extra and checks the rows its RecyclerView shows. Each row
 * starts a reader: chapters open FragmentActivity and stories open StoryActivity with the extras
 * that reader expects. The next and back controls are checked as well.
 */
package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dorratia.sundarkand.activity.Dashboard;
import com.dorratia.sundarkand.activity.FragmentActivity;
import com.dorratia.sundarkand.activity.QuescatActivity;
import com.dorratia.sundarkand.activity.StoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import helpers.ActivityHelper;

/**
 * The page list: the entries of a page from the database, each opening its reader.
 */
public class QuescatActivityTest extends AppTestCase {

    private QuescatActivity open(String pageName) {
        Intent intent = new Intent(context, QuescatActivity.class).putExtra("pagename", pageName);
        return Robolectric.buildActivity(QuescatActivity.class, intent).setup().get();
    }

    /**
     * Each row's itemView is itself the TextView. The view holder exists only for positions that
     * have been laid out.
     */
    private TextView row(QuescatActivity activity, int index) {
        return (TextView) activity.recyclerView.findViewHolderForAdapterPosition(index).itemView;
    }

    @Test
    public void chaptersShowAndOpenInTheCategoryReader() {
        QuescatActivity activity = open("adhyay");
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        // Row 1's text is also the categoryname passed to the reader, so the reader opens the
        // chapter that was tapped.
        assertEquals("समापन", row(activity, 1).getText().toString());
        row(activity, 1).performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentActivity.class.getName(), startedClass(reader));
        assertEquals("समापन", reader.getStringExtra("categoryname"));
    }

    @Test
    public void storiesAreTheStoryItemsAndOpenInTheStoryReader() {
        QuescatActivity activity = open("story");
        // The list must hold exactly the story items that ActivityHelper returns from the
        // database.
        assertEquals(new ActivityHelper(context, false).getStoryItems().size(), activity.items.size());
        row(activity, 1).performClick();
        Intent story = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), startedClass(story));
        // Position, thumbnail, description and pagename are the four extras StoryActivity reads.
        // The thumbnail for index 1 is hanuman2.
        assertEquals(1, story.getIntExtra("position", -1));
        assertEquals("hanuman2", story.getStringExtra("thumbnail"));
        assertEquals(activity.items.get(1).description, story.getStringExtra("description"));
        assertEquals("story", story.getStringExtra("pagename"));
    }

    @Test
    public void nextOpensTheDashboardAndBackLeaves() {
        QuescatActivity activity = open("adhyay");
        activity.nextButton.performClick();
        assertEquals(Dashboard.class.getName(), startedClass(shadowOf(activity).getNextStartedActivity()));
        assertEquals(sound("click.mp3"), shadowOf(activity.sfxPlayer).getDataSource());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());

        QuescatActivity other = open("story");
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
