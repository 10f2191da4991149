/*
 * Robolectric tests that drive MainActivity end to end: the server rows, tapping a row with and
 * without an interstitial, native ad rendering, the one-time rating dialog and the stored rating
 * preferences. Ad loads answer by posting to the main looper, so tests call idle after start or a
 * click to deliver those answers. The static Ad.fills flag chooses fill or error, and it is reset
 * with Glide after each test so no state carries into the next one.
 */
package com.tortavex.freevpn.supervpn.securevpn.malaysiavpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils.RateDialog;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils.RatePreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall h1000dp screen lets all eight rows, including the ad row at position 7, be laid out at
 * once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

    private MainActivity activity;

    @After
    public void tearDown() {
        // fills is static and would outlive this test, so it goes back to no-fill here.
        Ad.fills = false;
        Glide.tearDown();
    }

    private MainActivity start() {
        // setup runs create, start and resume, but the ad answers are still queued on the main
        // looper, so idle delivers them before any assertion.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        RecyclerView servers = activity.findViewById(R.id.servers);
        // findViewHolderForAdapterPosition only returns holders for laid-out rows, which the
        // screen qualifier guarantees for positions 0 to 7.
        return servers.findViewHolderForAdapterPosition(position).itemView;
    }

    private CharSequence selected() {
        return ((TextView) activity.findViewById(R.id.selectedServer)).getText();
    }

    @Test
    public void serverListShowsCountriesFlagsBackgroundsAndAdRow() throws Exception {
        start();
        String[] countries = {"Malaysia", "Singapore", "Japan", "Germany", "United States",
                "United Kingdom", "France"};
        // Expected background per position: rows 0 and 4 both use sel_btn4, and the others use
        // sel_btn1 to sel_btn6 in order, so the adapter's choice is checked row by row.
        int[] backgrounds = {R.drawable.sel_btn4, R.drawable.sel_btn1, R.drawable.sel_btn2,
                R.drawable.sel_btn3, R.drawable.sel_btn4, R.drawable.sel_btn5, R.drawable.sel_btn6};
        for (int i = 0; i < countries.length; i++) {
            View row = row(i);
            assertEquals(countries[i], ((TextView) row.findViewById(R.id.countryName)).getText());
            assertEquals(backgrounds[i], shadowOf(row.getBackground()).getCreatedFromResId());
        }
        // Position 7 holds the null entry, which inflates the ad layout instead of a country row.
        assertNotNull(row(7).findViewById(R.id.adView));
        assertNull(row(7).findViewById(R.id.countryName));

        ImageView flag = row(0).findViewById(R.id.flag);
        // The flag image arrives asynchronously, so this polls up to 100 rounds of 20 ms, about
        // two seconds, and idles the looper each round to deliver the result.
        for (int i = 0; i < 100 && flag.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(flag.getDrawable());
    }

    @Test
    public void tapWithoutFillShowsCountryAtOnce() {
        start();
        row(1).performClick();
        assertEquals("Singapore", selected());
    }

    @Test
    public void tapWithFillShowsInterstitialFirstAndLoadsItAgain() {
        Ad.fills = true;
        start();
        row(0).performClick();
        // The interstitial is shown and its dismissal is posted, so the label stays empty until
        // idle runs.
        assertEquals("", selected().toString());
        idle();
        assertEquals("Malaysia", selected());

        // The second tap also shows an interstitial, because the label holds Malaysia until idle.
        // This shows a new ad was loaded after the first one was spent.
        row(2).performClick();
        assertEquals("Malaysia", selected());
        idle();
        assertEquals("Japan", selected());
    }

    @Test
    public void adsOnFillAreRenderedAndHidePromos() {
        Ad.fills = true;
        start();
        // With fill, one rendered ad view goes into the top container and the promo image is
        // hidden; the ad row behaves the same way.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.nativeAdContainer)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.nativePromo).getVisibility());
        View adRow = row(7);
        assertEquals(1, ((ViewGroup) adRow.findViewById(R.id.container)).getChildCount());
        assertEquals(View.GONE, adRow.findViewById(R.id.img_promo).getVisibility());
        assertEquals(View.VISIBLE, adRow.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void adsOnErrorHidePromosAndEmptyAdRow() {
        start();
        View container = activity.findViewById(R.id.nativeAdContainer);
        // With an error, the top container stays visible but empty, both promo images are hidden,
        // and the row's adView is gone.
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(0, ((ViewGroup) container).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.nativePromo).getVisibility());
        View adRow = row(7);
        assertEquals(View.GONE, adRow.findViewById(R.id.img_promo).getVisibility());
        assertEquals(View.GONE, adRow.findViewById(R.id.adView).getVisibility());
    }

    /**
     * Opens the dialog by pressing back, sets the stars and taps the rate button. Before a second
     * call, the stored count must be reset to 0, or the back press finishes the activity instead.
     */
    private RateDialog backAndRate(float stars) {
        activity.onBackPressed();
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.btnrate).performClick();
        return dialog;
    }

    @Test
    public void firstBackShowsRateDialogOnceAndSecondBackLeaves() {
        start();
        activity.onBackPressed();
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The count is already 1 while the dialog is showing, and the activity has not started
        // finishing.
        assertEquals(1, RatePreferences.get_rate_count(activity));
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.btnclose).performClick();
        assertFalse(dialog.isShowing());

        // With the count at 1, this press skips the dialog and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void highRatingsOpenTheStorePage() {
        start();
        backAndRate(5);
        // Ratings of 5, and later 4.5, each start a view intent for this application's store page.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID,
                intent.getDataString());

        RatePreferences.Save_rate_Count(activity, 0);
        backAndRate(4.5f);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lowRatingThanksAndMissingStoreAppToasts() {
        start();
        // A rating of 3 starts no activity and only shows a thanks toast, while 4 and above go to
        // the store.
        backAndRate(3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());

        // checkActivities(true) makes Robolectric throw for intents that no activity resolves, so
        // the store intent fails and the dialog shows a toast that no store app was found.
        shadowOf(activity.getApplication()).checkActivities(true);
        RatePreferences.Save_rate_Count(activity, 0);
        backAndRate(4);
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratePreferencesKeepCountAndBooleans() {
        // Runs without an activity. The count starts at 0 and reads back through another context,
        // and booleans land in the PROJECT_NAME shared preferences file.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, RatePreferences.get_rate_count(context));
        RatePreferences.Save_rate_Count(context, 3);
        assertEquals(3, RatePreferences.get_rate_count(context.getApplicationContext()));

        RatePreferences.savebooleandata(context, "rated", true);
        assertTrue(context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE)
                .getBoolean("rated", false));
    }
}
