// Stand-in for Firebase's instance-id result.
package com.google.firebase.iid;

public interface a_2 {

    /** The token. */
    String a();
}
