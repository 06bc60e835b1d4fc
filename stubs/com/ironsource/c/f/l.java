// Stand-in for the IronSource ad SDK's placement: the named place an ad is shown in.
package com.ironsource.c.f;

public class l {

    private final String name;

    public l(String name) {
        this.name = name;
    }
}
