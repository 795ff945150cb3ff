package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import helpers.ActivityHelper;
import model.CategoryItem;

/**
 * The database that ships with the app and the queries of the screens.
 */
public class ActivityHelperTest extends AppTestCase {

    @Test
    public void buildFlagBuildsTheDatabaseAtOnceOtherwiseOnTheFirstQuery() {
        File file = context.getDatabasePath(ActivityHelper.DATABASE_NAME);
        ActivityHelper helper = new ActivityHelper(context, false);
        assertFalse(file.exists());
        assertEquals(2, helper.getNotifyItems().size());
        assertTrue(file.exists());

        assertTrue(context.deleteDatabase(ActivityHelper.DATABASE_NAME));
        new ActivityHelper(context, true);
        assertTrue(file.exists());
    }

    @Test
    public void entriesComeInStoredOrderAndAnUnknownCategoryHasNone() {
        ActivityHelper helper = new ActivityHelper(context, false);
        List<String> titles = new ArrayList<>();
        for (CategoryItem item : helper.getItemsByCategory("मंगलाचरण")) {
            titles.add(item.title);
        }
        assertEquals(List.of("पृष्ठ 1", "पृष्ठ 2", "पृष्ठ 3", "पृष्ठ 4"), titles);
        assertEquals("hanuman3", helper.getStoryItems().get(2).imageName);
        assertTrue(helper.getItemsByCategory("unknown").isEmpty());
    }
}
