/*
 * Connects a Cocos2d-x game activity to ad, analytics and install-reporting code. onCreate
 * initialises the SDKs, registers a video listener and an interstitial listener with aa, and,
 * until a marker file exists, looks up the advertising ID in a background task and reports it
 * through a shared Volley queue. Static methods use the static app field to show or load ads,
 * report state, open pages, send error logs and map script event names to Adjust events. Listener
 * callbacks answer the script by evaluating JavaScript on the GL thread, and both the back key and
 * finish() lead to an exit dialog.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.g_2;
import com.gamescasual007.mergegunshootzombie.R;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.f;
import com.google.android.gms.common.g;
import com.google.android.gms.f.c_2;
import com.google.android.gms.f.h;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ironsource.c.aa;
import com.ironsource.c.d.b_2;
import com.ironsource.c.f.l;
import com.ironsource.c.g.k;
import com.ironsource.c.g.t;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Extends Cocos2dxActivity, which provides runOnGLThread and hosts the surface view built in
 * onCreateView. Each script-facing callback in this class queues its JavaScript through
 * runOnGLThread rather than calling evalString directly.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Tag for every Log call in this class except the Volley handlers in reportInstall, which pass
     * their own literal tags ("Response", "Response Exception", "Error.Response").
     */
    private final static String TAG = AppActivity.class.getSimpleName();

    // Iron Source
    private final String ironSrcAppkey = "YOUR_IRONSOURCE_APP_KEY";
    /**
     * Set in onCreate before the isTaskRoot check, so even an instance that returns early becomes
     * the target of every static method. All static methods dereference it, so a call made before
     * the first onCreate throws NullPointerException. It is never cleared, so after onDestroy it
     * still points at the destroyed instance until another onCreate replaces it.
     */
    private static AppActivity app = null;

    /**
     * Holds the advertising-ID task started in onCreate; it is assigned only when the install
     * marker file is missing and stays null otherwise.
     */
    AdIdTask mTask;

    /**
     * dispatchKeyEvent subtracts this from the current time to produce the interval it logs on
     * each back-key press.
     */
    private long startCountTime = 0;
    /**
     * Counts consecutive interstitial load errors. The error callback increments it and calls
     * aa.c() again while it is below 20; at 20 it is set back to 0 with no call. The load-success
     * callback also resets it to 0.
     */
    private int interstitialLoadCount = 0;

    /**
     * doPay returns exactly this value as its result.
     */
    private boolean isBillingClientReady = false;
    public static final String SKU_ID = "gold_membership";
    /**
     * Static, so it is shared by every instance of the activity; checkSubscribe returns it
     * unchanged.
     */
    private static boolean isSubscribed = false;
    /**
     * Name of the install marker file. onCreate resolves it with getFileStreamPath and
     * reportInstall writes it under getFilesDir; both point at the same private directory, so once
     * one install request succeeds, later launches skip the advertising-ID task.
     */
    private String installCheckFile = "installed.txt";

    // Facebook event
    private String fbLogPrefix = "V1_";

    private boolean mVideoEventSent = false;
    /**
     * Per-show guard for interstitial tracking. showInterstitial clears it just before aa.d(), and
     * whichever of the listener callbacks d() or f() runs first sets it. Only that first callback
     * sends showInterstitialSucc, EVENT_125 and EVENT_119.
     */
    private boolean mInterstitialEventSent = false;

    /**
     * Each token is passed unchanged to the AdjustEvent constructor and only the token string
     * reaches Adjust. The constant names are labels: facebookLogEvent matches script event names,
     * which sometimes differ from the label, e.g. the key "Ads_Stage_double_click" selects
     * EVENT_139_Double_stage_reward_click.
     */
    private static final String EVENT_100_Resource_load_success = "4097z2";
    private static final String EVENT_101_Guide_adventure_01 = "cfsppq";
    private static final String EVENT_102_Guide_adventure_02 = "vu4jsv";
    private static final String EVENT_103_Guide_adventure_03 = "xsq7d9";
    private static final String EVENT_104_Guide_adventure_04 = "nb0pim";
    private static final String EVENT_105_Guide_adventure_05 = "42i3mv";
    private static final String EVENT_106_Guide_adventure_06 = "a0r0fk";
    private static final String EVENT_107_Guide_adventure_07 = "fuf97g";
    private static final String EVENT_108_Guide_adventure_08 = "mmbuy9";
    private static final String EVENT_109_Guide_adventure_09 = "8t5ztp";
    private static final String EVENT_110_Guide_adventure_10 = "abyj2z";
    private static final String EVENT_111_Guide_adventure_11 = "bsolou";
    private static final String EVENT_112_Guide_adventure_12 = "ke5k8s";
    private static final String EVENT_113_Guide_adventure_13 = "h9ik3n";
    private static final String EVENT_118_Ads_direct_request = "vzmhun";
    private static final String EVENT_119_Debug_all_ad_impression = "vkdkog";
    private static final String EVENT_120_Ads_All_direct_request = "y6tnyx";
    private static final String EVENT_121_Debug_Rewarded_video_loaded = "xndrso";
    private static final String EVENT_122_Ads_All_direct_play_finished = "68je9c";
    private static final String EVENT_123_Ads_Interstitial_direct_request = "jxecva";
    private static final String EVENT_124_Debug_Interstitial_loaded = "hk2sfd";
    private static final String EVENT_125_Debug_Interstitial_show = "v1sjln";
    private static final String EVENT_126_Speed_up_click = "qfipr6";
    private static final String EVENT_127_Speed_up_play_after_click = "b7yhwo";
    private static final String EVENT_128_Speed_up_play_succeed = "akd957";
    private static final String EVENT_129_Gift_click = "ow2cig";
    private static final String EVENT_130_Gift_click_play_after_click = "gfea3v";
    private static final String EVENT_131_Gift_play_succeed = "mo1cfx";
    private static final String EVENT_132_Double_play_after_click = "37ahyw";
    private static final String EVENT_133_Double_play_succeed = "9lcy3f";
    private static final String EVENT_134_Daily_reward_double_click = "j8a40s";
    private static final String EVENT_135_Daily_reward_play_succeed = "rqyjyj";
    private static final String EVENT_136_Supply_click = "nv5gy9";
    private static final String EVENT_137_Supply_play_after_click = "613az9";
    private static final String EVENT_138_Supply_play_succeed = "za3aio";
    private static final String EVENT_139_Double_stage_reward_click = "5godcy";
    private static final String EVENT_140_Double_stage_reward_play_succeed = "7wkqx2";
    private static final String EVENT_141_Store_Free_btn_click = "5de4uf";
    private static final String EVENT_142_Store_Free_btn_click_succeed = "8a7n5d";
    private static final String EVENT_145_Revive_click = "5t1g6n";
    private static final String EVENT_146_Revive_click_succeed = "ramt3a";
    private static final String EVENT_149_up_to_3 = "t4o2cb";
    private static final String EVENT_150_up_to_4 = "wia7ua";
    private static final String EVENT_151_up_to_5 = "50rneq";
    private static final String EVENT_152_up_to_6 = "aq6bph";
    private static final String EVENT_153_up_to_7 = "c4no3y";
    private static final String EVENT_154_up_to_8 = "peycio";
    private static final String EVENT_155_up_to_9 = "5ghoog";
    private static final String EVENT_156_up_to_10 = "hjpf2d";
    private static final String EVENT_157_up_to_11 = "z9ckzj";
    private static final String EVENT_158_up_to_12 = "bahepp";
    private static final String EVENT_159_up_to_13 = "bd52ln";
    private static final String EVENT_160_up_to_14 = "z8h1ie";
    private static final String EVENT_161_pass_level_1 = "divret";
    private static final String EVENT_162_pass_level_2 = "1uk9yp";
    private static final String EVENT_163_pass_level_3 = "3gjuug";
    private static final String EVENT_164_pass_level_4 = "abiyrg";
    private static final String EVENT_165_pass_level_5 = "lmk1wg";
    private static final String EVENT_166_pass_level_6 = "x06rj7";
    private static final String EVENT_167_pass_level_7 = "dw0e66";
    private static final String EVENT_168_pass_level_8 = "pnch13";
    private static final String EVENT_169_pass_level_9 = "eq4ril";
    private static final String EVENT_170_pass_level_10 = "pixsew";
    private static final String EVENT_171_pass_level_11 = "7wqxih";
    private static final String EVENT_172_pass_level_12 = "buamda";
    private static final String EVENT_173_pass_level_13 = "mblvkh";
    private static final String EVENT_174_pass_level_14 = "e21lfb";
    private static final String EVENT_175_pass_level_15 = "6p92ki";
    private static final String EVENT_176_Ads_quickEnergy_click = "dahui5";
    private static final String EVENT_177_Ads_quickEnergy_finished = "p4vj0b";
    private static final String EVENT_178_UnlockGun_click_play_after_click = "jy2sx7";
    private static final String EVENT_179_UnlockGun_play_succeed = "fccip0";
    private static final String EVENT_180_Speed_up_double_earning_click = "r1or7s";
    private static final String EVENT_181_Speed_up_double_earning_finish = "a5cowt";
    private static final String EVENT_194_Ads_Interstitial_Stage_End_Retry_Succeed = "capcyr";
    private static final String EVENT_195_Ads_Interstitial_Stage_End_Home_Succeed = "11l7nf";
    private static final String EVENT_196_Ads_Interstitial_Stage_End_Next_Succeed = "ptjsed";
    private static final String EVENT_197_Ads_Interstitial_Stage_Exit_Succeed = "4nkpy7";
    private static final String EVENT_198_Ads_Interstitial_Stage_Retry_Succeed = "bmlqxv";
    private static final String EVENT_199_Ads_Interstitial_Close_Store_Succeed = "2isctv";
    private static final String EVENT_200_Ads_Interstitial_Close_Gift_Succeed = "z2oo1r";
    private static final String EVENT_201_Ads_Interstitial_Close_Subscription_Succeed = "j00mah";
    private static final String EVENT_202_Ads_Interstitial_Close_AirDrop_Succeed = "sd67lm";
    private static final String EVENT_208_Ads_Video_randomUpdate_show = "ra5bey";
    private static final String EVENT_209_Ads_Video_randomUpdate_succeed = "b5u5e1";
    private static final String EVENT_210_Ads_Video_giveMoney_show = "c1e4lt";
    private static final String EVENT_211_Ads_Video_giveMoney_show_succeed = "sqteat";
    /**
     * These three are the only tokens tracked with revenue attached: 0.5, 1 and 0.2 USD
     * respectively, set in the final branches of facebookLogEvent.
     */
    private static final String EVENT_230_Ad_revenue_track_flag_50 = "ieg1rp";
    private static final String EVENT_235_Ad_revenue_track_flag_100 = "8za54f";
    private static final String EVENT_236_Ad_revenue_track_flag_20 = "v6pppy";
    /**
     * Shares the number 236 with the revenue constant above. The Java names differ, so both
     * compile, and facebookLogEvent uses this one for "Pass_level_16" and the other for
     * "ad_revenue_track_flag".
     */
    private static final String EVENT_236_pass_level_16 = "gq2bwe";
    private static final String EVENT_237_pass_level_17 = "jknb4g";
    private static final String EVENT_238_pass_level_18 = "vixxg5";
    private static final String EVENT_239_pass_level_19 = "4pnnwk";
    private static final String EVENT_240_pass_level_20 = "x7kn7x";
    private static final String EVENT_241_click_support_gatling_icon = "7vf4un";
    private static final String EVENT_242_click_support_gatling = "nlpx84";
    private static final String EVENT_243_gatling_Play_succees = "cqxb8o";
    private static final String EVENT_301_pass_level_16 = "6081fz";
    private static final String EVENT_302_pass_level_17 = "uz22hw";
    private static final String EVENT_303_pass_level_18 = "q768fb";
    private static final String EVENT_304_pass_level_19 = "rle8e9";
    private static final String EVENT_305_pass_level_20 = "osmr0m";
    private static final String EVENT_306_pass_level_21 = "1esmkz";
    private static final String EVENT_307_pass_level_22 = "fjwzly";
    private static final String EVENT_308_pass_level_23 = "z5k7nj";
    private static final String EVENT_309_pass_level_24 = "bibap6";
    private static final String EVENT_310_pass_level_25 = "3w4fs1";
    private static final String EVENT_311_pass_level_26 = "nzylm5";
    private static final String EVENT_312_pass_level_27 = "pdzvn6";
    private static final String EVENT_313_pass_level_28 = "ovs5uu";
    private static final String EVENT_314_pass_level_29 = "bmocz0";
    private static final String EVENT_315_pass_level_30 = "y6f7j2";
    private static final String EVENT_316_pass_level_31 = "rds2pe";
    private static final String EVENT_317_pass_level_32 = "7hc8y6";
    private static final String EVENT_318_pass_level_33 = "ytn1p7";
    private static final String EVENT_319_pass_level_34 = "t6l7x0";
    private static final String EVENT_320_pass_level_35 = "hj6d7j";
    private static final String EVENT_321_pass_level_36 = "4r1z8x";
    private static final String EVENT_322_pass_level_37 = "vwxkmz";
    private static final String EVENT_323_pass_level_38 = "a4ndsk";
    private static final String EVENT_324_pass_level_39 = "wl433f";
    private static final String EVENT_325_pass_level_40 = "s7vkj1";
    private static final String EVENT_326_pass_level_41 = "jqkknc";
    private static final String EVENT_327_pass_level_42 = "m1izgj";
    private static final String EVENT_328_pass_level_43 = "x75rv5";
    private static final String EVENT_329_pass_level_44 = "ei6fmq";
    private static final String EVENT_330_pass_level_45 = "14xzy8";
    private static final String EVENT_331_pass_level_46 = "rq8p7a";
    private static final String EVENT_332_pass_level_47 = "vcocfs";
    private static final String EVENT_333_pass_level_48 = "w5x6p6";
    private static final String EVENT_334_pass_level_49 = "6ncpu4";
    private static final String EVENT_335_up_to_15 = "37na6d";
    private static final String EVENT_336_up_to_16 = "lfkdcq";
    private static final String EVENT_337_up_to_17 = "rtqprd";
    private static final String EVENT_338_up_to_18 = "9uop3t";
    private static final String EVENT_339_up_to_19 = "lypoju";
    private static final String EVENT_340_up_to_20 = "ibp1qs";
    private static final String EVENT_341_up_to_21 = "c24lay";
    private static final String EVENT_342_up_to_22 = "v3shix";
    private static final String EVENT_343_up_to_23 = "esorks";
    private static final String EVENT_344_up_to_24 = "dyzzgq";
    private static final String EVENT_345_up_to_25 = "8xhh8y";
    private static final String EVENT_346_up_to_26 = "tg8mpj";
    private static final String EVENT_347_up_to_27 = "25ckk6";
    private static final String EVENT_348_up_to_28 = "am9v4g";
    private static final String EVENT_349_up_to_29 = "rpx5yp";
    private static final String EVENT_350_up_to_30 = "kp18rf";
    private static final String EVENT_351_up_to_31 = "7ehs7b";
    private static final String EVENT_352_up_to_32 = "owuo9z";
    private static final String EVENT_353_up_to_33 = "fqynzc";
    private static final String EVENT_354_up_to_34 = "ik138x";

    /**
     * Start-up runs in a fixed order: keep the screen on, record the instance, stop unless this is
     * the task root, then set up SDKWrapper, the notification channel, the install check, the
     * Firebase token log, AppLovin and the two listeners, and finally call aa.a(this, ...) and
     * aa.c(). Both listeners are registered before that aa.a call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_KEEP_SCREEN_ON holds the display on for as long as this window is visible, so the
        // screen does not time out during play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        app = this;

        // isTaskRoot is false when another activity sits below this one in its task. onCreate then
        // stops after super.onCreate, skipping all SDK set-up, although app already points at this
        // instance.
        if (!isTaskRoot()) {
            return;
        }

        SDKWrapper.getInstance().init(this);

        // Notification channels exist only from API 26 (O), so older versions skip the block.
        // IMPORTANCE_LOW channels show their notifications without sound.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }

        // A missing file means no install report has succeeded yet, so the advertising-ID task
        // runs again on every launch until one does.
        File file = app.getFileStreamPath(installCheckFile);
        Log.d(TAG, "=========installCheckFile========" + file.toString());
        if (file==null || !file.exists() ) {
            Log.d(TAG, "=========gen installCheckFile========");
            // An empty String[] is passed because doInBackground casts its parameter array to
            // String[]; getAdvertisingId does not read the values.
            mTask = new AdIdTask();
            mTask.execute(new String[0]);
        }

        // Requests the Firebase instance token and handles the result in the callback. When
        // task.b() is false, the exception from task.e() is logged as a warning and the callback
        // returns. Otherwise the token from task.d().a() is formatted with R.string.msg_token_fmt
        // and logged. The token is not stored or sent anywhere in this class.
        FirebaseInstanceId.a().d().a(new c_2<com.google.firebase.iid.a_2>() {
            @Override
            public void a(h<com.google.firebase.iid.a_2> task) {
                if (!task.b()) {
                    Log.w(TAG, "getInstanceId failed", task.e());
                    return;
                }

                // Get new Instance ID token
                String token = task.d().a();

                // Log
                String msg = getString(R.string.msg_token_fmt, token);
                Log.d(TAG, msg);
            }
        });

        // Initialises AppLovin with this activity; nothing in the rest of onCreate waits on it.
        AppLovinSdk.initializeSdk(app);

        // Video listener. Each callback that reaches the script queues its evalString on the GL
        // thread with runOnGLThread, because the script engine is driven from that thread. The
        // callbacks share mVideoEventSent with showMopubRewardVideo.
        aa.a(new t() {
            // Resumes music and then calls mopubRewardedVideoClosed. Both snippets sit in one
            // queued Runnable, so the script always sees them in that order.
            @Override
            public void i() {
                Log.d(TAG, "=================onRewardedVideoClosed=================");
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("var global = __require('global'); global.audioManager.setResumeMusic();");
                        Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.mopubRewardedVideoClosed();");
                        Log.d(TAG, "=================onRewardedVideoClosed=====evalString============");
                    }
                });
            }

            // The music pause is queued on every call, outside the mVideoEventSent guard. When
            // both h() and j() fire for one show, the pause runs twice, while the start
            // notification and tracking still run once.
            @Override
            public void h() {
                Log.d(TAG, "=================onRewardedVideoOpened=================");
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("var global = __require('global'); global.audioManager.setPauseMusic();");
                    }
                });

                // mVideoEventSent is cleared in showMopubRewardVideo just before a video is shown.
                // Both this callback and the one below check it, so the start notification and the
                // tracking events are sent at most once per show, whichever callback fires first.
                if(!app.mVideoEventSent) {
                    app.mVideoEventSent = true;

                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.showMopubRewardVideoStart();");
                        }
                    });

                    AdjustEvent adjustEvent = new AdjustEvent(EVENT_119_Debug_all_ad_impression);
                    Adjust.trackEvent(adjustEvent);

                    AdjustEvent adjustEvent_122 = new AdjustEvent(EVENT_122_Ads_All_direct_play_finished);
                    Adjust.trackEvent(adjustEvent_122);

                    // Facebook
                    g_2 fbLogger = g_2.a(app);
                    // The name is fbLogPrefix plus a fixed suffix, so it is sent as
                    // "V1_debug_all_ad_impression".
                    fbLogger.a(fbLogPrefix+"debug_all_ad_impression");
                }
            }

            // Same body as h(): the same unconditional music pause and the same guarded start
            // notification and tracking. Whichever of the two runs first after a show does the
            // sending.
            @Override
            public void j() {
                Log.d(TAG, "=================onRewardedVideoStarted=================");
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("var global = __require('global'); global.audioManager.setPauseMusic();");
                    }
                });

                if(!app.mVideoEventSent) {
                    app.mVideoEventSent = true;

                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.showMopubRewardVideoStart();");
                        }
                    });

                    AdjustEvent adjustEvent = new AdjustEvent(EVENT_119_Debug_all_ad_impression);
                    Adjust.trackEvent(adjustEvent);

                    AdjustEvent adjustEvent_122 = new AdjustEvent(EVENT_122_Ads_All_direct_play_finished);
                    Adjust.trackEvent(adjustEvent_122);

                    // Facebook
                    g_2 fbLogger = g_2.a(app);
                    fbLogger.a(fbLogPrefix+"debug_all_ad_impression");
                }

            }

            @Override
            public void b(boolean canShow) {

            }

            @Override
            public void k() {

            }

            @Override
            public void b(l information) {

            }

            // The only callback that calls showMopubRewardVideoCompleted in the script. The
            // information argument is not read.
            @Override
            public void a(l information) {
                Log.d(TAG, "=================onRewardedVideoCompleted=================");
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "=================onRewardedVideoCompleted====evalString=============");
                        Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.showMopubRewardVideoCompleted();");
                    }
                });
            }

            @Override
            public void e(b_2 error) {
                Log.d(TAG, "=================onRewardedVideoPlaybackError=================");
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.mopubRewardedVideoPlaybackError('\" + adUnitId + \"','\" + ironSourceError + \"');");
                    }
                });
            }
        });

        // Interstitial listener. It shares interstitialLoadCount and mInterstitialEventSent with
        // showInterstitial and routes every script call through runOnGLThread.
        aa.a(new k() {
            // On a load, zeroes the consecutive-error count so that a later run of errors gets its
            // full set of retries again. It then tracks EVENT_124 and passes
            // "V1_debug_Interstitial_loaded" to fbLogger.
            @Override
            public void c() {
                Log.d(TAG, "==========Interstitial loaded.==========");
                interstitialLoadCount = 0;

                AdjustEvent adjustEvent_load = new AdjustEvent(EVENT_124_Debug_Interstitial_loaded);
                Adjust.trackEvent(adjustEvent_load);

                // Facebook
                g_2 fbLogger = g_2.a(app);
                fbLogger.a(fbLogPrefix+"debug_Interstitial_loaded");
            }

            // Counts the failure and may repeat aa.c(). Traced from 0: errors 1 through 19 each
            // call aa.c() again, the 20th sets the count back to 0 without a call, and the next
            // error starts a new run of 19 retries.
            @Override
            public void c(b_2 error) {
                interstitialLoadCount ++;

                // retry loading up to 20 times in a row
                if (interstitialLoadCount < 20) {
                    aa.c();
                } else {
                    interstitialLoadCount = 0;
                }
            }

            @Override
            public void d(b_2 error) {

            }

            @Override
            public void g() {

            }

            // Pauses music on every call. Then, only if mInterstitialEventSent is still false, it
            // sets the flag, calls showInterstitialSucc and tracks EVENT_125 and EVENT_119. It
            // also sends "V1_debug_Interstitial_show" and "V1_debug_all_ad_impression" to
            // fbLogger.
            @Override
            public void d() {
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("var global = __require('global'); global.audioManager.setPauseMusic();");
                    }
                });
                if(!app.mInterstitialEventSent) {
                    app.mInterstitialEventSent = true;
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "=================onInterstitialShown====evalString=============");
                            Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.showInterstitialSucc();");
                        }
                    });

                    AdjustEvent adjustEvent_show = new AdjustEvent(EVENT_125_Debug_Interstitial_show);
                    Adjust.trackEvent(adjustEvent_show);

                    AdjustEvent adjustEvent = new AdjustEvent(EVENT_119_Debug_all_ad_impression);
                    Adjust.trackEvent(adjustEvent);

                    // Facebook
                    g_2 fbLogger = g_2.a(app);
                    fbLogger.a(fbLogPrefix+"debug_Interstitial_show");

                    fbLogger.a(fbLogPrefix+"debug_all_ad_impression");

                }
            }

            // Calls aa.c(), the same call used after a load error, then queues the music resume.
            // This is the only interstitial callback that resumes music.
            @Override
            public void e() {
                aa.c();
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("var global = __require('global'); global.audioManager.setResumeMusic();");
                    }
                });
            }

            // Identical to d(). Whichever of the two runs first after showInterstitial clears the
            // flag sends the show events; the other only queues another music pause.
            @Override
            public void f() {
                Log.d(TAG, "============showInterstitial==1========== ");
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("var global = __require('global'); global.audioManager.setPauseMusic();");
                    }
                });
                if(!app.mInterstitialEventSent) {
                    app.mInterstitialEventSent = true;
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "=================onInterstitialShown====evalString=============");
                            Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.showInterstitialSucc();");
                        }
                    });

                    AdjustEvent adjustEvent_show = new AdjustEvent(EVENT_125_Debug_Interstitial_show);
                    Adjust.trackEvent(adjustEvent_show);

                    AdjustEvent adjustEvent = new AdjustEvent(EVENT_119_Debug_all_ad_impression);
                    Adjust.trackEvent(adjustEvent);

                    // Facebook
                    g_2 fbLogger = g_2.a(app);
                    fbLogger.a(fbLogPrefix+"debug_Interstitial_show");

                    fbLogger.a(fbLogPrefix+"debug_all_ad_impression");

                }
            }
        });

        // Passes this activity, the ironSrcAppkey value and the INTERSTITIAL and REWARDED_VIDEO
        // types to aa.a, then calls aa.c(). This is the same call that showInterstitial,
        // loadInterstitial and the listener repeat later.
        aa.a(this, ironSrcAppkey, aa.a_2.INTERSTITIAL, aa.a_2.REWARDED_VIDEO);
        //load ads.
        aa.c();
    }

    /**
     * Vibrates for 150 milliseconds through the Vibrator system service of the activity held in
     * app.
     */
    public static void vibrate() {
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(150);
    }

    /**
     * Returns isBillingClientReady as it stands. skuId is not read, and no purchase is started
     * here.
     */
    public static boolean doPay(String skuId) {
        if(!app.isBillingClientReady) return false;
        return true;
    }

    /**
     * When aa.e() is true, it clears mInterstitialEventSent and calls aa.d(). Otherwise it calls
     * aa.c() and sends "V1_debug_No_Interstitial_Ready" to fbLogger. On that path the script gets
     * no reply, unlike showMopubRewardVideo, which answers mopubNoVideo.
     */
    public static void showInterstitial() {
        Log.d(TAG, "========enter====showInterstitial============ ");
        if (aa.e()) {

            Log.d(TAG, "========enter====showInterstitial====isReady======== ");

            // Cleared before aa.d() rather than after it, so a show callback that runs during or
            // after that call finds the flag false and sends its tracking.
            app.mInterstitialEventSent = false;

            aa.d();

        } else {

            //调用load
            aa.c();
            // Facebook
            g_2 fbLogger = g_2.a(app);
            fbLogger.a(app.fbLogPrefix+"debug_No_Interstitial_Ready");
        }
    }

    /**
     * Calls aa.c() directly, with no readiness test. interstitialLoadCount is left unchanged,
     * because only the listener callbacks touch it.
     */
    public static void loadInterstitial() {
        aa.c();
    }

    /**
     * Returns the result of aa.b(), the same test showMopubRewardVideo makes. Unlike that method,
     * it does not check the network first.
     */
    public static boolean checkMopubRewardVideo() {
        if (aa.b()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the static isSubscribed flag unchanged.
     */
    public static boolean checkSubscribe() {
        if (isSubscribed) {
            return true;
        }
        return false;
    }

    /**
     * Answers the script in one of three ways: mopubNoNetwork when isNetAvailable is false, a show
     * through aa.a() when aa.b() is true, and mopubNoVideo otherwise. The network test comes
     * first, so with no connection aa.b() is never called. In the show path the script hears back
     * later through the video listener's callbacks.
     */
    public static void showMopubRewardVideo() {

        boolean isNetAvailable = app.isNetAvailable(app.getApplicationContext());
        Log.d(TAG, "============isNetAvailable============ " + isNetAvailable);

        if (!isNetAvailable) {
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.mopubNoNetwork();");
                    Log.d(TAG, "=================noNetWork=====evalString============");
                }
            });
            return;
        }

        if (aa.b()) {

            app.mVideoEventSent = false;

            aa.a();
            Log.d(TAG, "============hasRewardedVideo====true======== ");

        } else {
            Log.d(TAG, "============hasRewardedVideo====false======== ");
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "============hasRewardedVideo====false=====evalString=== ");
                    Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.mopubNoVideo();");
                }
            });
        }
    }

    /**
     * Sends every eventId to fbLogger as fbLogPrefix plus the name, so "Pass_level_3" becomes
     * "V1_Pass_level_3". It then tests the name against each key in turn. The tests are separate
     * ifs with no else, and no key string appears twice, so a call tracks at most one Adjust
     * event. A name with no matching key reaches only fbLogger and Log. A null eventId passes the
     * logger and Log calls, then throws NullPointerException at the first equals.
     */
    public static void facebookLogEvent(String eventId ) {
        // Facebook

        g_2 fbLogger = g_2.a(app);
        fbLogger.a(app.fbLogPrefix+eventId);
        Log.d(TAG, "============facebookLogEvent=========:" + eventId);

        if (eventId.equals("Resource_load_success")) {
            AdjustEvent adjustEvent_100 = new AdjustEvent(EVENT_100_Resource_load_success);
            Adjust.trackEvent(adjustEvent_100);
        }
        if (eventId.equals("Guide_adventure_01")) {
            AdjustEvent adjustEvent_101 = new AdjustEvent(EVENT_101_Guide_adventure_01);
            Adjust.trackEvent(adjustEvent_101);
        }
        if (eventId.equals("Guide_adventure_02")) {
            AdjustEvent adjustEvent_102 = new AdjustEvent(EVENT_102_Guide_adventure_02);
            Adjust.trackEvent(adjustEvent_102);
        }
        if (eventId.equals("Guide_adventure_03")) {
            AdjustEvent adjustEvent_103 = new AdjustEvent(EVENT_103_Guide_adventure_03);
            Adjust.trackEvent(adjustEvent_103);
        }
        if (eventId.equals("Guide_adventure_04")) {
            AdjustEvent adjustEvent_104 = new AdjustEvent(EVENT_104_Guide_adventure_04);
            Adjust.trackEvent(adjustEvent_104);
        }
        if (eventId.equals("Guide_adventure_05")) {
            AdjustEvent adjustEvent_105 = new AdjustEvent(EVENT_105_Guide_adventure_05);
            Adjust.trackEvent(adjustEvent_105);
        }
        if (eventId.equals("Guide_adventure_06")) {
            AdjustEvent adjustEvent_106 = new AdjustEvent(EVENT_106_Guide_adventure_06);
            Adjust.trackEvent(adjustEvent_106);
        }
        if (eventId.equals("Guide_adventure_07")) {
            AdjustEvent adjustEvent_107 = new AdjustEvent(EVENT_107_Guide_adventure_07);
            Adjust.trackEvent(adjustEvent_107);
        }
        if (eventId.equals("Guide_adventure_08")) {
            AdjustEvent adjustEvent_108 = new AdjustEvent(EVENT_108_Guide_adventure_08);
            Adjust.trackEvent(adjustEvent_108);
        }
        if (eventId.equals("Guide_adventure_09")) {
            AdjustEvent adjustEvent_109 = new AdjustEvent(EVENT_109_Guide_adventure_09);
            Adjust.trackEvent(adjustEvent_109);
        }
        if (eventId.equals("Guide_adventure_10")) {
            AdjustEvent adjustEvent_110 = new AdjustEvent(EVENT_110_Guide_adventure_10);
            Adjust.trackEvent(adjustEvent_110);
        }
        if (eventId.equals("Guide_adventure_11")) {
            AdjustEvent adjustEvent_111 = new AdjustEvent(EVENT_111_Guide_adventure_11);
            Adjust.trackEvent(adjustEvent_111);
        }
        if (eventId.equals("Guide_adventure_12")) {
            AdjustEvent adjustEvent_112 = new AdjustEvent(EVENT_112_Guide_adventure_12);
            Adjust.trackEvent(adjustEvent_112);
        }
        if (eventId.equals("Guide_adventure_13")) {
            AdjustEvent adjustEvent_113 = new AdjustEvent(EVENT_113_Guide_adventure_13);
            Adjust.trackEvent(adjustEvent_113);
        }

        if (eventId.equals("Ads_direct_request")) {
            AdjustEvent adjustEvent_118 = new AdjustEvent(EVENT_118_Ads_direct_request);
            Adjust.trackEvent(adjustEvent_118);
        }
        if (eventId.equals("Ads_All_direct_request")) {
            AdjustEvent adjustEvent_120 = new AdjustEvent(EVENT_120_Ads_All_direct_request);
            Adjust.trackEvent(adjustEvent_120);
        }

        if (eventId.equals("Ads_Interstitial_direct_request")) {
            AdjustEvent adjustEvent_123 = new AdjustEvent(EVENT_123_Ads_Interstitial_direct_request);
            Adjust.trackEvent(adjustEvent_123);
        }

        if (eventId.equals("Speed_up_click")) {
            AdjustEvent adjustEvent_126 = new AdjustEvent(EVENT_126_Speed_up_click);
            Adjust.trackEvent(adjustEvent_126);
        }
        if (eventId.equals("Speed_up_play_after_click")) {
            AdjustEvent adjustEvent_127 = new AdjustEvent(EVENT_127_Speed_up_play_after_click);
            Adjust.trackEvent(adjustEvent_127);
        }
        if (eventId.equals("Speed_up_play_succeed")) {
            AdjustEvent adjustEvent_128 = new AdjustEvent(EVENT_128_Speed_up_play_succeed);
            Adjust.trackEvent(adjustEvent_128);
        }
        if (eventId.equals("Gift_click")) {
            AdjustEvent adjustEvent_129 = new AdjustEvent(EVENT_129_Gift_click);
            Adjust.trackEvent(adjustEvent_129);
        }
        if (eventId.equals("Gift_click_play_after_click")) {
            AdjustEvent adjustEvent_130 = new AdjustEvent(EVENT_130_Gift_click_play_after_click);
            Adjust.trackEvent(adjustEvent_130);
        }
        if (eventId.equals("Gift_play_succeed")) {
            AdjustEvent adjustEvent_131 = new AdjustEvent(EVENT_131_Gift_play_succeed);
            Adjust.trackEvent(adjustEvent_131);
        }
        if (eventId.equals("Double_play_after_click")) {
            AdjustEvent adjustEvent_132 = new AdjustEvent(EVENT_132_Double_play_after_click);
            Adjust.trackEvent(adjustEvent_132);
        }
        if (eventId.equals("Double_play_succeed")) {
            AdjustEvent adjustEvent_133 = new AdjustEvent(EVENT_133_Double_play_succeed);
            Adjust.trackEvent(adjustEvent_133);
        }
        if (eventId.equals("Daily_reward_double_click")) {
            AdjustEvent adjustEvent_134 = new AdjustEvent(EVENT_134_Daily_reward_double_click);
            Adjust.trackEvent(adjustEvent_134);
        }
        if (eventId.equals("Daily_reward_play_succeed")) {
            AdjustEvent adjustEvent_135 = new AdjustEvent(EVENT_135_Daily_reward_play_succeed);
            Adjust.trackEvent(adjustEvent_135);
        }
        if (eventId.equals("Supply_click")) {
            AdjustEvent adjustEvent_136 = new AdjustEvent(EVENT_136_Supply_click);
            Adjust.trackEvent(adjustEvent_136);
        }
        if (eventId.equals("Supply_play_after_click")) {
            AdjustEvent adjustEvent_137 = new AdjustEvent(EVENT_137_Supply_play_after_click);
            Adjust.trackEvent(adjustEvent_137);
        }
        if (eventId.equals("Supply_play_succeed")) {
            AdjustEvent adjustEvent_138 = new AdjustEvent(EVENT_138_Supply_play_succeed);
            Adjust.trackEvent(adjustEvent_138);
        }
        // Several keys from here on differ from their constant labels. "Ads_Stage_double_click"
        // and "Ads_Stage_double_cleaning" select EVENT_139 and EVENT_140, and the "Ads_adFreeBtn"
        // keys select the Store_Free constants.
        if (eventId.equals("Ads_Stage_double_click")) {
            AdjustEvent adjustEvent_139 = new AdjustEvent(EVENT_139_Double_stage_reward_click);
            Adjust.trackEvent(adjustEvent_139);
        }
        if (eventId.equals("Ads_Stage_double_cleaning")) {
            AdjustEvent adjustEvent_140 = new AdjustEvent(EVENT_140_Double_stage_reward_play_succeed);
            Adjust.trackEvent(adjustEvent_140);
        }
        if (eventId.equals("Ads_adFreeBtn_click")) {
            AdjustEvent adjustEvent_141 = new AdjustEvent(EVENT_141_Store_Free_btn_click);
            Adjust.trackEvent(adjustEvent_141);
        }
        if (eventId.equals("Ads_adFreeBtn_finished")) {
            AdjustEvent adjustEvent_142 = new AdjustEvent(EVENT_142_Store_Free_btn_click_succeed);
            Adjust.trackEvent(adjustEvent_142);
        }
        if (eventId.equals("Ads_Stage_revive_click")) {
            AdjustEvent adjustEvent_145 = new AdjustEvent(EVENT_145_Revive_click);
            Adjust.trackEvent(adjustEvent_145);
        }
        if (eventId.equals("Ads_Stage_revive_finished")) {
            AdjustEvent adjustEvent_146 = new AdjustEvent(EVENT_146_Revive_click_succeed);
            Adjust.trackEvent(adjustEvent_146);
        }
        // Level-up keys run from Level_up_to_3 to Level_up_to_34. No key exists for levels 1 or 2,
        // so those names reach only fbLogger.
        if (eventId.equals("Level_up_to_3")) {
            AdjustEvent adjustEvent_149 = new AdjustEvent(EVENT_149_up_to_3);
            Adjust.trackEvent(adjustEvent_149);
        }
        if (eventId.equals("Level_up_to_4")) {
            AdjustEvent adjustEvent_150 = new AdjustEvent(EVENT_150_up_to_4);
            Adjust.trackEvent(adjustEvent_150);
        }
        if (eventId.equals("Level_up_to_5")) {
            AdjustEvent adjustEvent_151 = new AdjustEvent(EVENT_151_up_to_5);
            Adjust.trackEvent(adjustEvent_151);
        }
        if (eventId.equals("Level_up_to_6")) {
            AdjustEvent adjustEvent_152 = new AdjustEvent(EVENT_152_up_to_6);
            Adjust.trackEvent(adjustEvent_152);
        }
        if (eventId.equals("Level_up_to_7")) {
            AdjustEvent adjustEvent_153 = new AdjustEvent(EVENT_153_up_to_7);
            Adjust.trackEvent(adjustEvent_153);
        }
        if (eventId.equals("Level_up_to_8")) {
            AdjustEvent adjustEvent_154 = new AdjustEvent(EVENT_154_up_to_8);
            Adjust.trackEvent(adjustEvent_154);
        }
        if (eventId.equals("Level_up_to_9")) {
            AdjustEvent adjustEvent_155 = new AdjustEvent(EVENT_155_up_to_9);
            Adjust.trackEvent(adjustEvent_155);
        }
        if (eventId.equals("Level_up_to_10")) {
            AdjustEvent adjustEvent_156 = new AdjustEvent(EVENT_156_up_to_10);
            Adjust.trackEvent(adjustEvent_156);
        }
        if (eventId.equals("Level_up_to_11")) {
            AdjustEvent adjustEvent_157 = new AdjustEvent(EVENT_157_up_to_11);
            Adjust.trackEvent(adjustEvent_157);
        }
        if (eventId.equals("Level_up_to_12")) {
            AdjustEvent adjustEvent_158 = new AdjustEvent(EVENT_158_up_to_12);
            Adjust.trackEvent(adjustEvent_158);
        }
        if (eventId.equals("Level_up_to_13")) {
            AdjustEvent adjustEvent_159 = new AdjustEvent(EVENT_159_up_to_13);
            Adjust.trackEvent(adjustEvent_159);
        }
        if (eventId.equals("Level_up_to_14")) {
            AdjustEvent adjustEvent_160 = new AdjustEvent(EVENT_160_up_to_14);
            Adjust.trackEvent(adjustEvent_160);
        }
        // From level 15 on, the tokens come from the 335–354 group: the constant number jumps from
        // 160 to 335, while the level keeps rising by one, e.g. level 20 uses EVENT_340.
        if (eventId.equals("Level_up_to_15")) {
            AdjustEvent adjustEvent_335 = new AdjustEvent(EVENT_335_up_to_15);
            Adjust.trackEvent(adjustEvent_335);
        }
        if (eventId.equals("Level_up_to_16")) {
            AdjustEvent adjustEvent_336 = new AdjustEvent(EVENT_336_up_to_16);
            Adjust.trackEvent(adjustEvent_336);
        }
        if (eventId.equals("Level_up_to_17")) {
            AdjustEvent adjustEvent_337 = new AdjustEvent(EVENT_337_up_to_17);
            Adjust.trackEvent(adjustEvent_337);
        }

        if (eventId.equals("Level_up_to_18")) {
            AdjustEvent adjustEvent_338 = new AdjustEvent(EVENT_338_up_to_18);
            Adjust.trackEvent(adjustEvent_338);
        }
        if (eventId.equals("Level_up_to_19")) {
            AdjustEvent adjustEvent_339 = new AdjustEvent(EVENT_339_up_to_19);
            Adjust.trackEvent(adjustEvent_339);
        }
        if (eventId.equals("Level_up_to_20")) {
            AdjustEvent adjustEvent_340 = new AdjustEvent(EVENT_340_up_to_20);
            Adjust.trackEvent(adjustEvent_340);
        }
        if (eventId.equals("Level_up_to_21")) {
            AdjustEvent adjustEvent_341 = new AdjustEvent(EVENT_341_up_to_21);
            Adjust.trackEvent(adjustEvent_341);
        }
        if (eventId.equals("Level_up_to_22")) {
            AdjustEvent adjustEvent_342 = new AdjustEvent(EVENT_342_up_to_22);
            Adjust.trackEvent(adjustEvent_342);
        }
        if (eventId.equals("Level_up_to_23")) {
            AdjustEvent adjustEvent_343 = new AdjustEvent(EVENT_343_up_to_23);
            Adjust.trackEvent(adjustEvent_343);
        }
        if (eventId.equals("Level_up_to_24")) {
            AdjustEvent adjustEvent_344 = new AdjustEvent(EVENT_344_up_to_24);
            Adjust.trackEvent(adjustEvent_344);
        }
        if (eventId.equals("Level_up_to_25")) {
            AdjustEvent adjustEvent_345 = new AdjustEvent(EVENT_345_up_to_25);
            Adjust.trackEvent(adjustEvent_345);
        }
        if (eventId.equals("Level_up_to_26")) {
            AdjustEvent adjustEvent_346 = new AdjustEvent(EVENT_346_up_to_26);
            Adjust.trackEvent(adjustEvent_346);
        }
        if (eventId.equals("Level_up_to_27")) {
            AdjustEvent adjustEvent_347 = new AdjustEvent(EVENT_347_up_to_27);
            Adjust.trackEvent(adjustEvent_347);
        }
        if (eventId.equals("Level_up_to_28")) {
            AdjustEvent adjustEvent_348 = new AdjustEvent(EVENT_348_up_to_28);
            Adjust.trackEvent(adjustEvent_348);
        }
        if (eventId.equals("Level_up_to_29")) {
            AdjustEvent adjustEvent_349 = new AdjustEvent(EVENT_349_up_to_29);
            Adjust.trackEvent(adjustEvent_349);
        }
        if (eventId.equals("Level_up_to_30")) {
            AdjustEvent adjustEvent_350 = new AdjustEvent(EVENT_350_up_to_30);
            Adjust.trackEvent(adjustEvent_350);
        }
        if (eventId.equals("Level_up_to_31")) {
            AdjustEvent adjustEvent_351 = new AdjustEvent(EVENT_351_up_to_31);
            Adjust.trackEvent(adjustEvent_351);
        }
        if (eventId.equals("Level_up_to_32")) {
            AdjustEvent adjustEvent_352 = new AdjustEvent(EVENT_352_up_to_32);
            Adjust.trackEvent(adjustEvent_352);
        }
        if (eventId.equals("Level_up_to_33")) {
            AdjustEvent adjustEvent_353 = new AdjustEvent(EVENT_353_up_to_33);
            Adjust.trackEvent(adjustEvent_353);
        }
        if (eventId.equals("Level_up_to_34")) {
            AdjustEvent adjustEvent_354 = new AdjustEvent(EVENT_354_up_to_34);
            Adjust.trackEvent(adjustEvent_354);
        }

        // Pass-level keys cover levels 1 through 49, one token each. Levels 1–15 use
        // EVENT_161–175, where the constant number is the level plus 160.
        if (eventId.equals("Pass_level_1")) {
            AdjustEvent adjustEvent_161 = new AdjustEvent(EVENT_161_pass_level_1);
            Adjust.trackEvent(adjustEvent_161);
        }
        if (eventId.equals("Pass_level_2")) {
            AdjustEvent adjustEvent_162 = new AdjustEvent(EVENT_162_pass_level_2);
            Adjust.trackEvent(adjustEvent_162);
        }
        if (eventId.equals("Pass_level_3")) {
            AdjustEvent adjustEvent_163 = new AdjustEvent(EVENT_163_pass_level_3);
            Adjust.trackEvent(adjustEvent_163);
        }
        if (eventId.equals("Pass_level_4")) {
            AdjustEvent adjustEvent_164 = new AdjustEvent(EVENT_164_pass_level_4);
            Adjust.trackEvent(adjustEvent_164);
        }
        if (eventId.equals("Pass_level_5")) {
            AdjustEvent adjustEvent_165 = new AdjustEvent(EVENT_165_pass_level_5);
            Adjust.trackEvent(adjustEvent_165);
        }
        if (eventId.equals("Pass_level_6")) {
            AdjustEvent adjustEvent_166 = new AdjustEvent(EVENT_166_pass_level_6);
            Adjust.trackEvent(adjustEvent_166);
        }
        if (eventId.equals("Pass_level_7")) {
            AdjustEvent adjustEvent_167 = new AdjustEvent(EVENT_167_pass_level_7);
            Adjust.trackEvent(adjustEvent_167);
        }
        if (eventId.equals("Pass_level_8")) {
            AdjustEvent adjustEvent_168 = new AdjustEvent(EVENT_168_pass_level_8);
            Adjust.trackEvent(adjustEvent_168);
        }
        if (eventId.equals("Pass_level_9")) {
            AdjustEvent adjustEvent_169 = new AdjustEvent(EVENT_169_pass_level_9);
            Adjust.trackEvent(adjustEvent_169);
        }
        if (eventId.equals("Pass_level_10")) {
            AdjustEvent adjustEvent_170 = new AdjustEvent(EVENT_170_pass_level_10);
            Adjust.trackEvent(adjustEvent_170);
        }
        if (eventId.equals("Pass_level_11")) {
            AdjustEvent adjustEvent_171 = new AdjustEvent(EVENT_171_pass_level_11);
            Adjust.trackEvent(adjustEvent_171);
        }
        if (eventId.equals("Pass_level_12")) {
            AdjustEvent adjustEvent_172 = new AdjustEvent(EVENT_172_pass_level_12);
            Adjust.trackEvent(adjustEvent_172);
        }
        if (eventId.equals("Pass_level_13")) {
            AdjustEvent adjustEvent_173 = new AdjustEvent(EVENT_173_pass_level_13);
            Adjust.trackEvent(adjustEvent_173);
        }
        if (eventId.equals("Pass_level_14")) {
            AdjustEvent adjustEvent_174 = new AdjustEvent(EVENT_174_pass_level_14);
            Adjust.trackEvent(adjustEvent_174);
        }
        if (eventId.equals("Pass_level_15")) {
            AdjustEvent adjustEvent_175 = new AdjustEvent(EVENT_175_pass_level_15);
            Adjust.trackEvent(adjustEvent_175);
        }
        // From levels 16 to 20 the constants in the 236–240 group are used, not EVENT_301–305 with
        // the same level names.
        if (eventId.equals("Pass_level_16")) {
            AdjustEvent adjustEvent_236 = new AdjustEvent(EVENT_236_pass_level_16);
            Adjust.trackEvent(adjustEvent_236);
        }
        if (eventId.equals("Pass_level_17")) {
            AdjustEvent adjustEvent_237 = new AdjustEvent(EVENT_237_pass_level_17);
            Adjust.trackEvent(adjustEvent_237);
        }
        if (eventId.equals("Pass_level_18")) {
            AdjustEvent adjustEvent_238 = new AdjustEvent(EVENT_238_pass_level_18);
            Adjust.trackEvent(adjustEvent_238);
        }
        if (eventId.equals("Pass_level_19")) {
            AdjustEvent adjustEvent_239 = new AdjustEvent(EVENT_239_pass_level_19);
            Adjust.trackEvent(adjustEvent_239);
        }
        if (eventId.equals("Pass_level_20")) {
            AdjustEvent adjustEvent_240 = new AdjustEvent(EVENT_240_pass_level_20);
            Adjust.trackEvent(adjustEvent_240);
        }

        // For levels 21–49 the constant number is the level plus 285, e.g. EVENT_306 for level 21
        // and EVENT_334 for level 49.
        if (eventId.equals("Pass_level_21")) {
            AdjustEvent adjustEvent_306 = new AdjustEvent(EVENT_306_pass_level_21);
            Adjust.trackEvent(adjustEvent_306);
        }
        if (eventId.equals("Pass_level_22")) {
            AdjustEvent adjustEvent_307 = new AdjustEvent(EVENT_307_pass_level_22);
            Adjust.trackEvent(adjustEvent_307);
        }
        if (eventId.equals("Pass_level_23")) {
            AdjustEvent adjustEvent_308 = new AdjustEvent(EVENT_308_pass_level_23);
            Adjust.trackEvent(adjustEvent_308);
        }
        if (eventId.equals("Pass_level_24")) {
            AdjustEvent adjustEvent_309 = new AdjustEvent(EVENT_309_pass_level_24);
            Adjust.trackEvent(adjustEvent_309);
        }
        if (eventId.equals("Pass_level_25")) {
            AdjustEvent adjustEvent_310 = new AdjustEvent(EVENT_310_pass_level_25);
            Adjust.trackEvent(adjustEvent_310);
        }
        if (eventId.equals("Pass_level_26")) {
            AdjustEvent adjustEvent_311 = new AdjustEvent(EVENT_311_pass_level_26);
            Adjust.trackEvent(adjustEvent_311);
        }
        if (eventId.equals("Pass_level_27")) {
            AdjustEvent adjustEvent_312 = new AdjustEvent(EVENT_312_pass_level_27);
            Adjust.trackEvent(adjustEvent_312);
        }
        if (eventId.equals("Pass_level_28")) {
            AdjustEvent adjustEvent_313 = new AdjustEvent(EVENT_313_pass_level_28);
            Adjust.trackEvent(adjustEvent_313);
        }
        if (eventId.equals("Pass_level_29")) {
            AdjustEvent adjustEvent_314 = new AdjustEvent(EVENT_314_pass_level_29);
            Adjust.trackEvent(adjustEvent_314);
        }
        if (eventId.equals("Pass_level_30")) {
            AdjustEvent adjustEvent_315 = new AdjustEvent(EVENT_315_pass_level_30);
            Adjust.trackEvent(adjustEvent_315);
        }
        if (eventId.equals("Pass_level_31")) {
            AdjustEvent adjustEvent_316 = new AdjustEvent(EVENT_316_pass_level_31);
            Adjust.trackEvent(adjustEvent_316);
        }
        if (eventId.equals("Pass_level_32")) {
            AdjustEvent adjustEvent_317 = new AdjustEvent(EVENT_317_pass_level_32);
            Adjust.trackEvent(adjustEvent_317);
        }
        if (eventId.equals("Pass_level_33")) {
            AdjustEvent adjustEvent_318 = new AdjustEvent(EVENT_318_pass_level_33);
            Adjust.trackEvent(adjustEvent_318);
        }
        if (eventId.equals("Pass_level_34")) {
            AdjustEvent adjustEvent_319 = new AdjustEvent(EVENT_319_pass_level_34);
            Adjust.trackEvent(adjustEvent_319);
        }
        if (eventId.equals("Pass_level_35")) {
            AdjustEvent adjustEvent_320 = new AdjustEvent(EVENT_320_pass_level_35);
            Adjust.trackEvent(adjustEvent_320);
        }
        if (eventId.equals("Pass_level_36")) {
            AdjustEvent adjustEvent_321 = new AdjustEvent(EVENT_321_pass_level_36);
            Adjust.trackEvent(adjustEvent_321);
        }
        if (eventId.equals("Pass_level_37")) {
            AdjustEvent adjustEvent_322 = new AdjustEvent(EVENT_322_pass_level_37);
            Adjust.trackEvent(adjustEvent_322);
        }
        if (eventId.equals("Pass_level_38")) {
            AdjustEvent adjustEvent_323 = new AdjustEvent(EVENT_323_pass_level_38);
            Adjust.trackEvent(adjustEvent_323);
        }
        if (eventId.equals("Pass_level_39")) {
            AdjustEvent adjustEvent_324 = new AdjustEvent(EVENT_324_pass_level_39);
            Adjust.trackEvent(adjustEvent_324);
        }
        if (eventId.equals("Pass_level_40")) {
            AdjustEvent adjustEvent_325 = new AdjustEvent(EVENT_325_pass_level_40);
            Adjust.trackEvent(adjustEvent_325);
        }
        if (eventId.equals("Pass_level_41")) {
            AdjustEvent adjustEvent_326 = new AdjustEvent(EVENT_326_pass_level_41);
            Adjust.trackEvent(adjustEvent_326);
        }
        if (eventId.equals("Pass_level_42")) {
            AdjustEvent adjustEvent_327 = new AdjustEvent(EVENT_327_pass_level_42);
            Adjust.trackEvent(adjustEvent_327);
        }
        if (eventId.equals("Pass_level_43")) {
            AdjustEvent adjustEvent_328 = new AdjustEvent(EVENT_328_pass_level_43);
            Adjust.trackEvent(adjustEvent_328);
        }
        if (eventId.equals("Pass_level_44")) {
            AdjustEvent adjustEvent_329 = new AdjustEvent(EVENT_329_pass_level_44);
            Adjust.trackEvent(adjustEvent_329);
        }
        if (eventId.equals("Pass_level_45")) {
            AdjustEvent adjustEvent_330 = new AdjustEvent(EVENT_330_pass_level_45);
            Adjust.trackEvent(adjustEvent_330);
        }
        if (eventId.equals("Pass_level_46")) {
            AdjustEvent adjustEvent_331 = new AdjustEvent(EVENT_331_pass_level_46);
            Adjust.trackEvent(adjustEvent_331);
        }
        if (eventId.equals("Pass_level_47")) {
            AdjustEvent adjustEvent_332 = new AdjustEvent(EVENT_332_pass_level_47);
            Adjust.trackEvent(adjustEvent_332);
        }
        if (eventId.equals("Pass_level_48")) {
            AdjustEvent adjustEvent_333 = new AdjustEvent(EVENT_333_pass_level_48);
            Adjust.trackEvent(adjustEvent_333);
        }
        if (eventId.equals("Pass_level_49")) {
            AdjustEvent adjustEvent_334 = new AdjustEvent(EVENT_334_pass_level_49);
            Adjust.trackEvent(adjustEvent_334);
        }

        if (eventId.equals("Ads_quickEnergy_click")) {
            AdjustEvent adjustEvent_176 = new AdjustEvent(EVENT_176_Ads_quickEnergy_click);
            Adjust.trackEvent(adjustEvent_176);
        }
        if (eventId.equals("Ads_quickEnergy_finished")) {
            AdjustEvent adjustEvent_177 = new AdjustEvent(EVENT_177_Ads_quickEnergy_finished);
            Adjust.trackEvent(adjustEvent_177);
        }

        if (eventId.equals("UnlockGun_click_play_after_click")) {
            AdjustEvent adjustEvent_178 = new AdjustEvent(EVENT_178_UnlockGun_click_play_after_click);
            Adjust.trackEvent(adjustEvent_178);
        }

        if (eventId.equals("UnlockGun_play_succeed")) {
            AdjustEvent adjustEvent_179 = new AdjustEvent(EVENT_179_UnlockGun_play_succeed);
            Adjust.trackEvent(adjustEvent_179);
        }

        if (eventId.equals("Ads_Interstitial_Stage_End_Retry_Succeed")) {
            AdjustEvent adjustEvent_194 = new AdjustEvent(EVENT_194_Ads_Interstitial_Stage_End_Retry_Succeed);
            Adjust.trackEvent(adjustEvent_194);
        }

        if (eventId.equals("Ads_Interstitial_Stage_End_Home_Succeed")) {
            AdjustEvent adjustEvent_195 = new AdjustEvent(EVENT_195_Ads_Interstitial_Stage_End_Home_Succeed);
            Adjust.trackEvent(adjustEvent_195);
        }

        if (eventId.equals("Ads_Interstitial_Stage_End_Next_Succeed")) {
            AdjustEvent adjustEvent_196= new AdjustEvent(EVENT_196_Ads_Interstitial_Stage_End_Next_Succeed);
            Adjust.trackEvent(adjustEvent_196);
        }
        if (eventId.equals("Ads_Interstitial_Stage_Exit_Succeed")) {
            AdjustEvent adjustEvent_197 = new AdjustEvent(EVENT_197_Ads_Interstitial_Stage_Exit_Succeed);
            Adjust.trackEvent(adjustEvent_197);
        }
        if (eventId.equals("Ads_Interstitial_Stage_Retry_Succeed")) {
            AdjustEvent adjustEvent_198 = new AdjustEvent(EVENT_198_Ads_Interstitial_Stage_Retry_Succeed);
            Adjust.trackEvent(adjustEvent_198);
        }
        if (eventId.equals("Ads_Interstitial_Close_Store_Succeed")) {
            AdjustEvent adjustEvent_199 = new AdjustEvent(EVENT_199_Ads_Interstitial_Close_Store_Succeed);
            Adjust.trackEvent(adjustEvent_199);
        }
        if (eventId.equals("Ads_Interstitial_Close_Gift_Succeed")) {
            AdjustEvent adjustEvent_200 = new AdjustEvent(EVENT_200_Ads_Interstitial_Close_Gift_Succeed);
            Adjust.trackEvent(adjustEvent_200);
        }


        if (eventId.equals("Ads_Interstitial_Close_Subscription_Succeed")) {
            AdjustEvent adjustEvent_201 = new AdjustEvent(EVENT_201_Ads_Interstitial_Close_Subscription_Succeed);
            Adjust.trackEvent(adjustEvent_201);
        }

        if (eventId.equals("Ads_Interstitial_Close_AirDrop_Succeed")) {
            AdjustEvent adjustEvent_202 = new AdjustEvent(EVENT_202_Ads_Interstitial_Close_AirDrop_Succeed);
            Adjust.trackEvent(adjustEvent_202);
        }

        // The "Ads_update_gun" keys select the randomUpdate constants (208, 209), and the
        // "Ads_free_gold" keys select the giveMoney ones (210, 211).
        if (eventId.equals("Ads_update_gun_click")) {
            AdjustEvent adjustEvent_208 = new AdjustEvent(EVENT_208_Ads_Video_randomUpdate_show);
            Adjust.trackEvent(adjustEvent_208);
        }

        if (eventId.equals("Ads_update_gun_finished")) {
            AdjustEvent adjustEvent_209 = new AdjustEvent(EVENT_209_Ads_Video_randomUpdate_succeed);
            Adjust.trackEvent(adjustEvent_209);
        }

        if (eventId.equals("Ads_free_gold_click")) {
            AdjustEvent adjustEvent_210 = new AdjustEvent(EVENT_210_Ads_Video_giveMoney_show);
            Adjust.trackEvent(adjustEvent_210);
        }

        if (eventId.equals("Ads_free_gold_finished")) {
            AdjustEvent adjustEvent_211 = new AdjustEvent(EVENT_211_Ads_Video_giveMoney_show_succeed);
            Adjust.trackEvent(adjustEvent_211);
        }

        // Three keys attach revenue before tracking: "ad_revenue_track_flag" with 0.2,
        // "ad_revenue_track_flag_50" with 0.5 and "ad_revenue_track_flag_100" with 1, all in USD.
        // The key without a suffix uses the constant labelled _20.
        if (eventId.equals("ad_revenue_track_flag")) {
            AdjustEvent adjustEvent_236 = new AdjustEvent(EVENT_236_Ad_revenue_track_flag_20);
            adjustEvent_236.setRevenue(0.2, "USD");
            Adjust.trackEvent(adjustEvent_236);
        }

        if (eventId.equals("ad_revenue_track_flag_50")) {
            AdjustEvent adjustEvent_230 = new AdjustEvent(EVENT_230_Ad_revenue_track_flag_50);
            adjustEvent_230.setRevenue(0.5, "USD");
            Adjust.trackEvent(adjustEvent_230);
        }

        if (eventId.equals("ad_revenue_track_flag_100")) {
            AdjustEvent adjustEvent_235 = new AdjustEvent(EVENT_235_Ad_revenue_track_flag_100);
            adjustEvent_235.setRevenue(1, "USD");
            Adjust.trackEvent(adjustEvent_235);
        }

        if (eventId.equals("click_support_gatling_icon")) {
            AdjustEvent adjustEvent_241 = new AdjustEvent(EVENT_241_click_support_gatling_icon);
            Adjust.trackEvent(adjustEvent_241);
        }

        if (eventId.equals("click_support_gatling")) {
            AdjustEvent adjustEvent_242 = new AdjustEvent(EVENT_242_click_support_gatling);
            Adjust.trackEvent(adjustEvent_242);
        }

        if (eventId.equals("gatling_Play_succees")) {
            AdjustEvent adjustEvent_243 = new AdjustEvent(EVENT_243_gatling_Play_succees);
            Adjust.trackEvent(adjustEvent_243);
        }
    }

    /**
     * Opens the store details page for package id with an ACTION_VIEW intent on a market URI. A
     * non-empty ntype limits the intent to that package, so only that app may handle it. An empty
     * or null id returns without doing anything. Any exception is swallowed, including
     * ActivityNotFoundException when nothing can handle the intent, so a failure has no visible
     * effect.
     */
    public static void goAppShop(String id, String ntype) {

        if (TextUtils.isEmpty(id)) {
            return;
        }

        try {
            Uri uri = Uri.parse("market://details?id=" + id);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(ntype)) {
                intent.setPackage(ntype);
            }

            // FLAG_ACTIVITY_NEW_TASK starts the target in its own task instead of stacking it on
            // this activity's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the fixed policy page in whichever app handles ACTION_VIEW for web URIs. A missing
     * handler or any other exception is ignored.
     */
    public static void goPolicy() {

        try {
            Uri uri = Uri.parse("https://www.studio.example/Policy.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } catch ( Exception e) {
        }
    }

    /**
     * Works like goPolicy but opens the fixed terms page.
     */
    public static void goTerms() {

        try {
            Uri uri = Uri.parse("https://www.studio.example/Service.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } catch ( Exception e) {
        }
    }

    // Both trackers share one Volley queue, so its dispatcher threads are started only once.
    private static RequestQueue requestQueue;

    /**
     * Builds the queue from app on the first call and returns the same queue afterwards. It needs
     * onCreate to have set app before it first runs.
     */
    private static RequestQueue requestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(app);
        }
        return requestQueue;
    }

    /**
     * Sends msg as the err query parameter of a GET request. Uri.encode escapes it, so "a b&c"
     * goes out as "a%20b%26c". Both the response and the error are ignored, so a failed send is
     * not retried. The queue is fetched before the empty check, so an empty msg still creates it.
     */
    public static void collectErr(String msg) {
        RequestQueue queue = requestQueue();
        Log.d(TAG, "============collectErr=========:" + msg);
        // A null msg throws here because equals is called on it. An empty msg sends nothing.
        if(!msg.equals("")) {
            String url = "https://errlog.tracker.example?game=mergegun&err=" +  Uri.encode(msg);

            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                    /* do nothing here*/
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });

            queue.add(stringRequest);
        }
    }

    /**
     * Sends adid as a GET query parameter. Only a successful response writes the marker file that
     * onCreate checks; an error response just logs and leaves the file absent.
     */
    public void reportInstall(String adid) {
        // A null adid (the lookup failed) or an empty one skips the request, so the next launch
        // tries again.
        if(adid != null && !"".equals(adid)) {
            RequestQueue queue = requestQueue();
            Log.d(TAG, "============google install adid=========:" + adid);
            String url = "https://install.tracker.example/install?app=mergegun_zombie&gps_adid=" + adid;

            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // mark the install as reported
                            try {
                                // FileWriter without the append flag truncates the file, so the
                                // marker holds the single character "1". onCreate checks only
                                // whether the file exists, never its content.
                                File myObj = new File(app.getFilesDir(), installCheckFile);
                                FileWriter myWriter = new FileWriter(myObj);
                                myWriter.append("1");
                                myWriter.flush();
                                myWriter.close();


                            } catch (IOException e) {
                                // A write failure is only logged. The marker stays absent, so the
                                // ID is reported again on the next launch even though the server
                                // already answered.
                                e.printStackTrace();
                                Log.d("Response Exception", e.toString());
                            }
                            Log.d("Response", response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("Error.Response", error.toString());
                }
            });

            queue.add(stringRequest);
        }
    }

    /**
     * Raw AsyncTask that looks up the advertising ID off the main thread and hands the result to
     * reportInstall on the main thread. AdvertisingIdClient.getAdvertisingIdInfo blocks and must
     * not be called on the main thread, which is why the lookup runs in doInBackground. As an
     * inner class it can use AppActivity.this as well as app.
     */
    private class AdIdTask extends AsyncTask {

        /**
         * The cast succeeds because onCreate executes the task with a String[]; an array of any
         * other type would throw ClassCastException here.
         */
        @Override
        protected Object doInBackground(Object[] objects) {

            return getAdvertisingId((String[]) objects);
        }

        /**
         * Runs on the main thread with the value doInBackground returned. That value is null when
         * the lookup failed, and reportInstall skips null.
         */
        @Override
        protected void onPostExecute(Object o) {
            reportAdvertisingId((String) o);
        }

        /**
         * Returns the ID string or null. Any of the three caught exceptions is printed and leaves
         * adInfo null. The getId call that follows then throws NullPointerException, which is
         * caught, so null is returned. params is not read.
         */
        protected String getAdvertisingId(String... params) {
            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppActivity.this.getApplicationContext() );
            } catch (f e) {
                e.printStackTrace();
            } catch (g e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String advertId = null;

            try{
                advertId = adInfo.getId();
            }catch (NullPointerException e){
                e.printStackTrace();
            }
            return advertId;
        }

        /**
         * Passes the ID, possibly null, to reportInstall on the activity in app. If a later
         * onCreate has replaced app, that activity may not be the one that started this task.
         */
        protected void reportAdvertisingId(String adid) {
            app.reportInstall(adid);
            Log.w(TAG, "==========google advertId:" + adid);
        }
    }

    /**
     * Builds the GL surface that Cocos2dxActivity shows. setEGLConfigChooser(5, 6, 5, 0, 16, 8)
     * asks for 5-6-5 bit red, green and blue, no alpha, a 16-bit depth buffer and an 8-bit stencil
     * buffer. The view is handed to SDKWrapper before it is returned.
     */
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    /**
     * Calls super first, then aa.a(this), then SDKWrapper.onResume. onPause below follows the same
     * order with aa.b(this).
     */
    @Override
    protected void onResume() {
        super.onResume();
        aa.a(this);
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        aa.b(this);
        SDKWrapper.getInstance().onPause();
    }

    /**
     * Forwards only to SDKWrapper. Nothing is called on aa here, and app is left pointing at this
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    /**
     * Unlike finish(), this builds its exit dialog with the default theme, and its OK handler
     * exits in the same way, through System.exit.
     */
    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Notice");
        dialog.setMessage("Exit game?");
        // The OK button is the negative button and CANCEL the positive one. Any change to the
        // labels must keep OK wired to the handler that exits.
        dialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                // System.exit(0) ends the whole process at once, so lifecycle callbacks such as
                // onPause, onStop and onDestroy do not run.
                System.exit(0);
            }
        }).setPositiveButton("CANCEL", null);
        dialog.show();
    }

    /**
     * Here, and in onRestoreInstanceState, onSaveInstanceState, onStart and onBackPressed,
     * SDKWrapper is told before the base class. The other forwarding methods call super first.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void finish() {
        Log.d(TAG, "=================finish=================");
        // This override never calls super.finish(). Any call to finish() only opens this
        // confirmation. The activity ends only through System.exit in an OK handler.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.setTitle("Notice");
        dialog.setMessage("Exit game?");

        //设置对话框的按钮
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                System.exit(0);
            }
        });
        // CANCEL leaves the activity running. AlertDialog buttons dismiss the dialog after the
        // click, and the long toast only echoes the choice.
        dialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(AppActivity.this, "CANCEL", Toast.LENGTH_LONG).show();
                Log.d(TAG, "___CANCEL");
            }
        });
        dialog.show();
    }

    /**
     * Only logs the key code and leaves handling to the base class. A back-key ACTION_DOWN never
     * reaches it, because dispatchKeyEvent consumes that event first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d(TAG, "=================onKeyDown=================" + keyCode);

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Intercepts only the back key's ACTION_DOWN. ACTION_UP and every other key pass through to
     * super.dispatchKeyEvent unchanged.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.d(TAG, "===========dispatchKeyEvent============" + event);

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN )  {
            checkDeviceHasNavigationBar(this);
            long endTime = System.currentTimeMillis();
            // Elapsed milliseconds since startCountTime. The log divides by 1000 with integer
            // division, so 12 500 ms prints 12.
            long separateTime = ((endTime - startCountTime));
            Log.d(TAG, "event.getKeyCode() == KeyEvent.KEYCODE_BACK");
            Log.d(TAG, "separateTime " + separateTime/1000);
            // Every back-key ACTION_DOWN calls the overridden finish(), which only shows the exit
            // dialog. The event is consumed here, so onBackPressed does not show a second one.
            finish();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * 判断当前设备是不是有导航键
     *
     * @param context
     * @return true 有 ， false 没有
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        // The result is true only when the device has neither a permanent menu key nor a hardware
        // back key. A device with a hardware back key but no menu key gives false.
        boolean haveNav = false;

        //通过判断设备是否有返回键、菜单键(不是虚拟键,是手机屏幕外的按键)来确定是否有navigation bar
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        if (!hasMenuKey && !hasBackKey) {
            // 这个设备有一个导航栏
            haveNav = true;
        }

        return haveNav;
    }

    /**
     * Returns false when ACCESS_NETWORK_STATE is not granted, when no ConnectivityManager is
     * available, or when any lookup throws. From Lollipop on, it returns true at the first network
     * with a Wi-Fi, cellular, VPN or Ethernet transport; only the transport is tested, not whether
     * the network reaches the internet. Before Lollipop it returns true at the first NetworkInfo
     * that reports isConnected.
     */
    public boolean isNetAvailable(Context context) {
        // Because the permission is checked first, a build without ACCESS_NETWORK_STATE always
        // reads as offline, and showMopubRewardVideo would then always answer mopubNoNetwork.
        if (context.getPackageManager().checkPermission(android.Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE );
        if (systemService == null) {
            return false;
        }
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Network[] allNetworks = systemService.getAllNetworks();
                if(allNetworks!=null){
                    for (Network network : allNetworks) {
                        // getNetworkCapabilities can return null for a network that has just gone
                        // away; such a network is skipped.
                        NetworkCapabilities networkCapabilities = systemService.getNetworkCapabilities(network);
                        if (networkCapabilities == null) {
                            continue;
                        }
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            return true;
                        }
                    }
                }
            }else{
                // getAllNetworks exists only from API 21, so older versions use getAllNetworkInfo.
                // Its entries can be null and are skipped.
                NetworkInfo[] networkInfos = systemService.getAllNetworkInfo();
                if(networkInfos!=null){
                    for(int i = 0; i < networkInfos.length; i++){
                        if(networkInfos[i] != null){
                            if(networkInfos[i].isConnected()){
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception thrown while scanning the networks counts as offline.
            return false;
        }
        return false;
    }

}
