// Stand-in for the two tracker servers, the install tracker and the error-log tracker, which can't be
// reached here: a local HTTP server on 127.0.0.1 at a free port answers each GET and logs the request
// line it served. The code's fixed https addresses are sent to it by a URL stream-handler factory.
package example.tracker;

import android.util.Log;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrackerServer {

    public static final String TAG = "TrackerServer";

    /** The request lines served, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    /** The status of each answer; set only by a test. */
    public volatile int status = 200;

    private final HttpServer server;

    public TrackerServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            requests.add(request);
            Log.d(TAG, request + " " + status);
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

    public void stop() {
        server.stop(0);
    }
}
