/*
 * Each call returns a new TTVideoOption with nothing set on it, so no two slots share one.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * Builds the video option that the interstitial and rewarded video slots carry.
 */
public class VideoOptionUtil {
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption();
    }
}
