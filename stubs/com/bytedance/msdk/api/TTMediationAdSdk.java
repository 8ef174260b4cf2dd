/*
 * Stand-in for the ad mediation SDK, which no registry serves: 
 * the mediation config. It is not fetched until a callback is registered; the fetch answers
 * asynchronously on the main looper.
 */
package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

public class TTMediationAdSdk {
    private static boolean configLoaded = false;

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(final TTSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            callback.configLoad();
        });
    }
}
