package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Reads what the game, the SDKs and the trackers were told from the log that the stand-ins write, and sets the network. */
final class Harness {

    private Harness() {
    }

    /** How many messages under the tag contain the text. */
    static long count(String tag, String text) {
        // Substring match over messages since the last ShadowLog.clear. For example, "event"
        // matches every Adjust event line.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    /** Writes installed.txt, the record that the install report has succeeded. */
    static void markInstalled() throws IOException {
        // The file stays empty; only its existence is checked. It is written to the app's files
        // dir, where getFileStreamPath looks.
        new FileWriter(new File(RuntimeEnvironment.getApplication().getFilesDir(), "installed.txt")).close();
    }

    /** Runs the main looper until the condition holds, for ten seconds at the most. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms make about ten seconds. Real sleeps give background threads time to
        // run. On time-out the condition's last value, false, is returned.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Leaves the device with no network, or with one network of each transport given. */
    static void network(Context context, int... transports) {
        ShadowConnectivityManager connectivity = shadowOf(context.getSystemService(ConnectivityManager.class));
        // Clearing first makes each call replace the networks rather than add to them.
        connectivity.clearAllNetworks();
        for (int transport : transports) {
            // Ids are 100 plus the transport, so listing a transport twice reuses one id.
            Network network = ShadowNetwork.newInstance(100 + transport);
            // Every network is reported as a connected TYPE_WIFI; only its capabilities carry the
            // transport given.
            connectivity.addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(transport);
            connectivity.setNetworkCapabilities(network, capabilities);
        }
    }
}
