/*
 * Stand-in for the ad mediation SDK, which no registry serves: 
 * what its interstitial and reward ads share here. A load answers asynchronously on the main
 * looper, and fails with no fill while the system property "msdk.nofill" is true. A shown ad is a
 * plain dialog: its button is a click on the ad, its dismissal closes the ad.
 */
package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

public abstract class StandInAd {
    private final String adUnitId;
    private boolean ready = false;

    protected StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void load(AdSlot adSlot, final Runnable onLoad, final Consumer<AdError> onFail) {
        Log.i("MSDK", "load " + adUnitId + " " + adSlot);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Boolean.getBoolean("msdk.nofill")) {
                onFail.accept(new AdError(20001, "no fill"));
            } else {
                ready = true;
                onLoad.run();
            }
        });
    }

    protected void show(Activity activity, Runnable onShow, final Runnable onClick, DialogInterface.OnDismissListener onClose) {
        ready = false;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Ad " + adUnitId)
                .setPositiveButton("Open ad", null)
                .setOnDismissListener(onClose)
                .show();
        // A click opens the ad's target and leaves the ad on screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> onClick.run());
        onShow.run();
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
