// Stand-in for the Facebook app-events logger: no Facebook server is reached, so each event name
// is logged.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class g_2 {

    public static final String TAG = "AppEventsLogger";

    private final String packageName;

    private g_2(String packageName) {
        this.packageName = packageName;
    }

    /** The logger for this app. */
    public static g_2 a(Context context) {
        return new g_2(context.getPackageName());
    }

    /** Logs an event by name. */
    public void a(String eventName) {
        Log.d(TAG, packageName + " event " + eventName);
    }
}
