package app.ui;

import android.os.AsyncTask;

import com.dorratia.sundarkand.activity.QuescatActivity;

public class LoadPagesTask extends AsyncTask<Void, Void, Void> {

    public final QuescatActivity activity;

    public LoadPagesTask(QuescatActivity quescatActivity) {
        this.activity = quescatActivity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // The entries of the activity's page; a failed query leaves the list empty.
        this.activity.items.clear();
        try {
            this.activity.items.addAll(this.activity.helper.getItemsByCategory(this.activity.pageName));
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Void aVoid) {
        this.activity.progressDialog.dismiss();
        super.onPostExecute(aVoid);
        // The adapter holds the same list, so it only needs to redraw.
        this.activity.adapter.notifyDataSetChanged();
    }
}
