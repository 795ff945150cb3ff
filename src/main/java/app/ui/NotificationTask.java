/*
 * Fills the caller's items list on a worker thread from repository.getNotifyItems, then on the
 * main thread builds a platform Notification.Builder. Defaults are read from a bare Notification
 * object used as a field holder, and most setters are applied only from the API level that has
 * them. Extras go in through setExtras on API 19 to 23, or are merged into the built
 * notification's extras below 19, before it is posted through NotificationManager.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.dorratia.sundarkand.R;
import com.dorratia.sundarkand.activity.MyReceiver;
import com.dorratia.sundarkand.activity.NotifyActivity;

import androidx.core.app.NotificationActionExtras;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationPeople;
import androidx.core.app.Person;

import helpers.ActivityHelper;
import model.CategoryItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Loads notify items off the main thread, then posts one notification with id 200 from the first
 * item's title, or none when there are no items. Posting again replaces it.
 */
public class NotificationTask extends AsyncTask<Void, Void, Void> {

    /**
     * Source of the notify items; read only in doInBackground, off the main thread.
     */
    public final ActivityHelper repository;
    /**
     * Used on the main thread for resources, the content PendingIntent and the notification
     * service.
     */
    public final Context context;
    /**
     * The caller's own list, shared with this task; it is cleared and refilled here, so the caller
     * sees the loaded items afterwards.
     */
    public final ArrayList items;

    public NotificationTask(MyReceiver notificationReceiver, ArrayList items, ActivityHelper repository, Context context) {
        this.items = items;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Clearing first keeps items from an earlier load from being doubled by addAll.
        this.items.clear();
        this.items.addAll(this.repository.getNotifyItems());
        return null;
    }

