/*
 * Runnable that leaves the logo screen for StartActivity with a fade, finishing LogoActivity so
 * the back button does not return to it.
 */
package app.ui;

import android.content.Intent;

import com.dorratia.sundarkand.R;
import com.dorratia.sundarkand.activity.LogoActivity;
import com.dorratia.sundarkand.activity.StartActivity;

public class LogoTransitionRunnable implements Runnable {

    public final LogoActivity activity;

    public LogoTransitionRunnable(LogoActivity logoActivity) {
        this.activity = logoActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity.getBaseContext(), StartActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
        // Called after startActivity and finish so the fade_in and fade_out pair replaces the
        // default transition for this switch.
        this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
