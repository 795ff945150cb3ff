/*
 * Loads notify items from activity.helper into the caller's list on a worker thread, then on the
 * main thread dismisses the progress dialog and fills titleText and messageText from the first
 * item.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dorratia.sundarkand.activity.NotifyActivity;

import model.CategoryItem;

import java.util.ArrayList;

public class NotifyLoadTask extends AsyncTask<Void, Void, Void> {
    public final NotifyActivity activity;
    public final ArrayList items;
    public final ProgressDialog dialog;

    public NotifyLoadTask(NotifyActivity activity, ArrayList items, ProgressDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Cleared before the try, so a failed load leaves the list empty instead of holding stale
        // items.
        this.items.clear();
        try {
            this.items.addAll(this.activity.helper.getNotifyItems());
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Void result) {
        // Dismissed before the empty check, so the dialog closes whether or not anything loaded.
        dialog.dismiss();
        // Runs on the main thread after loading. With no items the texts stay empty.
        if (!this.items.isEmpty()) {
            activity.titleText.setText(((CategoryItem) this.items.get(0)).title);
            activity.messageText.setText(((CategoryItem) this.items.get(0)).description);
        }
        super.onPostExecute(result);
    }
}
