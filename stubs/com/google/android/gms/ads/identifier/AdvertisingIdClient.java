// Stand-in for Google Play services' advertising-id client: there is no device advertising id here,
// so one is made once per process from a random UUID.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.f;
import com.google.android.gms.common.g;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {

    private static final Info INFO = new Info(UUID.randomUUID().toString());

    /**
     * Returns one id on any thread and never throws. Play services instead throws
     * IllegalStateException when called on the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException, f, g {
        return INFO;
    }

    public static final class Info {

        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
