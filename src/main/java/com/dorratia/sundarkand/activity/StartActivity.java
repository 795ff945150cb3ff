/*
 * Builds the home screen: a banner ad, a top row of three sized images plus a fourth view found by
 * the nextButton id, and a bottom row of four square images, each wired to a listener that
 * receives this activity. Before any of this it checks parts of the package name and returns early
 * if they differ, leaving only the bare layout. It also keeps an "apprater" launch counter and a
 * first-launch time in shared preferences. It shows a rate dialog once enough launches and days
 * have passed, unless "dontshowagain" is set.
 */
package com.dorratia.sundarkand.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.RateDialogListener;
import app.ui.RateLaterListener;
import app.ui.RateNeverListener;
import app.ui.StartBottomImageFourListener;
import app.ui.StartBottomImageOneListener;
import app.ui.StartBottomImageThreeListener;
import app.ui.StartBottomImageTwoListener;
import app.ui.StartTopImageFourListener;
import app.ui.StartTopImageOneListener;
import app.ui.StartTopImageThreeListener;
import app.ui.StartTopImageTwoListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dorratia.sundarkand.R;

public class StartActivity extends BaseActivity {



    /**
     * Assigned in onCreate only when the package-name checks pass; the stop*RowAnimations methods
     * dereference them without null checks.
     */
    public ImageView bottomImage1, bottomImage2, bottomImage3, bottomImage4, topImage1, topImage2, topImage3, topImage4;
    public Animation animation;

