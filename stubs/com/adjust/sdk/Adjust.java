// Stand-in for the Adjust attribution SDK: no attribution server is reached, so each tracked event
// is logged, with its revenue and currency when set.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {

    public static final String TAG = "Adjust";

    public static void trackEvent(AdjustEvent event) {
        if (event.revenue == null) {
            Log.d(TAG, "event " + event.eventToken);
        } else {
            Log.d(TAG, "event " + event.eventToken + " revenue " + event.revenue + " " + event.currency);
        }
    }
}
