/*
 * Covers the daily reminder end to end. Building LogoActivity schedules the alarm. Sending the
 * alarm's pending intent runs MyReceiver, which posts notification 200 on the notifyme channel.
 * That notification's content intent opens NotifyActivity, whose close button starts
 * StartActivity.
 */
package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorratia.sundarkand.activity.LogoActivity;
import com.dorratia.sundarkand.activity.MyReceiver;
import com.dorratia.sundarkand.activity.NotifyActivity;
import com.dorratia.sundarkand.activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import helpers.ActivityHelper;

/**
 * The daily reminder: the alarm's broadcast posts a notification that opens the message screen.
 */
public class ReminderTest extends AppTestCase {

    @Test
    public void alarmPostsTheReminderThatOpensTheMessageScreen() throws Exception {
        Robolectric.buildActivity(LogoActivity.class).setup();
        // Sending the pending intent delivers the broadcast. The idle that follows runs the work
        // the receiver posted to the main looper.
        shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(200);
        assertEquals("notifyme", notification.getChannelId());
        assertEquals("आज की कथा", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("आज का पाठ", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // FLAG_AUTO_CANCEL makes the notification go away when it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertNotNull(notification.getLargeIcon());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotifyActivity.class.getName(), startedClass(tap));
        NotifyActivity message = Robolectric.buildActivity(NotifyActivity.class, tap).setup().get();
        assertEquals("आज का पाठ", ((TextView) message.findViewById(R.id.title_text)).getText().toString());
        assertEquals("आज सुंदरकांड का एक पृष्ठ पढ़ें।", message.messageText.getText().toString());

        message.closeButton.performClick();
        // Closing the message starts the home screen and finishes the message screen.
        assertEquals(StartActivity.class.getName(), startedClass(shadowOf(message).getNextStartedActivity()));
        assertTrue(message.isFinishing());
    }

    @Test
    public void withNoNotifyItemsNothingIsPostedAndTheMessageScreenStaysEmpty() {
        // Deleting every row in the notify category leaves the receiver nothing to post.
        new ActivityHelper(context, true).getWritableDatabase().delete("items", "category = ?", new String[]{ActivityHelper.NOTIFY_CATEGORY});
        new MyReceiver().onReceive(context, new Intent(context, MyReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(200));

        // Built without the notification's intent, the screen has no message and shows empty text.
        NotifyActivity message = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        assertEquals("", message.messageText.getText().toString());
        message.closeButton.performClick();
        assertTrue(message.isFinishing());
    }
}
