/*
 * Loads and shows one interstitial ad through the mediation SDK, and reports each stage to
 * AppActivity.listenerMSDK_InsertAd as an event name, sometimes with a single-quoted JSON-like
 * string. loadView loads at once if the SDK config is already fetched; otherwise it registers
 * mSettingConfigCallback, which starts the load when the config arrives. Each load replaces
 * mInterstitialAd with a new instance, and the load callback sets isLoadSuccess. When autoShow is
 * set, the callback calls showView straight away. interstitialListener is attached only when the
 * ad is shown, and it forwards show, click and close to the game.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {
    /**
     * Set by the load callbacks. Together with isReady it gates showView.
     */
    private boolean isLoadSuccess = false;
    /**
     * Each loadView call overwrites this, and the load callback reads it to decide whether to show
     * at once.
     */
    public boolean autoShow = true;

    /**
     * Registered only on the path where the config is missing; once the config arrives it starts
     * the load.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    //插屏广告
    private TTInterstitialAd mInterstitialAd;

    /**
     * The Boolean argument is unboxed on assignment, so passing null throws NullPointerException
     * before any load starts.
     */
    public void loadView(Boolean autoShow) {
        this.autoShow = autoShow;
        if (TTMediationAdSdk.configLoadSuccess()) {
            //在config 配置拉取成功的情况下，直接调用加载广告
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            //如果config 配置没有拉取成功，在这里去注册监听，会在拿到config的时候回调
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);

        }
    }

    public void showView() {
        if (mInterstitialAd != null) {
            Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());
        }
        // The null check comes before isReady, so calling showView before any load only logs
        // instead of throwing.
        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
            // The listener is attached just before display, so show, click and close events come
            // from the ad instance that is currently shown.
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            mInterstitialAd.showAd(AppActivity.activity);
        } else {
            Log.d(AppConfig.TAG, "显示插屏失败");
        }
    }

    private void loadInteractionAd() {
        // A new ad object is built on every load, and the old reference is dropped, so the
        // listeners read the network details of the latest load.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();

        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(ttVideoOption)
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();

        TTInterstitialAdLoadCallback mInteractionAdLoadListener = new TTInterstitialAdLoadCallback() {

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 "
                        + "load interaction ad error : " + adError.code + ", " + adError.message);
                // The payload is built by concatenation; for example, code 3 with message
                // "timeout" gives {'code':'3','message':'timeout'}.
                AppActivity.listenerMSDK_InsertAd("loadFail", "{'code':'"+adError.code+"','message':'"+adError.message+"'}");
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 "
                        + "load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));
                // Readiness is checked again because a successful load may still have no cached
                // ad; that case is reported as loadFail with no payload.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    if(autoShow) {
                        // Showing from inside the load callback lets loadView(true) act as a
                        // single "load then show" call.
                        showView();
                    }
                }else {
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }


            }

        };
        mInterstitialAd.loadAd(adSlot, mInteractionAdLoadListener);

    }

    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
            // The network details are read from mInterstitialAd at show time, so they describe the
            // instance loaded last.
            int platformId = mInterstitialAd.getAdNetworkPlatformId();
            String adId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();


            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: "+platformId+"   adNetworkRitId："+adId+"   preEcpm: "+preEcpm);
            // platformId goes into the payload without quotes as a number; adId and ecpm are
            // quoted strings.
            AppActivity.listenerMSDK_InsertAd("show","{'adId':'"+adId+"','ecpm':'"+preEcpm+"','platformId':"+platformId+"}");
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");

        }

        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }

        // Only logged; no event reaches the game for this callback or for onAdLeftApplication.
        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");

        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }
    };

}
