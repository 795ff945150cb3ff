/*
 * Opens the category reader with a categoryname extra and checks its ViewPager and TabLayout,
 * which have one tab per page of the category. The tests cover the text-size, share, music and
 * back controls, including a category with no pages and a reader that is recreated. The shown page
 * is found through the pager's child at the current item.
 */
package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dorratia.sundarkand.activity.FragmentActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import settings.AppState;

/**
 * The category reader: one tab a page of the category, with text size, share, music and back.
 */
public class FragmentActivityTest extends AppTestCase {

    /**
     * Passing the category through the intent extra mirrors how other screens open this reader;
     * setup runs create, start and resume.
     */
    private FragmentActivity open(String categoryName) {
        Intent intent = new Intent(context, FragmentActivity.class).putExtra("categoryname", categoryName);
        return Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
    }

    /**
     * Reads pageText from the pager child whose index equals the current item, which lines up for
     * the pages these tests show.
     */
    private TextView shownPage(FragmentActivity activity) {
        return activity.viewPager.getChildAt(activity.viewPager.getCurrentItem()).findViewById(R.id.pageText);
    }

    /**
     * Four tabs use MODE_SCROLLABLE and two use MODE_FIXED, so the switch lies above three. Tab
     * labels count from one: tab index 1 carries the label ending in 2.
     */
    @Test
    public void tabsArePagesOfTheCategoryScrollableAboveThree() {
        FragmentActivity activity = open("मंगलाचरण");
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals("|| मंगलाचरण ||", ((TextView) activity.findViewById(R.id.titletext)).getText().toString());
        assertEquals(4, activity.tabLayout.getTabCount());
        assertEquals("पृष्ठ 2", activity.tabLayout.getTabAt(1).getText().toString());
        assertEquals(TabLayout.MODE_SCROLLABLE, activity.tabLayout.getTabMode());
        assertEquals(activity.items.get(0).description, shownPage(activity).getText().toString());

        FragmentActivity shortCategory = open("समापन");
        assertEquals(2, shortCategory.tabLayout.getTabCount());
        assertEquals(TabLayout.MODE_FIXED, shortCategory.tabLayout.getTabMode());
    }

    /**
     * recreate destroys the activity and builds a new one, so the first page's text must come back
     * through the new instance.
     */
    @Test
    public void pagesComeBackWhenTheReaderIsRecreated() {
        Intent intent = new Intent(context, FragmentActivity.class).putExtra("categoryname", "मंगलाचरण");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class, intent).setup();
        controller.recreate();
        FragmentActivity activity = controller.get();
        assertEquals(activity.items.get(0).description, shownPage(activity).getText().toString());
    }

    /**
     * Both an unknown category and a null extra leave zero tabs. The size and share buttons must
     * then do nothing, and share starts no activity.
     */
    @Test
    public void categoryWithoutPagesLeavesTheReaderEmpty() {
        FragmentActivity activity = open("none");
        assertEquals(0, activity.tabLayout.getTabCount());
        activity.largerText.performClick();
        activity.smallerText.performClick();
        activity.shareText.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(0, open(null).tabLayout.getTabCount());
    }

    @Test
    public void textSizeButtonsChangeTheShownPageByTwoPixels() {
        FragmentActivity activity = open("मंगलाचरण");
        TextView page = shownPage(activity);
        float size = page.getTextSize();
        activity.largerText.performClick();
        // Each click changes the size by 2 px. One larger and two smaller clicks take it from
        // size+2 to size-2, and each click also plays click.mp3.
        assertEquals(size + 2, page.getTextSize(), 0.01);
        assertEquals(sound("click.mp3"), shadowOf(activity.sfxPlayer).getDataSource());
        activity.smallerText.performClick();
        activity.smallerText.performClick();
        assertEquals(size - 2, page.getTextSize(), 0.01);
    }

    @Test
    public void shareSendsTheShownPage() {
        FragmentActivity activity = open("मंगलाचरण");
        activity.viewPager.setCurrentItem(2);
        activity.shareText.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Share wraps a send intent in a chooser. The text is the page label (tab index 2 shows
        // the label ending in 3), a blank line, then that page's description.
        assertEquals("पृष्ठ 3\n\n" + activity.items.get(2).description, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void musicToggleFlipsTheFlagAndIconAndBackLeaves() {
        FragmentActivity activity = open("मंगलाचरण");
        activity.musicToggle.performClick();
        // The flag is the static AppState.musicOff, shared by every screen, so the toggle here
        // affects the others too.
        assertTrue(AppState.musicOff);
        assertEquals(R.drawable.musicoff, shadowOf(activity.musicToggle.getBackground()).getCreatedFromResId());
        activity.musicToggle.performClick();
        assertFalse(AppState.musicOff);
        assertEquals(R.drawable.music, shadowOf(activity.musicToggle.getBackground()).getCreatedFromResId());

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        FragmentActivity other = open("समापन");
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
