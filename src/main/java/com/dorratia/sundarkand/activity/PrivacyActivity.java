/*
 * Displays a static privacy policy. onCreate sets a white HTML title on the action bar and fills
 * the layout's text views with fixed policy strings. It then starts loading a Facebook
 * interstitial ad that reports to a PrivacyInterstitialListener. The back key plays a click sound,
 * shows that interstitial if it has finished loading, and finishes with a zoom/fade transition.
 * The action bar's home item finishes without sound, ad or custom transition, and onDestroy
 * releases the ad.
 */
package com.dorratia.sundarkand.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dorratia.sundarkand.R;

import app.ui.PrivacyInterstitialListener;

@SuppressWarnings("deprecation")
public class PrivacyActivity extends BaseActivity {

    /**
     * Assigned in onCreate; onBackPressed dereferences it with no null check, so it relies on
     * onCreate having completed, while onDestroy does check for null.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        playSound("click.mp3");
        // The interstitial is shown only when isAdLoaded reports true; otherwise the activity
        // closes at once, so a slow or failed ad load never blocks leaving the screen.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            // finish follows show immediately, with no wait for the ad to be dismissed.
            finish();
            // Called after finish so the zoom-in/fade-out pair applies to this exit; both branches
            // use the same pair.
            overridePendingTransition(R.anim.zoom_in, R.anim.fade_out);
        } else {
            finish();
            overridePendingTransition(R.anim.zoom_in, R.anim.fade_out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);


        // The mask argument limits the change to DISPLAY_SHOW_HOME, so other display flags on the
        // action bar keep their current state.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        // The font tag colours the title white once Html.fromHtml turns it into styled text; that
        // single-argument overload is deprecated, which the class-level suppression covers.
        String title = "<font color=\"#ffffff\"> Privacy Policy </font>";
        getSupportActionBar().setTitle(Html.fromHtml(title));


        // Every id must exist in activity_privacy, because findViewById returns null for a missing
        // id and the matching setText call below would then throw.
        final TextView tv1 = (TextView) findViewById(R.id.privacy1description);
        final TextView tv2 = (TextView) findViewById(R.id.privacy2description);
        final TextView tv3 = (TextView) findViewById(R.id.privacy3description);
        final TextView tv4 = (TextView) findViewById(R.id.privacy4description);
        final TextView tv5 = (TextView) findViewById(R.id.privacy5headtitle);
        final TextView tv6 = (TextView) findViewById(R.id.privacy6headtitle);
        final TextView tv7 = (TextView) findViewById(R.id.privacy7headtitle);
        final TextView tv8 = (TextView) findViewById(R.id.privacy8headtitle);
        final TextView tv9 = (TextView) findViewById(R.id.privacy9headtitle);
        final TextView tv10 = (TextView) findViewById(R.id.privacy10headtitle);
        final TextView tv11 = (TextView) findViewById(R.id.privacy11headtitle);


        // The embedded \n\n sequences put a blank line between paragraphs, since the TextView
        // shows the string as plain text.
        String description1 = "We are the sole owners of the information collected on this site. We only have access to/collect information that you voluntarily give us via direct contact from you. We will not sell this information to anyone.Unless you ask us not to, we may contact you via email in the future to tell you about specials, new products or services, or changes to this privacy policy. The app is for daily and normal use by individuals, any commercial use of the app is strictly prohibited.\n\n" +
                "Developer is not responsible for any kind of problems/loss faced to user. The app does not contain any viruses.\n\n" +
                "There is No any code or script has been written that can harm your phone,or device your are using. The app does not make any call.\n\n" +
                "Developer is not responsible at all for any kind of damage or anything loss.\n\n" +
                "The app is for fun only, there is no intention to harm anyone any kindof physically and mentally.";

        String description2 = "You may opt out of any future contacts from us at any time, contacting us on by email at support@contact.example By contacting us via support@contact.example you can also: see what data we have about you if any, change/correct any data we have about you, have us delete any data we have about you, express any concern you have about our use of your data.";

        String description3 = "We take every possible precaution to protect personal information from misuse, loss or unauthorized access, however, we cannot pledge that personal information will not be vulnerable to unauthorized access. Therefore, we have put various safeguards to secure customer\u2019s personal information.";

        String description4 = "We may collect non-personal information, such as data that does not allow direct association with any specific individual. Non-personal data is collected, used, transferred, and disclosed for a number of purposes. These purposes include the use of cookies and other technologies that give us a better understanding of our users' needs. We use information collected from cookies to improve users' experience and the overall quality of our services.";

        String description_usage = "No personal information will be collected when you are using this app. When you use our email support services, we collect your correspondence in order to build up a public knowledge base, which will be available to all users of the site. Your correspondence will most likely not be used verbatim, but paraphrased in an FAQ format. We use the information collected through this app product: (I) to communicate with you; (II) to process your requests and transactions; (III) to improve the app; (IV) to customize the services and/or products we provide to you; (V) to assist with our product and service development; (VI) to perform marketing analysis; and (VII) for other purposes related to our business";


        String description_third = "Our App Service does not store any other third part service passwords. Your account information is not disclosed to this app and you are free to cancel any of your social networking website connections with this app at any time.";

        String description_compliance = "We regularly review our own compliance with our Privacy Policy. If you submit a formal written complaint, we will contact you and try our best to resolve the issue.";

        String description_changes = "Our Privacy Policy may change occasionally. We will not reduce your rights under this Privacy Policy without providing explicit, advance notice. We will post any privacy policy changes on this page and, in the event of significant changes, we will provide a more prominent notice (such as an email notification).";

        String description_questions = "If you have any questions regarding privacy while using the Apps, please contact us via email at support@contact.example";

        String description_updates = "Our Privacy, Policy may change from time to time and all updates will be posted on this page." +
                "If you feel that we are not abiding by this privacy policy, you should contact us immediately via email : support@contact.example.";


        tv1.setText(description1);
        tv2.setText(description2);
        tv3.setText(description3);
        tv4.setText(description4);
        // The usage, third-party, compliance, changes, questions and updates texts go into the
        // views whose ids end in headtitle.
        tv5.setText(description_usage);
        tv6.setText(description_third);
        tv7.setText(description_compliance);
        tv8.setText(description_changes);
        tv10.setText(description_questions);
        tv11.setText(description_updates);

        // The placement id comes from the facebook_interstitial_ad string resource; loading starts
        // here so the ad can be ready by the time back is pressed.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_ad));
        InterstitialAdListener interstitialAdListener =new PrivacyInterstitialListener(this);
        // The load config is built from the ad itself and carries the listener that receives this
        // activity; loadAd returns at once while loading continues in the background.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }

    @Override
    public void onDestroy() {

        // The ad is destroyed before super.onDestroy; the null check covers the case where
        // onCreate never assigned it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home/up item is handled here, and it finishes without the click sound,
        // interstitial or custom transition the back key uses; every other item goes to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
