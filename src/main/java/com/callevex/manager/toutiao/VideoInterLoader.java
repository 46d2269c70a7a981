/*
 * Asks for one portrait full-screen video ad at 1080 by 1920 and keeps the one that arrives in
 * videoAd; show then plays it over the activity. Loading and showing are separate steps: a failed
 * request is only logged and leaves any earlier ad in place.
 */
package com.callevex.manager.toutiao;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Loads one full-screen video ad and keeps it until show.
 */
public class VideoInterLoader {

    private Activity activity;
    private TTAdNative ttAdNative;
    /**
     * Set only by the load listener and never cleared here, so the same ad stays available for a
     * later show; each successful load replaces it.
     */
    private TTFullScreenVideoAd videoAd;

    public VideoInterLoader(Activity activity) {
        this.activity = activity;
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    /**
     * Does nothing before the ad has arrived.
     */
    public void show() {
        if (videoAd != null) {
            videoAd.showFullScreenVideoAd(activity);
        }
    }

    public void load(String id) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("ByteDanceSdk", "video code:" + code + "  msg:" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                videoAd = ad;
            }
        });
    }
}
