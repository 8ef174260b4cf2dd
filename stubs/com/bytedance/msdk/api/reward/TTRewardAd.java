/*
 * Stand-in for the ad mediation SDK, which no registry serves: 
 * one rewarded video ad. Dismissing the shown ad counts the video as played to the end: complete,
 * reward verified by the network "gdt" with a transaction id, then closed.
 */
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TTRewardAd extends StandInAd {
    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, final TTRewardedAdLoadCallback callback) {
        load(adSlot, () -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity, final TTRewardedAdListener listener) {
        show(activity, listener::onRewardedAdShow, listener::onRewardClick, dialog -> {
            listener.onVideoComplete();
            Map<String, Object> customData = new HashMap<>();
            customData.put("adnName", "gdt");
            customData.put("transId", UUID.randomUUID().toString());
            listener.onRewardVerify(new RewardItem(customData));
            listener.onRewardedAdClosed();
        });
    }
}
