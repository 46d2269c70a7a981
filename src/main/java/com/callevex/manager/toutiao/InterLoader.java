/*
 * Loads and shows one interstitial ad through the ad SDK for a single Activity. The constructor
 * creates the SDK loader and asks TTAdManagerHolder for any needed permissions. load requests an
 * ad and stores the delivered ad object in mTtInteractionAd, which isReady and show both read.
 * Showing, clicking or dismissing the ad clears that field again, so isReady turns false once the
 * ad appears, and load must run again before the next show.
 */
package com.callevex.manager.toutiao;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.ly.common.utils.ScreenUtils;

public class InterLoader {

    private Activity activity;
    private TTAdNative ttAdNative;

    /**
     * Binds the loader to this Activity; the same Activity is later used to display the ad.
     */
    public InterLoader(Activity activity) {
        this.activity = activity;
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
    }

    /**
     * Holds the most recently delivered ad, or null when nothing is ready; SDK callbacks both set
     * and clear it.
     */
    TTInteractionAd mTtInteractionAd;

    /**
     * Does nothing when no ad is stored, so calling it before a load completes is harmless.
     */
    public void show() {
        if (mTtInteractionAd != null) {
            mTtInteractionAd.showInteractionAd(activity);
        }
    }

    public boolean isReady(){
        return mTtInteractionAd != null;
    }
    /**
     * id is the ad code id; with isShow true the ad is displayed as soon as it arrives, otherwise
     * it waits for show.
     */
    public void load(String id, final boolean isShow) {

        // Asks for an image 80% of the screen width wide and one full width tall, e.g. a 1080 px
        // wide screen gives 864 x 1080.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize((int) (ScreenUtils.getScreenWidth(activity) * 0.8f), ScreenUtils.getScreenWidth(activity))
                .build();

        ttAdNative.loadInteractionAd(adSlot, new TTAdNative.InteractionAdListener() {
            // Failures are dropped: mTtInteractionAd keeps its previous value and no caller is
            // notified.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ttInteractionAd) {
                // Storing the ad first makes isReady true before any display happens; a later load
                // overwrites an earlier ad here.
                mTtInteractionAd = ttInteractionAd;
                mTtInteractionAd.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                    // Click, show and dismiss each reset the field, so a consumed ad is never
                    // reported as ready.
                    @Override
                    public void onAdClicked() {
                        mTtInteractionAd = null;
                    }

                    @Override
                    public void onAdShow() {
                        mTtInteractionAd = null;

                    }

                    @Override
                    public void onAdDismiss() {
                        mTtInteractionAd = null;
                    }
                });
                //获取广告类型
                int interactionType = mTtInteractionAd.getInteractionType();
                // Only interaction type 4 gets a download listener, and every one of its callbacks
                // is empty; other types need no extra setup.
                switch (interactionType) {

                    // 4：下载类广告
                    case 4:
                        //设置应用下载监听
                        mTtInteractionAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {

                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {

                            }
                        });
                        break;
                }

                // Immediate display path for load(id, true); it uses the same Activity that show
                // would use.
                if (isShow) {
                    mTtInteractionAd.showInteractionAd(activity);
                }
            }
        });

    }


}
