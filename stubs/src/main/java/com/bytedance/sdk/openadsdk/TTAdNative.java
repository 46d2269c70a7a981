/* Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not its code: only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import adstub.AdStub;

/** Answers after TTAdSdk.responseTimeMillis; a request with an empty code id fails. */
public class TTAdNative {

    /** A splash that takes longer than this gets onTimeout at this time instead. */
    public static final long SPLASH_TIME_LIMIT_MILLIS = 3000;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface BannerAdListener extends ErrorListener {
        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface InteractionAdListener extends ErrorListener {
        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    private void answer(final AdSlot slot, final ErrorListener listener, final Runnable fill) {
        // Every answer comes after the same fixed delay, and any non-empty code id succeeds; the
        // public SDK's answers depend on its ad service.
        AdStub.later(TTAdSdk.responseTimeMillis, () -> {
            if (AdStub.empty(slot.getCodeId())) {
                listener.onError(40004, "empty code id");
            } else {
                fill.run();
            }
        });
    }

    public void loadSplashAd(AdSlot slot, final SplashAdListener listener) {
        if (TTAdSdk.responseTimeMillis > SPLASH_TIME_LIMIT_MILLIS) {
            AdStub.later(SPLASH_TIME_LIMIT_MILLIS, listener::onTimeout);
        } else {
            answer(slot, listener, () -> listener.onSplashAdLoad(new TTSplashAd(context)));
        }
    }

    public void loadBannerAd(AdSlot slot, final BannerAdListener listener) {
        answer(slot, listener, () -> listener.onBannerAdLoad(new TTBannerAd(context)));
    }

    public void loadInteractionAd(AdSlot slot, final InteractionAdListener listener) {
        answer(slot, listener, () -> listener.onInteractionAdLoad(new TTInteractionAd()));
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        answer(slot, listener, () -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()));
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        answer(slot, listener, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            // Here onRewardVideoCached follows at once, while the public SDK calls it only once
            // the video has been downloaded.
            listener.onRewardVideoCached();
        });
    }
}
