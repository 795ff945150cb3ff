package app.ui;

import android.view.View;

import com.dorratia.sundarkand.activity.StartActivity;

public class RateLaterListener implements View.OnClickListener {

    public final StartActivity activity;

    public RateLaterListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View v) {
        // Launches go on being counted, so the prompt comes back on a later launch.
        this.activity.rateDialog.dismiss();
    }
}
