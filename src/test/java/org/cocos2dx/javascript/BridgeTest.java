/*
 * Checks AppActivity's non-ad static calls: event logging to g_2 and Adjust, vibration, store and
 * web pages, billing, exit dialogs, and the navigation-bar and network checks. A new activity is
 * set up before each test and the log is cleared. The static calls act on the most recently set-up
 * activity, as the assertions on its vibrator and started activities show.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.g_2;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewConfiguration;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ShadowLog.clear();
    }

    /** Logs each event id through facebookLogEvent and answers what Adjust was sent. */
    private static List<String> adjustFor(String... eventIds) {
        // The log was cleared in launch, so the Adjust list holds only these ids' events, in call
        // order. An id with no token adds nothing.
        for (String eventId : eventIds) {
            AppActivity.facebookLogEvent(eventId);
        }
        return ShadowLog.getLogsForTag(Adjust.TAG).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private String nextStartedPage() {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void facebookLogEventLogsThePrefixedIdAndItsAdjustToken() {
        // The id reaches g_2 with a V1_ prefix. g_2 writes the package name before "event", so the
        // match uses contains.
        assertEquals(List.of("event 4097z2"), adjustFor("Resource_load_success"));
        assertEquals(1, Harness.count(g_2.TAG, "event V1_Resource_load_success"));
    }

    @Test
    public void passLevelsSixteenToTwentyUseThe236Group() {
        // Each of the three ids gives its own token, in the order the ids were logged.
        assertEquals(List.of("event ibp1qs", "event gq2bwe", "event x7kn7x"),
                adjustFor("Level_up_to_20", "Pass_level_16", "Pass_level_20"));
    }

    @Test
    public void revenueEventsCarryTheirAmountInUsd() {
        // Adjust prints the revenue as a Double, so one dollar appears as "1.0". The three flags
        // carry 0.2, 0.5 and 1.0 USD.
        assertEquals(Arrays.asList("event v6pppy revenue 0.2 USD", "event ieg1rp revenue 0.5 USD", "event 8za54f revenue 1.0 USD"),
                adjustFor("ad_revenue_track_flag", "ad_revenue_track_flag_50", "ad_revenue_track_flag_100"));
    }

    @Test
    public void unmatchedIdGoesToFacebookOnly() {
        // Pass_level_50 has no Adjust token, yet g_2 still receives it.
        assertEquals(List.of(), adjustFor("Pass_level_50"));
        assertEquals(1, Harness.count(g_2.TAG, "event V1_Pass_level_50"));
    }

    @Test
    public void vibrateLasts150Milliseconds() {
        AppActivity.vibrate();

        // The Vibrator shadow records the duration of the last vibration.
        assertEquals(150, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void goAppShopOpensTheStorePageAsANewTask() {
        AppActivity.goAppShop("com.example.game", "com.android.vending");

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.game", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An empty app id starts nothing, so the queue of started activities stays empty.
        AppActivity.goAppShop("", "com.android.vending");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void goPolicyAndGoTermsOpenTheirPages() {
        // Each nextStartedPage call removes one intent from the queue, so the pages must be
        // checked in the order they were opened.
        AppActivity.goPolicy();
        assertEquals("https://www.studio.example/Policy.html", nextStartedPage());
        AppActivity.goTerms();
        assertEquals("https://www.studio.example/Service.html", nextStartedPage());
    }

    @Test
    public void withNoBillingClientNothingIsPaidOrSubscribed() {
        // Right after launch in this environment, doPay for SKU_ID and checkSubscribe both answer
        // false.
        assertFalse(AppActivity.doPay(AppActivity.SKU_ID));
        assertFalse(AppActivity.checkSubscribe());
    }

    @Test
    public void backKeyOpensOneExitDialogAndCancelKeepsTheGame() {
        // A full down-and-up pair of back-key events is dispatched, yet exactly one dialog must be
        // shown.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(1, ShadowDialog.getShownDialogs().size());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit game?", shadowOf(dialog).getMessage());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // This runs the queued main-thread messages, so anything the click queued, such as the
        // toast, has happened before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CANCEL", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backPressedOpensItsOwnExitDialog() {
        // This dialog puts OK on the negative button and CANCEL on the positive one, the reverse
        // of the key path's dialog, so the two paths build separate dialogs.
        activity.onBackPressed();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit game?", shadowOf(dialog).getMessage());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        assertEquals("CANCEL", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
    }

    @Test
    public void navigationBarIsThereOnlyWithoutMenuAndBackKeys() {
        // Only the permanent menu key is changed: without it a navigation bar is reported, and
        // with it none is.
        ShadowViewConfiguration.setHasPermanentMenuKey(false);
        assertTrue(AppActivity.checkDeviceHasNavigationBar(activity));
        ShadowViewConfiguration.setHasPermanentMenuKey(true);
        assertFalse(AppActivity.checkDeviceHasNavigationBar(activity));
    }

    @Test
    public void netIsAvailableWithPermissionAndAListedTransport() {
        Harness.network(activity);
        assertFalse(activity.isNetAvailable(activity));

        Harness.network(activity, NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(activity.isNetAvailable(activity));

        // Cutting the requested permissions down to INTERNET alone makes the check fail even with
        // Wi-Fi, so another requested permission is also required.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .requestedPermissions = new String[] {Manifest.permission.INTERNET};
        assertFalse(activity.isNetAvailable(activity));
    }
}
