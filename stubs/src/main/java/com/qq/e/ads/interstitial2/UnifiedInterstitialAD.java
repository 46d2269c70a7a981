/* Stand-in for the Tencent ad SDK (com.qq.e), not its code: only the members this project calls. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import adstub.AdStub;
import com.qq.e.comm.util.AdError;

/** An interstitial shown as a plain dialog over the activity. */
public class UnifiedInterstitialAD {

    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStub.later(0, () -> {
            if (AdStub.empty(posId)) {
                listener.onNoAD(AdError.noSlot());
            } else {
                listener.onADReceive();
            }
        });
    }

    public void show() {
        AdStub.dialog(activity, "Tencent interstitial", listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }
}
