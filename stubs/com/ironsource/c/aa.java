// Stand-in for the IronSource ad SDK's entry point: no ad network is reached. An interstitial load
// fills at once with a blank ad, and a show or a rewarded video plays through at once.
package com.ironsource.c;

import android.app.Activity;
import android.util.Log;

import com.ironsource.c.d.b_2;
import com.ironsource.c.f.l;
import com.ironsource.c.g.k;
import com.ironsource.c.g.t;

public class aa {

    public static final String TAG = "IronSource";

    public enum a_2 {
        INTERSTITIAL,
        REWARDED_VIDEO
    }

    /** Set only by a test: the network then has no fill, so loads fail and no video is available. */
    public static boolean noFill = false;

    private static t rewardedVideoListener;
    private static k interstitialListener;
    private static boolean interstitialLoaded = false;

    public static void a(t listener) {
        rewardedVideoListener = listener;
    }

    public static void a(k listener) {
        interstitialListener = listener;
    }

    /** Initialises the SDK for the given ad units; a new session starts with no ad loaded. */
    public static void a(Activity activity, String appKey, a_2... adUnits) {
        interstitialLoaded = false;
    }

    /** The activity resumed. */
    public static void a(Activity activity) {
    }

    /** The activity paused. */
    public static void b(Activity activity) {
    }

    /** Loads an interstitial. */
    public static void c() {
        Log.d(TAG, noFill ? "interstitial load: no fill" : "interstitial load: filled");
        if (noFill) {
            interstitialListener.c(new b_2(509, "No ads to show"));
            return;
        }
        interstitialLoaded = true;
        interstitialListener.c();
    }

    /** Whether an interstitial is loaded. */
    public static boolean e() {
        return interstitialLoaded;
    }

    /** Shows the loaded interstitial through: opened, shown, then closed. */
    public static void d() {
        if (!interstitialLoaded) {
            interstitialListener.d(new b_2(509, "No ads to show"));
            return;
        }
        interstitialLoaded = false;
        interstitialListener.d();
        interstitialListener.f();
        interstitialListener.e();
    }

    /** Whether a rewarded video is available. */
    public static boolean b() {
        return !noFill;
    }

    /** Plays a rewarded video through: opened, started, rewarded, then closed. */
    public static void a() {
        l placement = new l("DefaultRewardedVideo");
        rewardedVideoListener.h();
        rewardedVideoListener.j();
        rewardedVideoListener.a(placement);
        rewardedVideoListener.i();
    }
}
