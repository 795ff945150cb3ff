/*
 * Screen that shows a title and a message: it binds the views and the close button, then shows a
 * loading dialog and starts NotifyLoadTask with this activity, an empty list and that dialog. The
 * close button's behavior comes from NotifyContinueClickListener, which receives this activity.
 */
package com.dorratia.sundarkand.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratia.sundarkand.R;

import app.ui.NotifyContinueClickListener;
import app.ui.NotifyLoadTask;

import helpers.ActivityHelper;

import java.util.ArrayList;

public class NotifyActivity extends AppCompatActivity {
	

	public TextView messageText , titleText;
	public ImageView closeButton;
	public Animation fadeAnimation;

	public ActivityHelper helper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);

		helper = new ActivityHelper(NotifyActivity.this,true);

		fadeAnimation = AnimationUtils.loadAnimation(NotifyActivity.this, R.anim.click_anim);
		closeButton = (ImageView) findViewById(R.id.closeButton);
		titleText = (TextView) findViewById(R.id.title_text);
		messageText = (TextView) findViewById(R.id.message_text);

		closeButton.setOnClickListener(new NotifyContinueClickListener(NotifyActivity.this));

			ArrayList messageItems = new ArrayList();
			ProgressDialog loadingDialog = new ProgressDialog(NotifyActivity.this);
			loadingDialog.setMessage("Loading Please Wait...");
			loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// The dialog is shown before the task starts and is handed to it; any exception from
			// creating or starting the task is ignored.
			loadingDialog.show();
			try {
				new NotifyLoadTask(this,messageItems, loadingDialog).execute();
			}
			catch(Exception e) {

			}
		}


}
