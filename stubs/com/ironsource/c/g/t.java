// Stand-in for the IronSource ad SDK's rewarded-video listener.
package com.ironsource.c.g;

import com.ironsource.c.d.b_2;
import com.ironsource.c.f.l;

public interface t {

    /** Closed. */
    void i();

    /** Opened. */
    void h();

    /** Started. */
    void j();

    /** Availability changed. */
    void b(boolean available);

    /** Ended. */
    void k();

    /** Clicked. */
    void b(l placement);

    /** Rewarded. */
    void a(l placement);

    /** Show failed. */
    void e(b_2 error);
}
