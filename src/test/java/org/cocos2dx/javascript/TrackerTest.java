package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The trackers are served by a local HTTP server on 127.0.0.1; the code's fixed https addresses are
 * sent to it by a URL stream handler that only the tests install.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile int status = 200;
    private HttpServer server;

    @Before
    public void serveTrackers() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] body = (status == 200 ? "ok" : "error").getBytes();
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The factory can be set once per JVM, and each Robolectric sandbox has its own statics,
        // so the guard and the port live in System properties.
        System.setProperty("tracker.port", String.valueOf(server.getAddress().getPort()));
        if (System.getProperty("tracker.redirected") == null) {
            System.setProperty("tracker.redirected", "true");
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String file = (url.getPath().isEmpty() ? "/" : "") + url.getFile();
                    return new URL("http", "127.0.0.1", Integer.getInteger("tracker.port"), file).openConnection();
                }
            });
        }
    }

    @After
    public void stopTrackers() {
        server.stop(0);
    }

    private static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static AppActivity launchInstalled() throws IOException {
        Harness.markInstalled();
        return launch();
    }

    @Test
    public void installReportReachesTheTrackerOnce() throws Exception {
        AppActivity activity = launch();
        File installed = activity.getFileStreamPath("installed.txt");

        assertTrue(Harness.idleUntil(installed::exists));
        String adid = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
        assertEquals(List.of("GET /install?app=mergegun_zombie&gps_adid=" + adid), requests);

        assertNull(launch().mTask);
        assertEquals(1, requests.size());
    }

    @Test
    public void installReportErrorWritesNoFile() throws Exception {
        status = 500;
        AppActivity activity = launch();

        assertTrue(Harness.idleUntil(() -> Harness.count("Error.Response", "ServerError") == 1));
        assertFalse(activity.getFileStreamPath("installed.txt").exists());
    }

    @Test
    public void errorLogReachesTheTrackerEncoded() throws Exception {
        launchInstalled();

        AppActivity.collectErr("level 3 & x=1");

        assertTrue(Harness.idleUntil(() -> !requests.isEmpty()));
        assertEquals(List.of("GET /?game=mergegun&err=level%203%20%26%20x%3D1"), requests);
    }

    @Test
    public void emptyAdidAndEmptyMessageSendNothing() throws Exception {
        AppActivity activity = launchInstalled();

        activity.reportInstall("");
        AppActivity.collectErr("");
        AppActivity.collectErr("end");

        assertTrue(Harness.idleUntil(() -> !requests.isEmpty()));
        assertEquals(List.of("GET /?game=mergegun&err=end"), requests);
    }
}
