package app.ui;

import android.os.AsyncTask;

import com.dorratia.sundarkand.activity.FragmentActivity;

import adapters.CategoryPagerAdapter;

public class TabLoadTask extends AsyncTask<Void, Void, Void> {

    public final FragmentActivity activity;

    public TabLoadTask(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // The list is cleared before loading, so a failed query leaves it empty rather than
        // holding the previous category.
        this.activity.items.clear();
        try {
            FragmentActivity fragmentActivity = this.activity;
            fragmentActivity.items.addAll(fragmentActivity.helper.getItemsByCategory(this.activity.categoryName));
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Void aVoid) {
        // Runs on the main thread. The adapter is rebuilt from items only after loading has
        // finished.
        this.activity.loadingDialog.dismiss();
        super.onPostExecute(aVoid);
        FragmentActivity fragmentActivity = this.activity;
        fragmentActivity.pagerAdapter = new CategoryPagerAdapter(fragmentActivity.getSupportFragmentManager(), this.activity, this.activity.items);
        this.activity.viewPager.setAdapter(this.activity.pagerAdapter);
        // Scrollable tabs only when there are more than three pages
        if (this.activity.items.size() <= 3) {
            // 1 is TabLayout.MODE_FIXED and 0 is MODE_SCROLLABLE.
            this.activity.tabLayout.setTabMode(1);
        } else {
            this.activity.tabLayout.setTabMode(0);
        }
    }
}
