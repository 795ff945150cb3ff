/*
 * Tests the home screen. Its onCreate returns early under the test's package check, leaving its
 * view fields null and its tiles without listeners. bindFields therefore fills in the fields that
 * the app.ui listeners read, and the tests construct those listeners directly and call onClick.
 * Each started intent is then popped in turn with started().
 */
package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.animation.AnimationUtils;

import com.dorratia.sundarkand.activity.Dashboard;
import com.dorratia.sundarkand.activity.FragmentActivity;
import com.dorratia.sundarkand.activity.PrivacyActivity;
import com.dorratia.sundarkand.activity.QuescatActivity;
import com.dorratia.sundarkand.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui.RateDialogListener;
import app.ui.RateLaterListener;
import app.ui.RateNeverListener;
import app.ui.StartBottomImageFourListener;
import app.ui.StartBottomImageOneListener;
import app.ui.StartBottomImageThreeListener;
import app.ui.StartBottomImageTwoListener;
import app.ui.StartTopImageFourListener;
import app.ui.StartTopImageOneListener;
import app.ui.StartTopImageThreeListener;
import app.ui.StartTopImageTwoListener;

/**
 * The home screen. Its package-name check stops onCreate after setContentView, so the listeners
 * are tried from behind it: the test binds the fields that they use and calls them.
 */
public class StartActivityTest extends AppTestCase {

    private StartActivity activity;

    @Before
    public void startHome() {
        // setup runs onCreate up to its package check, then start and resume.
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * The fourth top tile is the nextButton view and the fourth bottom tile is the shareButton
     * view. The animation is the one each listener starts on its tile.
     */
    private void bindFields() {
        activity.animation = AnimationUtils.loadAnimation(activity, R.anim.right_to_left_translate);
        activity.topImage1 = activity.findViewById(R.id.topImage1);
        activity.topImage2 = activity.findViewById(R.id.topImage2);
        activity.topImage3 = activity.findViewById(R.id.topImage3);
        activity.topImage4 = activity.findViewById(R.id.nextButton);
        activity.bottomImage1 = activity.findViewById(R.id.bottomImage1);
        activity.bottomImage2 = activity.findViewById(R.id.bottomImage2);
        activity.bottomImage3 = activity.findViewById(R.id.bottomImage3);
        activity.bottomImage4 = activity.findViewById(R.id.shareButton);
    }

    /**
     * Each call pops the next started intent, so every check reads the intent of the listener just
     * clicked.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void packageCheckStopsOnCreateAndBackCloses() {
        // Null fields and a tile without listeners show that onCreate stopped before binding views
        // and setting up the banner.
        assertNull(activity.topImage1);
        assertNull(activity.bannerAd);
        assertFalse(activity.findViewById(R.id.topImage1).hasOnClickListeners());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topTilesOpenTheirScreens() {
        bindFields();
        new StartTopImageOneListener(activity).onClick(activity.topImage1);
        // The tile carries the shared animation and the click sound plays before the screen opens.
        assertSame(activity.animation, activity.topImage1.getAnimation());
        assertEquals(sound("click.mp3"), shadowOf(activity.sfxPlayer).getDataSource());
        Intent chapters = started();
        assertEquals(QuescatActivity.class.getName(), startedClass(chapters));
        assertEquals("adhyay", chapters.getStringExtra("pagename"));

        new StartTopImageTwoListener(activity).onClick(activity.topImage2);
        // The next tile's listener clears the previous tile's animation, so only the last tapped
        // tile animates.
        assertNull(activity.topImage1.getAnimation());
        Intent stories = started();
        assertEquals(QuescatActivity.class.getName(), startedClass(stories));
        assertEquals("story", stories.getStringExtra("pagename"));

        new StartTopImageThreeListener(activity).onClick(activity.topImage3);
        Intent reader = started();
        assertEquals(FragmentActivity.class.getName(), startedClass(reader));
        // The third tile opens the category reader straight at its first category rather than at a
        // page list.
        assertEquals("मंगलाचरण", reader.getStringExtra("categoryname"));

        new StartTopImageFourListener(activity).onClick(activity.topImage4);
        assertEquals(Dashboard.class.getName(), startedClass(started()));
    }

    @Test
    public void bottomButtonsRatePrivacyFeedbackShare() {
        bindFields();
        new StartBottomImageOneListener(activity).onClick(activity.bottomImage1);
        assertSame(activity.animation, activity.bottomImage1.getAnimation());
        Intent rate = started();
        // Rate opens the app's store page with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.dorratia.sundarkand", rate.getDataString());

        new StartBottomImageTwoListener(activity).onClick(activity.bottomImage2);
        assertNull(activity.bottomImage1.getAnimation());
        assertEquals(PrivacyActivity.class.getName(), startedClass(started()));

        new StartBottomImageThreeListener(activity).onClick(activity.bottomImage3);
        Intent feedback = started();
        // Feedback uses ACTION_SENDTO with a mail address as its data.
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:support@contact.example", feedback.getDataString());

        new StartBottomImageFourListener(activity).onClick(activity.bottomImage4);
        Intent chooser = started();
        // Share wraps an ACTION_SEND intent in a chooser; the shared text ends with the app's
        // store path.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dorratia.sundarkand"));
    }

    /**
     * A fresh dialog is built each time because every rate listener dismisses the one it is given.
     */
    private void showRateDialog() {
        activity.rateDialog = new Dialog(activity);
        activity.rateDialog.setContentView(R.layout.rate_dialog);
        activity.rateDialog.show();
    }

    @Test
    public void ratePromptRateLaterNever() {
        // Mode 0 is MODE_PRIVATE. The dontshowagain key in this file is what the never button
        // writes.
        SharedPreferences prefs = activity.getSharedPreferences("apprater", 0);
        showRateDialog();
        new RateDialogListener(activity, activity).onClick(activity.rateDialog.findViewById(R.id.rate));
        assertFalse(activity.rateDialog.isShowing());
        assertEquals("market://details?id=com.dorratia.sundarkand", started().getDataString());

        showRateDialog();
        new RateLaterListener(activity).onClick(activity.rateDialog.findViewById(R.id.later));
        assertFalse(activity.rateDialog.isShowing());
        // Later only dismisses, so the prompt stays eligible to show again.
        assertFalse(prefs.getBoolean("dontshowagain", false));

        showRateDialog();
        new RateNeverListener(activity, prefs.edit()).onClick(activity.rateDialog.findViewById(R.id.never));
        assertFalse(activity.rateDialog.isShowing());
        // Never writes dontshowagain through the editor passed in, so it ends up true in the same
        // preferences file.
        assertTrue(prefs.getBoolean("dontshowagain", false));
    }
}
