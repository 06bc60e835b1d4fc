/*
 * Checks the ad calls that AppActivity offers the game by counting the log lines written by the aa
 * ad class, Adjust, g_2 and the JavaScript bridge. Each test starts an activity through launch,
 * which sets aa.noFill before setup, gives the activity Wi-Fi and clears the log. aa.noFill is
 * static and shared across tests, so fillAgain resets it after each test. Counts match any message
 * that contains the text.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.NetworkCapabilities;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.g_2;
import com.ironsource.c.aa;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Messages under this tag are what the tests read as calls to the game.
     */
    private static final String BRIDGE = Cocos2dxJavascriptJavaBridge.TAG;

    private static AppActivity launch(boolean noFill) {
        // This is set before the activity is built, so any interstitial load during setup already
        // sees it.
        aa.noFill = noFill;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Harness.network(activity, NetworkCapabilities.TRANSPORT_WIFI);
        // Clearing the log drops setup's own lines, such as its interstitial load, so each count
        // starts at zero for the call under test.
        ShadowLog.clear();
        return activity;
    }

    private static long game(String call) {
        return Harness.count(BRIDGE, call);
    }

    @After
    public void fillAgain() {
        // A static flag outlives the test, so it goes back to its default for the next one.
        aa.noFill = false;
    }

    @Test
    public void checkMopubRewardVideoAnswersWhetherOneIsAvailable() {
        launch(false);
        assertTrue(AppActivity.checkMopubRewardVideo());
        // Flipping the flag after launch changes the answer at once, which shows availability is
        // read on each call and not cached at launch.
        aa.noFill = true;
        assertFalse(AppActivity.checkMopubRewardVideo());
    }

    @Test
    public void rewardVideoWithoutNetworkOnlyTellsTheGame() {
        // Calling network with no transports leaves the device with no network at all.
        Harness.network(launch(false));

        AppActivity.showMopubRewardVideo();

        assertEquals(1, game("mopubNoNetwork()"));
        assertEquals(1, ShadowLog.getLogsForTag(BRIDGE).size());
        // One bridge message and no Adjust event mean no ad was shown and nothing was tracked.
        assertEquals(0, Harness.count(Adjust.TAG, "event"));
    }

    @Test
    public void rewardVideoWithNoFillTellsTheGameThereIsNone() {
        launch(true);

        AppActivity.showMopubRewardVideo();

        assertEquals(1, game("mopubNoVideo()"));
        assertEquals(1, ShadowLog.getLogsForTag(BRIDGE).size());
    }

    @Test
    public void rewardVideoPlaysThroughAndReportsOncePerShow() {
        launch(false);

        // aa.a() plays a whole video, firing opened, started, rewarded and closed, before the call
        // returns.
        AppActivity.showMopubRewardVideo();

        assertEquals(2, game("setPauseMusic()"));
        assertEquals(1, game("showMopubRewardVideoStart()"));
        assertEquals(1, Harness.count(Adjust.TAG, "event vkdkog"));
        assertEquals(1, Harness.count(Adjust.TAG, "event 68je9c"));
        assertEquals(1, Harness.count(g_2.TAG, "V1_debug_all_ad_impression"));
        assertEquals(1, game("showMopubRewardVideoCompleted()"));
        assertEquals(1, game("setResumeMusic()"));
        assertEquals(1, game("mopubRewardedVideoClosed()"));

        // The counts rise from 1 to 2 and no higher, so each show reports once.
        AppActivity.showMopubRewardVideo();

        assertEquals(2, game("showMopubRewardVideoStart()"));
        assertEquals(2, Harness.count(Adjust.TAG, "event vkdkog"));
    }

    @Test
    public void interstitialShowsReportsOncePerShowAndLoadsTheNext() {
        launch(false);

        AppActivity.showInterstitial();

        assertEquals(2, game("setPauseMusic()"));
        assertEquals(1, game("showInterstitialSucc()"));
        assertEquals(1, Harness.count(Adjust.TAG, "event v1sjln"));
        assertEquals(1, Harness.count(Adjust.TAG, "event vkdkog"));
        assertEquals(1, Harness.count(g_2.TAG, "V1_debug_Interstitial_show"));
        assertEquals(1, Harness.count(g_2.TAG, "V1_debug_all_ad_impression"));
        assertEquals(1, Harness.count(Adjust.TAG, "event hk2sfd"));
        assertEquals(1, game("setResumeMusic()"));

        // aa.d() clears interstitialLoaded when it shows, so this second show succeeds only if
        // another load followed the first show.
        AppActivity.showInterstitial();

        assertEquals(2, game("showInterstitialSucc()"));
    }

    @Test
    public void interstitialNotReadyAsksForALoad() {
        launch(true);
        // Setup's load has already failed, so nothing is loaded, but the load that the show asks
        // for will now fill.
        aa.noFill = false;

        AppActivity.showInterstitial();

        assertEquals(1, Harness.count(g_2.TAG, "V1_debug_No_Interstitial_Ready"));
        assertEquals(1, Harness.count(aa.TAG, "interstitial load: filled"));
        assertEquals(0, ShadowLog.getLogsForTag(BRIDGE).size());
    }

    @Test
    public void loadInterstitialLoadsOne() {
        launch(true);
        aa.noFill = false;

        AppActivity.loadInterstitial();

        assertEquals(1, Harness.count(Adjust.TAG, "event hk2sfd"));
        assertEquals(1, Harness.count(g_2.TAG, "V1_debug_Interstitial_loaded"));
    }

    @Test
    public void failedLoadsRetryTwentyTimesInARowThenStartAgainAtZero() {
        launch(true);

        AppActivity.loadInterstitial();
        // With no fill, every aa.c() fails, and one loadInterstitial produces 20 failed loads. A
        // second call produces 20 more, making 40, so the retry count restarts for each call.
        assertEquals(20, Harness.count(aa.TAG, "interstitial load: no fill"));
        AppActivity.loadInterstitial();
        assertEquals(40, Harness.count(aa.TAG, "interstitial load: no fill"));
    }
}
