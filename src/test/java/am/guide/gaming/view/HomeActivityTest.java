/*
 * Drives the launcher activity under Robolectric to check the home screen, the title pages opened
 * from its six buttons, and the interstitial flow. Tests start through launch(), press buttons
 * through open() and wait on images through idleUntilLoaded(). Ad callbacks arrive as tasks posted
 * to the main looper, so the tests idle that looper to let them run. The interstitial counter in
 * Constants is static, and the before hook zeroes it so that the first opening in each test shows
 * an ad.
 */
package am.guide.gaming.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import am.guide.gaming.R;
import am.guide.gaming.conficurations.Constants;
import am.guide.gaming.utils.LoadingDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Resolves the activity class from the package's launch intent, so the test follows whatever
     * the manifest marks as the launcher; setup() takes it through create, start and resume.
     */
    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("am.guide.gaming");
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Glide decodes off the main thread and delivers on the main looper. */
    static void idleUntilLoaded(ImageView image) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds in all, idling the main
        // looper each time so that an image posted there gets delivered.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    /** Taps a home button and runs the fragment transaction that its handler commits. */
    static void open(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        ((FragmentActivity) activity).getSupportFragmentManager().executePendingTransactions();
    }

    @Before
    public void resetInterstitialCounter() {
        Constants.setInterstitialShowCount(0);
    }

    @Test
    public void launcherStartsHomeScreenWithBannerAndSixButtons() throws Exception {
        Activity activity = launch();

        TextView banner = activity.findViewById(R.id.home_ad_view);
        assertTrue(banner.isShown());
        // AdView.loadAd sets this text, so seeing it shows that the banner's load request was
        // made.
        assertEquals("Test ad", banner.getText().toString());
        int[] buttons = {R.id.image_button_1, R.id.image_button_2, R.id.image_button_3,
                R.id.image_button_4, R.id.image_button_5, R.id.image_button_6};
        for (int i = 0; i < buttons.length; i++) {
            ImageView button = activity.findViewById(buttons[i]);
            assertTrue(button.isShown());
            idleUntilLoaded(button);
            // The label is expected to be the second child of the button's parent.
            TextView label = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
            assertEquals("Title " + (i + 1), label.getText().toString());
        }
    }

    @Test
    public void eachButtonOpensItsOwnTitleAndBackReturnsHome() throws Exception {
        Activity activity = launch();

        open(activity, R.id.image_button_1);
        TextView title = activity.findViewById(R.id.title_text);
        assertEquals("Title 1", title.getText().toString());
        idleUntilLoaded(activity.findViewById(R.id.fragment_title_image_1));
        activity.onBackPressed();
        // A null lookup shows that back popped the title page rather than only hiding it.
        assertNull(activity.findViewById(R.id.title_text));

        open(activity, R.id.image_button_2);
        title = activity.findViewById(R.id.title_text);
        assertEquals("Title 2", title.getText().toString());
        idleUntilLoaded(activity.findViewById(R.id.fragment_title_image_1));
        activity.onBackPressed();
        assertNull(activity.findViewById(R.id.title_text));
        assertTrue(activity.findViewById(R.id.image_button_2).isShown());
    }

    @Test
    public void titlePageWithoutArgumentsOpensEmpty() throws Exception {
        FragmentActivity activity = (FragmentActivity) launch();
        // commitNow attaches the fragment at once with no arguments bundle, so its title is
        // expected to be blank.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_frame_layout, new TitlesFragment()).commitNow();
        TextView title = activity.findViewById(R.id.title_text);
        assertEquals("", title.getText().toString());
    }

    @Test
    public void interstitialShowsOnEveryOtherOpening() throws Exception {
        Activity activity = launch();

        open(activity, R.id.image_button_1);
        Dialog loading = ShadowDialog.getLatestDialog();
        // Right after the click the loading dialog is up and no alert exists yet, because
        // InterstitialAd.loadAd posts its result to the main looper instead of answering at once.
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Running the posted load delivers onAdLoaded, which is expected to close the loading
        // dialog and show the ad dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        activity.onBackPressed();

        // The number of dialogs shown so far is the baseline: the second opening must add none,
        // and the third must show both dialogs again.
        int shown = ShadowDialog.getShownDialogs().size();
        open(activity, R.id.image_button_2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        activity.onBackPressed();

        open(activity, R.id.image_button_3);
        loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void loadingDialogClosesWhenTheInterstitialFailsToLoad() throws Exception {
        Activity activity = launch();
        // InterstitialAd.loadAd reads the active network at the moment it is called, so the
        // network must be cleared before the button is pressed. With no network, the load ends in
        // onAdFailedToLoad.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        open(activity, R.id.image_button_1);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
