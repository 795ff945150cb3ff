/*
 * Handles the continue button on the notify screen: fades closeButton, opens StartActivity with a
 * fade transition, and finishes NotifyActivity so back does not lead to it again.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.sundarkand.R;
import com.dorratia.sundarkand.activity.NotifyActivity;
import com.dorratia.sundarkand.activity.StartActivity;

public class NotifyContinueClickListener implements View.OnClickListener {

    public final NotifyActivity activity;

    public NotifyContinueClickListener(NotifyActivity notifyActivity) {
        this.activity = notifyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.closeButton.startAnimation(this.activity.fadeAnimation);
        Intent intent = new Intent(this.activity, StartActivity.class);
        this.activity.startActivity(intent);
        // Placed right after startActivity so the fade pair replaces the default animation.
        this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.activity.finish();
    }
}
