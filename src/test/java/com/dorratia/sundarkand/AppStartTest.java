/*
 * Starts the app from the launch intent the package manager resolves from the manifest, checks
 * what start-up leaves behind (version label, notification channel, a daily 7:00 alarm aimed at
 * MyReceiver, the database file), then advances the main looper past the splash and builds the
 * screen it started. The default time zone is shifted to local noon during the test and restored
 * afterwards.
 */
package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorratia.sundarkand.activity.MyReceiver;
import com.dorratia.sundarkand.activity.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import helpers.ActivityHelper;

/**
 * Starts the app from the launcher that the manifest names and prints the screen it reaches after
 * the splash (the README's start command runs this test alone).
 */
public class AppStartTest extends AppTestCase {

    /**
     * Captured before any test changes the default, so restoreZone can put it back and later tests
     * in the same JVM see the real zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void launcherShowsSplashThenOpensHome() throws Exception {
        // Local noon, so today's 7:00 has passed and the first reminder is due tomorrow.
        int utcHour = (int) (System.currentTimeMillis() / 3600000 % 24);
        // The offset is 12 minus the current UTC hour. At 05:xx UTC it is +7, which %+03d formats
        // as GMT+07:00. At 20:xx UTC it is -8, giving GMT-08:00. Either way local time reads
        // 12:xx, and offsets stay between -11 and +12.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
        assertEquals(UILApplication.class, context.getClass());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the intent's component, so the test follows whatever
        // launcher the manifest names; setup drives it through create, start and resume.
        Activity splash = Robolectric.buildActivity(Class.forName(startedClass(launch)).asSubclass(Activity.class), launch).setup().get();
        String version = ((TextView) splash.findViewById(R.id.versionname)).getText().toString();
        System.out.println("Splash: " + splash.getClass().getSimpleName() + ", version " + version);
        assertEquals("V 1.2", version);

        assertNotNull(context.getSystemService(NotificationManager.class).getNotificationChannel("notifyme"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, trigger.get(Calendar.MINUTE));
        // Because local time is noon and today's 7:00 has passed, the trigger must be more than
        // zero and at most one day away.
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(wait > 0 && wait <= AlarmManager.INTERVAL_DAY);
        assertEquals(MyReceiver.class.getName(), startedClass(shadowOf(alarm.operation).getSavedIntent()));
        assertTrue(new File(context.getDatabasePath(ActivityHelper.DATABASE_NAME).getPath()).exists());

        // Advancing the paused main looper by 3.2 seconds runs the splash's delayed work, so by
        // now it has started the next screen and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        Activity home = Robolectric.buildActivity(Class.forName(startedClass(next)).asSubclass(Activity.class), next).setup().get();
        assertEquals(StartActivity.class, home.getClass());
        List<String> views = new ArrayList<>();
        collectIds(home.findViewById(android.R.id.content), views);
        System.out.println("After the splash: " + home.getClass().getSimpleName() + " showing " + views);
        // containsAll lets the home screen hold more ids than these nine.
        assertTrue(views.containsAll(List.of("topImage1", "topImage2", "topImage3", "nextButton", "banner_container",
                "bottomImage1", "bottomImage2", "bottomImage3", "shareButton")));
    }

    /**
     * Walks the tree depth first, parent before children, adding each view's resource entry name
     * (R.id.nextButton gives nextButton). Views with no positive id and the content frame itself
     * are skipped.
     */
    private static void collectIds(View view, List<String> ids) {
        if (view.getId() > 0 && view.getId() != android.R.id.content) {
            ids.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectIds(((ViewGroup) view).getChildAt(i), ids);
            }
        }
    }
}
