/*
 * Requests a splash ad and places its view into a ViewGroup supplied by the caller. load builds
 * the request, and the SDK callbacks drive the container from then on. On success, the container's
 * children are replaced by the splash view. On skip or time-over, the container is emptied. On a
 * request timeout, the container is handed to SdkManager's showSplash, while errors are only
 * logged.
 */
package com.callevex.manager.toutiao;

import android.app.Activity;
import android.support.annotation.MainThread;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.callevex.manager.SdkManager;

public class SplashLoader {

    private Activity activity;
    private TTAdNative ttAdNative;

    public SplashLoader(Activity activity) {
        this.activity = activity;
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

    }


    /**
     * Log tag used by log for every message from this loader.
     */
    String TAG = "ByteDanceSdk";

    void log(String msg) {
        Log.d(TAG, msg);
    }

    public void load(String id, final ViewGroup viewGroup) {

        // Requests a fixed 1080 x 1920 image no matter what the real screen size is.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        log("splash load");
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                //请求失败
                log("code:" + code + "  msg:" + message);
            }

            @MainThread
            @Override
            public void onTimeout() {
                log("onTimeout");
                // A timeout passes the same container to SdkManager's showSplash so that it can
                // fill it instead.
                SdkManager.getInstance().showSplash(viewGroup);
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                log("onSplashAdLoad ad:" + ad);
                // A null ad leaves the container exactly as it was.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Clearing first guarantees the container holds only the splash view after the
                // add.
                viewGroup.removeAllViews();
                //把SplashView 添加到ViewGroup中
                viewGroup.addView(view);
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        // Skip and time-over both hand the container back empty, leaving the
                        // caller to fill it afterwards.
                        viewGroup.removeAllViews();
                    }

                    @Override
                    public void onAdTimeOver() {
                        viewGroup.removeAllViews();
                    }
                });
            }
        });

    }
}
