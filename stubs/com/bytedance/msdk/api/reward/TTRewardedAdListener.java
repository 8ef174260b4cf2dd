/*
 * Stand-in for the ad mediation SDK, which no registry serves: 
 * the events of a shown rewarded video.
 */
package com.bytedance.msdk.api.reward;

public interface TTRewardedAdListener {
    void onRewardClick();

    void onRewardedAdShow();

    void onRewardedAdClosed();

    void onSkippedVideo();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(RewardItem rewardItem);
}
