/*
 * Handles the never button of StartActivity's rate dialog: it saves dontshowagain as true through
 * the given editor, then dismisses the dialog.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.dorratia.sundarkand.activity.StartActivity;

public class RateNeverListener implements View.OnClickListener {

    public final StartActivity activity;
    public final SharedPreferences.Editor editor;

    public RateNeverListener(StartActivity startActivity, SharedPreferences.Editor editor) {
        this.activity = startActivity;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // StartActivity stops counting launches and never shows the prompt again.
        this.editor.putBoolean("dontshowagain", true);
        // commit writes synchronously and returns once the flag is stored, so the flag is in place
        // before the dialog closes.
        this.editor.commit();
        this.activity.rateDialog.dismiss();
    }
}
