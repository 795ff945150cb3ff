/*
 * Animates the Dashboard's home button when tapped. The animation starts before onBackPressed is
 * called, and no scene reset or sound comes with it.
 */
package app.ui;

import android.view.View;

import com.dorratia.sundarkand.activity.Dashboard;

public class HomeClickListener implements View.OnClickListener {

    public final Dashboard activity;

    public HomeClickListener(Dashboard dashboard) {
        this.activity = dashboard;
    }

    @Override
    public void onClick(View v) {
        this.activity.homeButton.startAnimation(this.activity.clickAnimation);
        // Leaves the way Back does.
        this.activity.onBackPressed();
    }
}
