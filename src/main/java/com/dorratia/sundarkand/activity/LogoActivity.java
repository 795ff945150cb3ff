/*
 * Splash screen: it initializes the Audience Network SDK, shows the version label, registers a
 * notification channel and schedules a daily alarm that broadcasts to MyReceiver. It fades the
 * logo in and out, and posts LogoTransitionRunnable on a main-thread Handler to move on after 3.2
 * seconds.
 */
package com.dorratia.sundarkand.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratia.sundarkand.R;

import app.ui.LogoTransitionRunnable;

import com.facebook.ads.AudienceNetworkAds;

import helpers.ActivityHelper;

import java.util.Calendar;

public class LogoActivity extends AppCompatActivity{
    public ImageView logoImage;
	/**
	 * The Handler is built on the main thread, so the posted runnable runs on the UI thread.
	 */
	public Handler handler = new Handler();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo);
        AudienceNetworkAds.initialize(this);
        logoImage = (ImageView) findViewById(R.id.logoImage);
        TextView versionText = (TextView) findViewById(R.id.versionname);
        versionText.setText("V 1.2");

        //Set notifications
        ActivityHelper helper = new ActivityHelper(this,true);
        final String CHANNEL_ID = "notifyme";
        // Notification channels exist from Android 8.0, so earlier versions skip this step.
        // Creating a channel whose id already exists does not duplicate it, so relaunching is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Reminder channel";

            String description = "notify";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);

        }
        Intent intent = new Intent(LogoActivity.this, MyReceiver.class);
        int notifyID = 100;
        // The same request code 100 and Intent on each launch give the same PendingIntent.
        // FLAG_UPDATE_CURRENT keeps it, and AlarmManager replaces the earlier alarm for that
        // PendingIntent instead of adding a second one. FLAG_IMMUTABLE is required from Android
        // 12.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(LogoActivity.this, notifyID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The next 7:00:00: today, or tomorrow if that time has passed. It then repeats daily.
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 0);
        // Milliseconds keep their current value, so the trigger time carries a sub-second offset.
        calendar.set(Calendar.SECOND, 00);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Inexact repeating lets the system shift delivery to batch alarms; RTC_WAKEUP uses
        // wall-clock time and wakes the device.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);


        ObjectAnimator objectAnimatorIn = ObjectAnimator.ofFloat(logoImage, "alpha", 0.0f, 1.0f);
        objectAnimatorIn.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator objectAnimatorOut = ObjectAnimator.ofFloat(logoImage, "alpha", 1f, 0.0f);
        objectAnimatorOut.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animationSet = new AnimatorSet();
        // setDuration on the set applies to each child, so the fade-in lasts 3 s and the fade-out
        // another 3 s, 6 s in all.
        animationSet.setDuration(3000);
        animationSet.play(objectAnimatorIn).before(objectAnimatorOut);
        animationSet.start();

        // At 3200 ms the fade-in has ended and the fade-out is 200 ms in when the runnable fires.
        handler.postDelayed(new LogoTransitionRunnable(this), 3200);
    }

}
