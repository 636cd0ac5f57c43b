/*
 * Robolectric tests that drive the app from its launcher activity through real clicks. They cover
 * About with its update and policy links, Share's chooser, and the rating dialog. A star tap
 * records the rating, locks the stars and closes the dialog, then opens the store for four stars
 * or the feedback form for three. Helpers click a view, idle the main looper and return the next
 * activity started.
 */
package com.free.vpn.fastvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.ad.prefs.PrefKeys;
import com.free.vpn.common.more.AboutActivity;
import com.free.vpn.common.more.PrivacyInfoActivity;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.common.more.share.ShareLinkHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Star image ids in order, so STARS[n - 1] is star n, and index i below stands for star i + 1.
     */
    private static final int[] STARS = {R.id.one_call_result_imageView, R.id.two_call_result_imageView,
            R.id.three_call_result_imageView, R.id.four_call_result_imageView, R.id.five_call_result_imageView};

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void startFromLauncher() throws Exception {
        SPUtils.getInstance().clear(true); // SPUtils keeps its preferences across tests
        // The launch intent comes from the manifest, so the cast fails if the launcher activity is
        // not MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, resume and visible, so the buttons are wired before any
        // click.
        main = (MainActivity) Robolectric.buildActivity(type, launch).setup().get();
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Clicks can post work such as the dialog fragment commit, and idling runs it before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call takes the intent off the shadow's queue, and gives null when the click started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early when the click led to a screen other than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static WebView webView(Activity page) {
        // Relies on WebViewActivity setting the WebView itself as the content view, which makes it
        // the first child of android.R.id.content.
        return (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launcherEntriesOpenAboutRatingAndShare() {
        assertEquals(AboutActivity.class.getName(), click(main, R.id.main_about_btn).getComponent().getClassName());

        Intent chooser = click(main, R.id.main_share_btn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(ShareLinkHelper.PLAY_STORE_URL, send.getStringExtra(Intent.EXTRA_TEXT));

        click(main, R.id.main_rate_btn);
        assertNotNull(rating());
    }

    @Test
    public void aboutShowsVersionAndOpensPolicyPageAndStore() {
        AboutActivity about = open(AboutActivity.class, click(main, R.id.main_about_btn));
        assertEquals(about.getString(R.string.about_title), about.getTitle());
        // The trailing space is part of the expected text.
        assertEquals("Release 21.0 ", ((TextView) about.findViewById(R.id.about_app_version_tv)).getText().toString());

        Intent store = click(about, R.id.about_check_for_updates_layout);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(ShareLinkHelper.PLAY_STORE_URL, store.getDataString());

        PrivacyInfoActivity policy = open(PrivacyInfoActivity.class, click(about, R.id.tv_about_privacy_policy));
        assertEquals(policy.getString(R.string.privacy_policy), policy.getTitle());
        assertEquals(PrivacyInfoActivity.PRIVACY_POLICY_URL, shadowOf(webView(policy)).getLastLoadedUrl());
    }

    private DialogFragment rating() {
        // Null before the prompt is shown and again once it has been dismissed.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FiveStarDialogFragment");
    }

    /** Shows the prompt from the launcher, taps the given star (1-5) and lets the 500 ms pass. */
    private void rate(int star) {
        click(main, R.id.main_rate_btn);
        DialogFragment dialog = rating();
        // Not cancelable, so back presses and outside taps do not close it.
        assertFalse(dialog.isCancelable());
        // Setup cleared the preferences, so after one show the count must be exactly 1.
        assertEquals(1, SPUtils.getInstance().getInt(PrefKeys.KEY_RATE_SHOW_COUNT));
        // The first star's id only serves to reach the dialog's root view, and the stars are found
        // from there.
        View view = dialog.getDialog().findViewById(STARS[0]).getRootView();
        view.findViewById(STARS[star - 1]).performClick();
        assertTrue(SPUtils.getInstance().getBoolean(PrefKeys.KEY_RATED));
        for (int i = 0; i < 5; i++) {
            ImageView starView = view.findViewById(STARS[i]);
            assertFalse(starView.isEnabled());
            // Star i + 1 shows ic_rate_select exactly when it is within the rating, so rate(4)
            // expects it on stars 1 to 4 and not on star 5.
            assertEquals(i < star, shadowOf(starView.getDrawable()).getCreatedFromResId() == R.mipmap.ic_rate_select);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The extra idle runs work that the delayed close posted, such as removing the fragment,
        // before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(rating());
    }

    @Test
    public void highRatingOpensStorePageWithToast() {
        rate(4);
        // With four stars the store intent is started from main itself, and its toast is the
        // latest one.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.South.Africa.vpn.free.vpn.proxy",
                store.getDataString());
        assertEquals(main.getString(R.string.rate_five_stars), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lowRatingOpensFeedbackFormInNewTask() {
        rate(3);
        // The intent is read from the application's shadow because the form is started from the
        // application context, not from main.
        Intent form = shadowOf(app).getNextStartedActivity();
        assertTrue((form.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        FeedbackActivity page = open(FeedbackActivity.class, form);
        assertEquals(page.getString(R.string.feedback_title), page.getTitle());
        assertEquals("https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=sf_link",
                shadowOf(webView(page)).getLastLoadedUrl());
        assertTrue(webView(page).getSettings().getJavaScriptEnabled());
    }

    @Test
    public void closeButtonDismissesWithoutRating() {
        click(main, R.id.main_rate_btn);
        rating().getDialog().findViewById(R.id.star_close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(rating());
        // Closing stores no rating and starts neither the store nor the form.
        assertFalse(SPUtils.getInstance().getBoolean(PrefKeys.KEY_RATED));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