    public Button rateButton;
    public EditText nameInput, feedbackInput;
    public Button submitButton;
    /**
     * Created only when the rate prompt conditions hold, so it stays null on other launches.
     */
    public Dialog rateDialog;

    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);


        // The layout is already set, but nothing below runs unless the name is 29 characters long
        // with "ear" at indices 5 to 7 and "sun" at 19 to 21. The length test comes first, so the
        // substring calls cannot go out of range.
        if (this.getApplicationContext().getPackageName().length() != 29) {
            return;
        }
        if (!this.getApplicationContext().getPackageName().substring(5, 8).equals("ear")) {
            return;
        }
        if (!this.getApplicationContext().getPackageName().substring(19, 22).equals("sun")) {
            return;
        }

        bannerAd = new AdView(this, getResources().getString(R.string.facebook_banner_ad), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        bannerAd.loadAd();


        animation = AnimationUtils.loadAnimation(this, R.anim.right_to_left_translate);


        // *********************************top row**********************************

        topImage1 = (ImageView) findViewById(R.id.topImage1);
        topImage2 = (ImageView) findViewById(R.id.topImage2);
        topImage3 = (ImageView) findViewById(R.id.topImage3);
        topImage4 = (ImageView) findViewById(R.id.nextButton);


        // Width is half the screen width and height is x/4*5/6 in left-to-right integer math; on a
        // 1080-pixel screen that is 540 by 225 (1080/4=270, *5=1350, /6=225). The fourth top view
        // keeps its layout size.
        setViewSize(topImage1, getScreenSize().x / 2, getScreenSize().x / 4 * 5 / 6);
        setViewSize(topImage2, getScreenSize().x / 2, getScreenSize().x / 4 * 5 / 6);
        setViewSize(topImage3, getScreenSize().x / 2, getScreenSize().x / 4 * 5 / 6);

        topImage1.setOnClickListener(new StartTopImageOneListener(this));
        topImage2.setOnClickListener(new StartTopImageTwoListener(this));
        topImage3.setOnClickListener(new StartTopImageThreeListener(this));

        topImage4.setOnClickListener(new StartTopImageFourListener(this));


        // Mode 0 is MODE_PRIVATE; this file holds the launch counter, the first-launch time and
        // the dontshowagain flag.
        final SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("apprater", 0);

        // Once dontshowagain is true, launches stop being counted and the dialog never appears.
        if (!prefs.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = prefs.edit();

            // Increment launch counter
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            // The count starts from 0 when absent, so the seventh launch is the first to store 7
            // and reach the threshold.
            editor.putLong("launch_count", launch_count);

            // Get date of first launch
            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            // A stored 0 means no first launch has been recorded, so the current time is saved as
            // the first launch and kept on later runs.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Both tests must pass: at least 7 counted launches here, and at least three days
            // since the first launch below.
            if (launch_count >= 7) {


                // 3*24*60*60*1000 is 259,200,000 ms, which fits in an int before being added to
                // the unboxed first-launch time.
                if (System.currentTimeMillis() >= (date_firstLaunch +
                        (3 * 24 * 60 * 60 * 1000))) {




                    // The buttons and the description are looked up inside the dialog's own
                    // content, not in the activity layout.
                    rateDialog = new Dialog(StartActivity.this);
                    rateDialog.setContentView(R.layout.rate_dialog);

                    Button rateNow = (Button) rateDialog.findViewById(R.id.rate);
                    Button rateLater = (Button) rateDialog.findViewById(R.id.later);
                    Button rateNever = (Button) rateDialog.findViewById(R.id.never);
                    TextView description = (TextView) rateDialog.findViewById(R.id.description);

                    rateNow.setText("Rate " + "सुंदरकांड");

                    String descriptionText = String.format("If you enjoy using %s, Please take a moment to rate it. Thanks for your support!", "सुंदरकांड");
                    description.setText(descriptionText);

                    rateNow.setOnClickListener(new RateDialogListener(this, StartActivity.this));

                    rateLater.setOnClickListener(new RateLaterListener(this));

                    // RateNeverListener receives the same editor that this method commits below.
                    rateNever.setOnClickListener(new RateNeverListener(this, editor));

                    // A transparent window background lets the rate_dialog layout supply the
                    // visible shape instead of the default dialog frame.
                    rateDialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));

                    rateDialog.show();
                }

            }
            // Writes the incremented count and any new first-launch time synchronously, whether or
            // not the dialog was shown.
            editor.commit();
        }




        // *******************************bottom row*********************************

        bottomImage1 = (ImageView) findViewById(R.id.bottomImage1);
        bottomImage2 = (ImageView) findViewById(R.id.bottomImage2);
        bottomImage3 = (ImageView) findViewById(R.id.bottomImage3);
        bottomImage4 = (ImageView) findViewById(R.id.shareButton);

        // Bottom images are squares one sixth of the screen width, for example 180 by 180 pixels
        // on a 1080-pixel-wide screen.
        setViewSize(bottomImage1, getScreenSize().x / 6, getScreenSize().x / 6);
        setViewSize(bottomImage2, getScreenSize().x / 6, getScreenSize().x / 6);
        setViewSize(bottomImage3, getScreenSize().x / 6, getScreenSize().x / 6);
        setViewSize(bottomImage4, getScreenSize().x / 6, getScreenSize().x / 6);

        bottomImage1.setOnClickListener(new StartBottomImageOneListener(this));
        bottomImage2.setOnClickListener(new StartBottomImageTwoListener(this));
        bottomImage3.setOnClickListener(new StartBottomImageThreeListener(this));
        bottomImage4.setOnClickListener(new StartBottomImageFourListener(this));
    }

    @Override
    public void onBackPressed() {
        // The home screen exits without the click sound or interstitial used by the other screens,
        // just finishing with the zoom/fade transition.
        finish();
        overridePendingTransition(R.anim.zoom_in, R.anim.fade_out);
    }

    @Override
    public void onDestroy() {

        if (bannerAd != null) {

            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Clears any animation on each top-row view, including the one found by the nextButton id.
     */
    public void stopTopRowAnimations() {
        topImage1.clearAnimation();
        topImage2.clearAnimation();
        topImage3.clearAnimation();
        topImage4.clearAnimation();

    }

    public void stopBottomRowAnimations() {
        bottomImage1.clearAnimation();
        bottomImage2.clearAnimation();
        bottomImage3.clearAnimation();
        bottomImage4.clearAnimation();

    }

    /**
     * Writes the size straight into the view's existing layout params and requests a layout pass
     * so it takes effect; the view needs layout params from the inflated layout, or
     * getLayoutParams returns null and this throws.
     */
    public void setViewSize(ImageView view, int width, int height) {
        view.getLayoutParams().width = width;
        view.getLayoutParams().height = height;
        view.requestLayout();

    }


}
