/*
 * Loads the items of activity.categoryName into activity.items on a worker thread, then on the
 * main thread dismisses the loading dialog, puts a new CategoryPagerAdapter over those items on
 * viewPager and sets the tab mode from the item count.
 */
package app.ui;

import android.os.AsyncTask;

import com.dorratia.sundarkand.activity.FragmentActivity;
import com.google.android.material.tabs.TabLayout;

import adapters.CategoryPagerAdapter;

public class TabLoadTask extends AsyncTask<Void, Void, Void> {

    public final FragmentActivity activity;

    public TabLoadTask(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Cleared before the try, so a failed load leaves the list empty rather than stale.
        this.activity.items.clear();
        try {
            this.activity.items.addAll(this.activity.helper.getItemsByCategory(this.activity.categoryName));
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Void aVoid) {
        this.activity.loadingDialog.dismiss();
        super.onPostExecute(aVoid);
        // A new adapter is created on each run, over the same shared items list.
        this.activity.pagerAdapter = new CategoryPagerAdapter(this.activity.getSupportFragmentManager(), this.activity, this.activity.items);
        this.activity.viewPager.setAdapter(this.activity.pagerAdapter);
        // Scrollable tabs only when there are more than three pages
        if (this.activity.items.size() <= 3) {
            // For example, 3 items keep fixed tabs, while 4 items switch to scrollable.
            this.activity.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            this.activity.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }
}
