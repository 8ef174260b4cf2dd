/*
 * Loads and plays rewarded video ads, puts userId and media_extra into each request, and reports
 * events to AppActivity.listenerMSDK_Video. showView stores the ids and turns on auto-play; it
 * plays a cached ad that is ready, otherwise it loads, and onRewardVideoCached then plays through
 * showAd(true). Loading waits for the SDK config when needed, through mSettingConfigCallback.
 * Closing an ad turns auto-play off and preloads the next ad with the last ids, so the next
 * showView can play at once. init recomputes orientation from AppConfig.VERTICAL; if init is never
 * called, orientation keeps its default of 1.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {
    private int orientation = 1; // 期望视频的播放方向：1 竖屏，2 横屏
    /**
     * Read when loadAd runs, so the preload after a close reuses the values from the last
     * showView.
     */
    public String userId = "";
    public String media_extra = "";
    /**
     * 标记是否加载成功
     */
    private boolean loadSuccess = false;
    /**
     * Set by showView and cleared on close. It decides whether the cached callback plays the ad
     * and whether onVideoError reports "error".
     */
    private boolean isAutoPlayer = false;

    /**
     * Resets the ids and auto-play but leaves loadSuccess and mttRewardAd alone, so an ad that is
     * already cached stays usable.
     */
    public void init(){
        userId = "";
        media_extra = "";
        isAutoPlayer = false;
        if(AppConfig.VERTICAL){
            orientation = 1;
        }else {
            orientation = 2;
        }

    }

    public void showView(String userId,String media_extra) {
        isAutoPlayer = true;
        this.userId = userId;
        this.media_extra = media_extra;
        // 如果已缓存，直接播放广告
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            // This path plays at once; without a cached ad, playback waits for
            // onRewardVideoCached.
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "无缓存，加载");
            //没有缓存的情况下，去加载广告，在加载回调中播放广告
            loadAdWithCallback();
        }
    }

    /**
     * 展示已缓存的广告；isCallback 为 true 时（由缓存回调触发）未就绪也不再重新加载
     */
    private void showAd(boolean isCallback) {
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "请先加载广告 loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd != null && mttRewardAd.isReady()));
            // When called from the cached callback, it does not reload, so a cache that is not
            // ready cannot start an endless loop of loads.
            if(!isCallback) {
                loadAdWithCallback();
            }
        }
    }

    /**
     * 带加载回调的加载广告接口
     */
    private void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            //在config 配置拉取成功的情况下，直接调用加载广告
            loadAd();
        } else {
            //如果config 配置没有拉取成功，在这里去注册监听，会在拿到config的时候回调
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            // The registered callback calls loadAd directly once the config arrives.
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd() {
        // Each load replaces the previous ad object, so the show listener's getters describe the
        // newest load.
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        // Both network keys carry the same media_extra value, passed on as custom data with the
        // request.
        Map<String, String> map = new HashMap<String, String>();
        map.put("pangle",media_extra);
        map.put("gdt",media_extra);
        // Asks for a reward of 1 unit named 金币, tagged with userId and played in the orientation
        // chosen by init.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setRewardName("金币")
                .setRewardAmount(1)
                .setUserID(userId)
                .setCustomData(map)
                .setOrientation(orientation);
        mttRewardAd.loadRewardAd(builder.build(), new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess = false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                AppActivity.listenerMSDK_Video("loadFail","{'code':'"+adError.code+"','message':'"+adError.message+"'}");
            }

            /**
             * 视频素材缓存完成的回调，自动播放时在此展示广告
             */
            @Override
            public void onRewardVideoCached() {
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached...."+"缓存成功"+mttRewardAd.isReady());
                loadSuccess = true;
                // Playing here completes the showView path that found no cached ad; preloads made
                // with auto-play off stay cached.
                if(isAutoPlayer) {
                    showAd(true);
                }

            }

            @Override
            public void onRewardVideoAdLoad() {
                // Only reports the result; it does not play, because playback waits for the cached
                // callback.
                loadSuccess = true;
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !"+mttRewardAd.isReady());
                if(loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    AppActivity.listenerMSDK_Video("loadSuccess");
                }else {
                    Log.e(AppConfig.TAG, "视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }
        });
    }

    private TTRewardAd mttRewardAd;

    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");
            // Read at show time from the current mttRewardAd, then sent as a payload like the one
            // used by the interstitial class.
            int platformId = mttRewardAd.getAdNetworkPlatformId();
            String adId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();


            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: "+platformId+"   adNetworkRitId："+adId+"   preEcpm: "+preEcpm);
            AppActivity.listenerMSDK_Video("show","{'adId':'"+adId+"','ecpm':'"+preEcpm+"','platformId':"+platformId+"}");

        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Auto-play is cleared before the preload, so that preload's cached callback does not
            // play the next ad by itself.
            isAutoPlayer = false;
            // Calls loadAd directly and skips the config check that loadAdWithCallback makes.
            loadAd();
        }

        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }

        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // Errors are reported only while a showView request is active.
            if(isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }
        }

        /**
         * 校验是否有效发放奖励的回调
         * @param rewardItem 奖励信息
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                //adnName记录了是哪个sdk返回的广告数据
                String adnName = (String) customData.get("adnName");//一般都是字符串类型
                // A switch on a null String throws NullPointerException, so custom data without
                // adnName ends the callback before "reward" is sent.
                switch (adnName) {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                    default:
                        break;
                }
            }

            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            // Sent whether or not customData is present, so the game gets "reward" on each verify
            // callback that gets this far.
            AppActivity.listenerMSDK_Video("reward");

        }
    };

    /**
     * Registered only by loadAdWithCallback when the config is not yet fetched.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };


}
