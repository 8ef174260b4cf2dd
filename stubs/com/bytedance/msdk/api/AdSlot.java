/*
 * Stand-in for the ad mediation SDK, which no registry serves: 
 * what a load asks for. toString shows all that the builder was given, for the load log.
 */
package com.bytedance.msdk.api;

import java.util.Map;

/**
 * Holds what a load asks for and is filled through the Builder; toString writes every field for
 * the load log, but shows the video option only as whether one was given.
 */
public class AdSlot {
    private int adStyleType;
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;
    private String rewardName;
    private int rewardAmount;
    private String userID;
    private Map<String, String> customData;
    private int orientation;
    private TTVideoOption videoOption;

    @Override
    public String toString() {
        return "AdSlot{adStyleType=" + adStyleType + ", imageAdSize=" + imgAcceptedWidth + "x" + imgAcceptedHeight
                + ", rewardName=" + rewardName + ", rewardAmount=" + rewardAmount + ", userID=" + userID
                + ", customData=" + customData + ", orientation=" + orientation
                + ", videoOption=" + (videoOption != null) + "}";
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setAdStyleType(int adStyleType) {
            slot.adStyleType = adStyleType;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            slot.customData = customData;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            slot.videoOption = videoOption;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
