/*
 * Checks the privacy page's action bar title, a sample of its text views and the two ways to close
 * it.
 */
package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorratia.sundarkand.activity.PrivacyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The privacy page: its title in the action bar, its texts, and Back and Up close it.
 */
public class PrivacyActivityTest extends AppTestCase {

    private PrivacyActivity open() {
        return Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    }

    private String text(PrivacyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleAndTextsAndClosesByBackAndUp() {
        PrivacyActivity activity = open();
        assertEquals("Privacy Policy", activity.getSupportActionBar().getTitle().toString().trim());
        assertTrue(text(activity, R.id.privacy1description).startsWith("We are the sole owners"));
        assertTrue(text(activity, R.id.privacy5headtitle).startsWith("No personal information"));
        // This head title is expected to be empty.
        assertEquals("", text(activity, R.id.privacy9headtitle));
        assertTrue(text(activity, R.id.privacy11headtitle).startsWith("Our Privacy, Policy may change"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        PrivacyActivity other = open();
        // The Up button arrives as android.R.id.home. Handling it must return true and finish the
        // activity.
        assertTrue(other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(other.isFinishing());
    }
}
