/*
 * The static field activity is the one piece of state every static entry point shares, so a script
 * call must not arrive before onCreate has run. Ad events travel back as text: sendToGame turns
 * the function name, the event type and optional data into one call expression, and the engine
 * bridge evaluates that string.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The script calls the static methods below on the GL thread; each hands on
 * to its ad object on the UI thread, and the ad events go back to the script's global functions
 * listenerMSDK_InsertAd and listenerMSDK_Video.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and never cleared. A later activity replaces it: the landscape test builds a
     * second one, and from then on the static calls use that activity's ad objects.
     */
    public static AppActivity activity;
    private MInterstitialView mInterstitialView;
    private MRewardVideo mRewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mInterstitialView = new MInterstitialView();
        mRewardVideo = new MRewardVideo();
        // Only the rewarded video object gets an init call here; the interstitial object is just
        // constructed.
        mRewardVideo.init();
    }

    public static void loadInsertAd(final boolean autoShow) {
        // The load runs later on the UI thread, so this method returns before anything is loaded
        // and the outcome reaches the game only through listenerMSDK_InsertAd.
        activity.runOnUiThread(() -> activity.mInterstitialView.loadView(autoShow));
    }

    public static void showInsertAd() {
        activity.runOnUiThread(() -> activity.mInterstitialView.showView());
    }

    public static void showRewardVideo(final String userId, final String mediaExtra) {
        activity.runOnUiThread(() -> activity.mRewardVideo.showView(userId, mediaExtra));
    }

    public static void listenerMSDK_InsertAd(String type) {
        // With null data the script gets only the type, e.g. listenerMSDK_InsertAd('click').
        listenerMSDK_InsertAd(type, null);
    }

    public static void listenerMSDK_InsertAd(String type, String data) {
        sendToGame("listenerMSDK_InsertAd", type, data);
    }

    public static void listenerMSDK_Video(String type) {
        listenerMSDK_Video(type, null);
    }

    public static void listenerMSDK_Video(String type, String data) {
        sendToGame("listenerMSDK_Video", type, data);
    }

    // data is already an object literal, e.g. {'code':'20001','message':'no fill'}
    private static void sendToGame(String function, String type, String data) {
        // The type is wrapped in single quotes, but data is pasted in as is. So type loadFail with
        // data {'code':'20001','message':'no fill'} gives
        // listenerMSDK_InsertAd('loadFail',{'code':'20001','message':'no fill'}), while null data
        // gives listenerMSDK_InsertAd('close').
        final String script = function + "('" + type + "'" + (data == null ? "" : "," + data) + ")";
        // The string is built on the calling thread, but it is evaluated later on the GL thread,
        // not during this call.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
