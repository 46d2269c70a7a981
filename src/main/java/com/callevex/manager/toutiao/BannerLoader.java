/*
 * Asks for one ByteDance banner as wide as the screen and, once it arrives, adds its view to the
 * container given to load. The request answers through a listener after load has returned, and a
 * failed request is only logged, so the container is left unchanged.
 */
package com.callevex.manager.toutiao;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.ly.common.utils.ScreenUtils;

/**
 * Loads one banner ad and adds its view to a caller-supplied container.
 */
public class BannerLoader {

    private Activity activity;
    private TTAdNative ttAdNative;

    public BannerLoader(Activity activity) {
        this.activity = activity;
        // The native loader is made once per BannerLoader and serves every later load.
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    String TAG = "ByteDanceSdk";

    public void load(String id, final ViewGroup viewGroup) {
        // The same 6.4:1 box as the Tencent banner, across the screen.
        int width = ScreenUtils.getScreenWidth(activity);
        // On a 1080-pixel-wide screen this asks for 1080 by 169, since 1080 / 6.4 = 168.75 rounds
        // to 169.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, Math.round(width / 6.4f))
                .build();

        ttAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "banner code:" + code + "  msg:" + message);
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                // The banner is added on top of whatever the container already holds; nothing here
                // removes an earlier banner, so clearing the container is left to the caller.
                viewGroup.addView(ad.getBannerView());
            }
        });
    }
}
