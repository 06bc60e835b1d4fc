package org.cocos2dx.javascript;

import example.tracker.TrackerServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches the game shell under Robolectric, which stands in for Android, with the trackers served
 * by their stand-in, and prints its log until the install report is answered:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        // Sends every log line to standard output so the run prints it.
        ShadowLog.stream = System.out;
        TrackerServer trackers = new TrackerServer();
        try {
            Robolectric.buildActivity(AppActivity.class).setup();
            // An empty text matches every message under the tag. Waiting ends at the first answer,
            // success or error, or after ten seconds.
            Harness.idleUntil(() -> Harness.count("Response", "") + Harness.count("Error.Response", "") > 0);
        } finally {
            // The server is stopped even if launch throws.
            trackers.stop();
        }
    }
}
