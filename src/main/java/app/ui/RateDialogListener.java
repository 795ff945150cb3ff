/*
 * Handles a tap on the rate prompt: the given context opens the store listing for its own package,
 * then the StartActivity's rateDialog is dismissed.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorratia.sundarkand.activity.StartActivity;

public class RateDialogListener implements View.OnClickListener {

    public final StartActivity activity;
    public final Context context;

    public RateDialogListener(StartActivity startActivity, Context context) {
        this.activity = startActivity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Opens the app's store page, then closes the prompt.
        this.context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.context.getPackageName())));
        // If no app handles the market URI, startActivity throws before this line and the prompt
        // stays open.
        this.activity.rateDialog.dismiss();
    }
}
