// Stand-in for the IronSource ad SDK's error: a code and a message.
package com.ironsource.c.d;

public class b_2 {

    private final int code;
    private final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
