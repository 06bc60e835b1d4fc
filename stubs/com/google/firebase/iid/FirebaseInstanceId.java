// Stand-in for Firebase instance ids: no Firebase server is reached, so the token is made once from
// a random UUID.
package com.google.firebase.iid;

import com.google.android.gms.f.h;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    /** The instance id, as a finished task. */
    public h<a_2> d() {
        return new h<a_2>(new a_2() {
            @Override
            public String a() {
                return token;
            }
        }, null);
    }
}
