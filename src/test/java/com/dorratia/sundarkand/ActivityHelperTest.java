package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;

import helpers.ActivityHelper;

/**
 * The database that ships with the app: built at once by the first screens, otherwise on the first
 * query.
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
}