    // Builds and posts the notification for the first loaded item
    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
        ArrayList<Person> persons = new ArrayList<>();
        ArrayList<NotificationCompat.Action> invisibleActions = new ArrayList<>();
        // Bare Notification used only as a holder of field values; its when, icon, flags and other
        // fields are copied into the builder below.
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        // Handed to the builder only below API 21, through setSound with a stream type.
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        List<String> people = new ArrayList<>();
        notification.icon = R.drawable.ic_stat_notification;
        // decodeResource returns null when the drawable cannot be decoded as a bitmap, so the
        // scaling below is guarded and setLargeIcon may receive null.
        Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon);
        // Below API 27 the large icon is shrunk to the androidx compat maximum size; from 27 on it
        // is passed unchanged.
        if (bitmap != null && Build.VERSION.SDK_INT < 27) {
            Resources resources = context.getResources();
            int maxWidth = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height);
            if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                // The smaller ratio wins so both sides fit and the aspect ratio is kept, and
                // Math.max(1, ...) avoids dividing by zero; a 256x128 icon with a 64x64 limit
                // gives min(0.25, 0.5) = 0.25, so 64x32.
                double scale = Math.min(maxWidth / ((double) Math.max(1, bitmap.getWidth())), maxHeight / ((double) Math.max(1, bitmap.getHeight())));
                // Sizes are rounded up with ceil, and true turns on filtering while scaling.
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale), (int) Math.ceil(bitmap.getHeight() * scale), true);
            }
        }
        // With no notify items there is nothing to post.
        if (this.items.isEmpty()) {
            return;
        }
        // The items must be CategoryItem instances; only the first one's title is shown and later
        // items are ignored.
        String title = ((CategoryItem) this.items.get(0)).title;
        CharSequence contentText = title;
        // Content text is capped at 5120 characters
        if (contentText != null && title.length() > 5120) {
            // A 6000-character title is cut to its first 5120 characters.
            contentText = title.subSequence(0, 5120);
        }
        // Tapping opens NotifyActivity; request code 0 with FLAG_UPDATE_CURRENT means each post
        // reuses the same PendingIntent and updates it instead of creating a new one.
        PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, new Intent(this.context.getApplicationContext(), NotifyActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Read back below into setAutoCancel, so a tap dismisses the notification.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Per-action extras collected only below API 20, later packed into the
        // android.support.actionExtras sparse array.
        ArrayList<Bundle> actionExtrasList = new ArrayList<>();
        // Extras attached with setExtras on API 19 to 23, and merged by hand into the built
        // notification below 19.
        Bundle bundle = new Bundle();
        // From API 26 the builder needs a channel id, and the system shows the notification only
        // if a channel with id notifyme exists.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, "notifyme") : new Notification.Builder(context);
        // The flag tests read back the holder's flags, where only FLAG_AUTO_CANCEL is set, so
        // auto-cancel is on while ongoing, alert-once and full-screen are off; the title is a
        // fixed string literal and setProgress(0, 0, false) shows no progress bar.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0).setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults).setContentTitle("\u0906\u091c \u0915\u0940 \u0915\u0925\u093e").setContentText(contentText).setContentInfo(null).setContentIntent(contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0).setLargeIcon(bitmap).setNumber(0).setProgress(0, 0, false);
        // Below API 21 sound is set with a stream type; from 21 it is set with audio attributes
        // further down.
        if (Build.VERSION.SDK_INT < 21) {
            builder.setSound(notification.sound, notification.audioStreamType);
        }
        // Priority 0 is the default priority.
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
        // On API 20 and up each compat action is rebuilt as a platform action, its options also
        // written into an extras bundle, and each setter is called only from the API level that
        // has it (24, 28, 29, 31); below 20 the legacy addAction is used and the extras go to
        // actionExtrasList.
        for (NotificationCompat.Action action : actions) {
            int i = Build.VERSION.SDK_INT;
            if (i >= 20) {
                Notification.Action.Builder actionBuilder;
                // From API 23 the constructor taking an Icon is used; older levels take an int
                // resource id.
                if (i >= 23) {
                    actionBuilder = new Notification.Action.Builder(null, null, null);
                } else {
                    actionBuilder = new Notification.Action.Builder(0, null, null);
                }
                Bundle actionBuilderExtras = new Bundle();
                actionBuilderExtras.putBoolean("android.support.allowGeneratedReplies", false);
                if (i >= 24) {
                    actionBuilder.setAllowGeneratedReplies(false);
                }
                actionBuilderExtras.putInt("android.support.action.semanticAction", 0);
                if (i >= 28) {
                    actionBuilder.setSemanticAction(0);
                }
                if (i >= 29) {
                    actionBuilder.setContextual(false);
                }
                if (i >= 31) {
                    actionBuilder.setAuthenticationRequired(false);
                }
                actionBuilderExtras.putBoolean("android.support.action.showsUserInterface", false);
                actionBuilder.addExtras(actionBuilderExtras);
                builder.addAction(actionBuilder.build());
            } else {
                builder.addAction(0, null, null);
                Bundle legacyActionExtras = new Bundle((Bundle) null);
                legacyActionExtras.putBoolean("android.support.allowGeneratedReplies", false);
                actionExtrasList.add(legacyActionExtras);
            }
        }
        if (Build.VERSION.SDK_INT >= 17) {
            // Shows the timestamp taken from notification.when.
            builder.setShowWhen(true);
        }
        // On API 19 and 20 people are stored as a string array under android.people, since
        // addPerson is used only from 21.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            List combinedPeople = NotificationPeople.combineLists(NotificationPeople.getPeople(persons), people);
            if (combinedPeople != null && !combinedPeople.isEmpty()) {
                bundle.putStringArray("android.people", (String[]) combinedPeople.toArray(new String[combinedPeople.size()]));
            }
        }
        if (Build.VERSION.SDK_INT >= 20) {
            builder.setLocalOnly(false).setGroup(null).setGroupSummary(false).setSortKey(null);
        }
        Bundle extras;
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setCategory(null).setColor(0).setVisibility(0).setPublicVersion(null).setSound(notification.sound, notification.audioAttributes);
            if (Build.VERSION.SDK_INT < 28) {
                // Below API 28 the persons list is merged into people through NotificationPeople;
                // from 28 Person objects are added directly further down instead.
                people = NotificationPeople.combineLists(NotificationPeople.getPeople(persons), people);
            }
            if (people != null && !people.isEmpty()) {
                for (String person : people) {
                    builder.addPerson(person);
                }
            }
            // Invisible actions are stored under android.car.EXTENSIONS as invisible_actions, each
            // keyed by its index ("0", "1", ...); extras is set on the builder from API 24, while
            // the copy in bundle is used on 21 to 23.
            if (invisibleActions.size() > 0) {
                extras = new Bundle();
                // extras was just created, so this lookup yields null and a new bundle is used.
                Bundle carExtensions = extras.getBundle("android.car.EXTENSIONS");
                if (carExtensions == null) {
                    carExtensions = new Bundle();
                }
                Bundle carExtensionsCopy = new Bundle(carExtensions);
                Bundle invisibleActionBundles = new Bundle();
                for (int i2 = 0; i2 < invisibleActions.size(); i2++) {
                    String key = Integer.toString(i2);
                    NotificationCompat.Action invisibleAction = invisibleActions.get(i2);
                    Bundle actionBundle = new Bundle();
                    actionBundle.putInt("icon", 0);
                    actionBundle.putCharSequence("title", null);
                    actionBundle.putParcelable("actionIntent", null);
                    Bundle actionBundleExtras = new Bundle();
                    actionBundleExtras.putBoolean("android.support.allowGeneratedReplies", false);
                    actionBundle.putBundle("extras", actionBundleExtras);
                    actionBundle.putParcelableArray("remoteInputs", NotificationActionExtras.toBundleArray(null));
                    actionBundle.putBoolean("showsUserInterface", false);
                    actionBundle.putInt("semanticAction", 0);
                    invisibleActionBundles.putBundle(key, actionBundle);
                }
                carExtensions.putBundle("invisible_actions", invisibleActionBundles);
                carExtensionsCopy.putBundle("invisible_actions", invisibleActionBundles);
                extras.putBundle("android.car.EXTENSIONS", carExtensions);
                bundle.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
            } else {
                extras = null;
            }
        } else {
            extras = null;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            // extras is null here unless there were invisible actions.
            builder.setExtras(extras).setRemoteInputHistory((CharSequence[]) null);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setBadgeIconType(0).setSettingsText(null).setShortcutId(null).setTimeoutAfter(0).setGroupAlertBehavior(0);
            // The literal is never empty, so on API 26 and up sound, defaults, lights and
            // vibration are always cleared and left to the channel's settings.
            if (!TextUtils.isEmpty("notifyme")) {
                builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Iterator<Person> personIterator = persons.iterator();
            while (personIterator.hasNext()) {
                Person person = personIterator.next();
                builder.addPerson(person.toAndroidPerson());
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setAllowSystemGeneratedContextualActions(true);
            builder.setBubbleMetadata(null);
        }
        // From API 24 the extras were already set with setExtras, so bundle is not attached; on 20
        // to 23 bundle is attached first, and on 19 the per-action extras are added to it as well.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.notify(200, builder.build());
        } else if (Build.VERSION.SDK_INT >= 24) {
            notificationManager.notify(200, builder.build());
        } else if (Build.VERSION.SDK_INT >= 21) {
            builder.setExtras(bundle);
            notificationManager.notify(200, builder.build());
        } else if (Build.VERSION.SDK_INT >= 20) {
            builder.setExtras(bundle);
            notificationManager.notify(200, builder.build());
        } else if (Build.VERSION.SDK_INT >= 19) {
            SparseArray<Bundle> actionExtras = NotificationActionExtras.buildActionExtrasMap(actionExtrasList);
            if (actionExtras != null) {
                bundle.putSparseParcelableArray("android.support.actionExtras", actionExtras);
            }
            builder.setExtras(bundle);
            notificationManager.notify(200, builder.build());
        } else {
            Notification build = builder.build();
            Bundle notificationExtras = NotificationCompat.getExtras(build);
            Bundle extrasCopy = new Bundle(bundle);
            // Keys the built notification already has keep their values; only keys missing from it
            // are copied over from bundle.
            for (String key : bundle.keySet()) {
                if (notificationExtras.containsKey(key)) {
                    extrasCopy.remove(key);
                }
            }
            notificationExtras.putAll(extrasCopy);
            SparseArray<Bundle> actionExtras = NotificationActionExtras.buildActionExtrasMap(actionExtrasList);
            if (actionExtras != null) {
                NotificationCompat.getExtras(build).putSparseParcelableArray("android.support.actionExtras", actionExtras);
            }
            notificationManager.notify(200, build);
        }
    }
}
