// Stand-in for the IronSource ad SDK's interstitial listener.
package com.ironsource.c.g;

import com.ironsource.c.d.b_2;

public interface k {

    /** Loaded. */
    void c();

    /** Load failed. */
    void c(b_2 error);

    /** Show failed. */
    void d(b_2 error);

    /** Clicked. */
    void g();

    /** Opened. */
    void d();

    /** Closed. */
    void e();

    /** Shown. */
    void f();
}
