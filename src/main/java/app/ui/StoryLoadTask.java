package app.ui;

import android.os.AsyncTask;

import com.dorratia.sundarkand.activity.StoryActivity;

public class StoryLoadTask extends AsyncTask<Void, Void, Void> {

    public final StoryActivity activity;

   public StoryLoadTask(StoryActivity storyActivity) {
        this.activity = storyActivity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        this.activity.items.clear();
        try {
            this.activity.items.addAll(this.activity.helper.getStoryItems());
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Void aVoid) {
        this.activity.progressDialog.dismiss();
        super.onPostExecute(aVoid);
        // position must already be a valid index into the loaded items. With no items the screen
        // keeps the description it was opened with, and there is nothing to walk.
        if (this.activity.items.isEmpty()) {
            return;
        }
        this.activity.description = this.activity.items.get(this.activity.position).description;
        this.activity.titleView.setText(this.activity.description);
        // Page navigation is wired only once items are loaded, so its handlers never see the list
        // mid-load.
        this.activity.nextText.setOnClickListener(new StoryNextClickListener(this.activity));
        this.activity.previousText.setOnClickListener(new StoryPreviousClickListener(this.activity));
    }

}
