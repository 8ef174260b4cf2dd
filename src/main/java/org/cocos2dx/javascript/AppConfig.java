/*
 * Gathers the app's settings as static fields: game identity, ad unit identifiers, ad sizes, keys
 * for other services and a shared log tag. The ad classes read TAG, the interstitial size and the
 * ad unit IDs when they build requests. Two fields, wxAppId and VERTICAL, are not final, so code
 * can change them at runtime.
 */
package org.cocos2dx.javascript;

public class AppConfig {
    public static final String GamePackageName = "conm.zenvezo.wsxzt";
    public static final String GameCode = "3";
    public static final String GameCodeName = "1.0.3";
    public static final String GameName = "我是小侦探";
    public static final String AppName = "我是小侦探";
    public static final Boolean isDebugLog = false;
    /**
     * MInterstitialView passes this width and AInsertHeight to setImageAdSize, giving a 600 by 900
     * image request.
     */
    public static final int AInsertWidth = 600;
    public static final int AInsertHeight = 900;
    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;

    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";
    public static final String Organization = "YOUR_SHUMEI_ORGANIZATION";//数美
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";

    public static String wxAppId = "YOUR_WX_APP_ID";
    public static final String JLChannel = "woshixiaozhentan";//聚量
    public static final String JLInitId = "YOUR_JL_INIT_ID";

    public static final String ASplashID = "YOUR_SPLASH_ID";
    public static final String ABannerID = "YOUR_BANNER_ID";
    /**
     * Used as the unit ID each time MInterstitialView builds a new TTInterstitialAd.
     */
    public static final String AInterstitialID = "YOUR_INTERSTITIAL_ID";
    /**
     * Used as the unit ID each time MRewardVideo.loadAd builds a new TTRewardAd.
     */
    public static final String ARewardedVideoID = "YOUR_REWARDED_VIDEO_ID";
    public static final String FullvideoID = "YOUR_FULL_VIDEO_ID";
    public static final String ANativeID = "";
    public static final String AppId = "YOUR_APP_ID";
    public static final String AppKey = "";
    public static final String PublicKey = "";
    /**
     * Log tag shared by the ad classes.
     */
    public static final String TAG = "AD_TAG";


    public static final String UMInitId = "YOUR_UMENG_APP_KEY";//友盟

    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";//开屏穿山甲
    public static final String ASplash_CSJ_AD_ID = "YOUR_CSJ_AD_ID";
    public static final String ASplash_CSJ_Code_ID = "";
    /**
     * MRewardVideo.init reads this to pick orientation 1 when true and 2 when false. A change made
     * after init takes effect only at the next init call.
     */
    public static boolean VERTICAL = true;


}
