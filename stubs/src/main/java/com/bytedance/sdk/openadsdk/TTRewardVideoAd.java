/* Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not its code: only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import adstub.AdStub;

/** A rewarded video shown as a plain dialog; closing it counts as watched, with the slot's reward. */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }

    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        AdStub.dialog(activity, "ByteDance rewarded video", () -> {
            listener.onVideoComplete();
            listener.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName());
            listener.onAdClose();
        });
        listener.onAdShow();
    }
}
