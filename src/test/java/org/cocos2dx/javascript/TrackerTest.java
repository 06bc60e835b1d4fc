/*
 * Checks the install report and the error-log report against a TrackerServer that is started on a
 * free local port before each test and stopped after it. The server records each request line in
 * order, so the tests compare exact paths and query strings. Requests are awaited with
 * Harness.idleUntil, which runs the main looper for up to ten seconds.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import example.tracker.TrackerServer;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trackers are served by the tracker stand-in, TrackerServer, on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    private TrackerServer trackers;

    @Before
    public void serveTrackers() throws IOException {
        trackers = new TrackerServer();
    }

    @After
    public void stopTrackers() {
        trackers.stop();
    }

    private static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static AppActivity launchInstalled() throws IOException {
        // Writing the file first makes launch skip the install report, so only error-log requests
        // reach the server.
        Harness.markInstalled();
        return launch();
    }

    @Test
    public void installReportReachesTheTrackerOnce() throws Exception {
        AppActivity activity = launch();
        File installed = activity.getFileStreamPath("installed.txt");

        // installed.txt is written only once the report succeeds, so its appearance marks the end
        // of the report.
        assertTrue(Harness.idleUntil(installed::exists));
        // AdvertisingIdClient returns one id per process, so it matches the id that the activity
        // sent.
        String adid = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
        assertEquals(List.of("GET /install?app=mergegun_zombie&gps_adid=" + adid), trackers.requests);

        // The second launch finds the file and starts no task, so the server's count stays at one.
        assertNull(launch().mTask);
        assertEquals(1, trackers.requests.size());
    }

    @Test
    public void installReportErrorWritesNoFile() throws Exception {
        // Every answer is now a 500, which must be logged as an Error.Response containing
        // ServerError, and no file is written.
        trackers.status = 500;
        AppActivity activity = launch();

        assertTrue(Harness.idleUntil(() -> Harness.count("Error.Response", "ServerError") == 1));
        assertFalse(activity.getFileStreamPath("installed.txt").exists());
    }

    @Test
    public void errorLogReachesTheTrackerEncoded() throws Exception {
        launchInstalled();

        AppActivity.collectErr("level 3 & x=1");

        assertTrue(Harness.idleUntil(() -> !trackers.requests.isEmpty()));
        // The message is URL-encoded: spaces become %20, & becomes %26 and = becomes %3D.
        assertEquals(List.of("GET /?game=mergegun&err=level%203%20%26%20x%3D1"), trackers.requests);
    }

    @Test
    public void emptyAdidAndEmptyMessageSendNothing() throws Exception {
        AppActivity activity = launchInstalled();

        activity.reportInstall("");
        AppActivity.collectErr("");
        // The "end" message is a marker that gives the wait something to see. Only its request
        // arrives, so the empty adid and the empty message sent nothing.
        AppActivity.collectErr("end");

        assertTrue(Harness.idleUntil(() -> !trackers.requests.isEmpty()));
        assertEquals(List.of("GET /?game=mergegun&err=end"), trackers.requests);
    }
}
