/*
 * Checks what AppActivity's setup does: it keeps the screen on, creates a notification channel,
 * logs the Firebase token, loads an interstitial, and starts the install report as mTask unless
 * installed.txt exists. An activity that is not its task root keeps the screen on but skips the
 * rest. Each test builds its own activity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.g_2;
import com.gamescasual007.mergegunshootzombie.R;
import com.google.firebase.iid.FirebaseInstanceId;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Tests the FLAG_KEEP_SCREEN_ON bit in the window's layout flags.
     */
    private static boolean keepsScreenOn(AppActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void launchSetsUpTheGameAndStartsTheInstallReport() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertTrue(keepsScreenOn(activity));
        NotificationChannel channel = activity.getSystemService(NotificationManager.class)
                .getNotificationChannel(activity.getString(R.string.default_notification_channel_id));
        assertEquals(activity.getString(R.string.default_notification_channel_name), channel.getName());
        // FirebaseInstanceId.a() is a single instance holding one token, and d() returns a
        // finished task, so this is the same token the activity logged.
        String token = FirebaseInstanceId.a().d().d().a();
        assertEquals(1, Harness.count("AppActivity", activity.getString(R.string.msg_token_fmt, token)));
        // aa.c() fills by default, so the load at launch succeeds and is tracked.
        assertEquals(1, Harness.count(Adjust.TAG, "event hk2sfd"));
        assertEquals(1, Harness.count(g_2.TAG, "V1_debug_Interstitial_loaded"));
        assertNotNull(activity.mTask);
        // The id line is polled through idleUntil rather than read at once, which lets it be
        // logged after setup returns.
        assertTrue(Harness.idleUntil(() -> Harness.count("AppActivity", "google advertId:") == 1));
    }

    @Test
    public void launchWithInstalledFileSkipsTheInstallReport() throws Exception {
        Harness.markInstalled();

        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        // With installed.txt already present, no install task starts, yet the interstitial load
        // still runs.
        assertNull(activity.mTask);
        assertEquals(1, Harness.count(Adjust.TAG, "event hk2sfd"));
    }

    @Test
    public void launchBelowTheTaskRootSkipsTheSetup() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        // The task-root flag must be set on the shadow before setup for setup to see it.
        shadowOf(controller.get()).setIsTaskRoot(false);
        AppActivity activity = controller.setup().get();

        assertTrue(keepsScreenOn(activity));
        assertNull(activity.getSystemService(NotificationManager.class)
                .getNotificationChannel(activity.getString(R.string.default_notification_channel_id)));
        assertNull(activity.mTask);
        assertEquals(0, Harness.count("AppActivity", "InstanceID Token"));
        // No Adjust event at all, so the interstitial load is skipped too.
        assertEquals(0, Harness.count(Adjust.TAG, "event"));
    }
}
