/* Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not its code: only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import adstub.AdStub;

/** An interaction ad shown as a plain dialog; it opens a page, so it downloads nothing. */
public class TTInteractionAd {

    static final int INTERACTION_TYPE_BROWSER = 2;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    /**
     * Ignored here; the real SDK reports download progress through it.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void showInteractionAd(Activity activity) {
        AdStub.dialog(activity, "ByteDance interstitial", () -> listener.onAdDismiss());
        listener.onAdShow();
    }
}
