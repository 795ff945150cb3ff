/*
 * Broadcast receiver for the daily alarm: on each broadcast it stores the context, builds an
 * ActivityHelper and an empty list, and hands them with itself to NotificationTask. Any exception
 * while starting the task is caught and dropped.
 */
package com.dorratia.sundarkand.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.NotificationTask;

import helpers.ActivityHelper;

import java.util.ArrayList;

public class MyReceiver extends BroadcastReceiver {
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context=context;

        ActivityHelper helper = new ActivityHelper(context,false);
        ArrayList items = new ArrayList();
        try {
            new NotificationTask(this,items, helper,context ).execute();
        }
        catch(Exception e) {
            e.toString();
        }
    }




}
