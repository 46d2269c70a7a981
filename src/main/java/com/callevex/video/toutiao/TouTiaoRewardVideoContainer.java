/*
 * Loads and shows reward video ads through the ad SDK for the channel tagged TAG_TOUTIAO,
 * reporting through a VideoADListener. loadVideoAD runs the base class load, initializes
 * TTAdManagerHolder, requests permissions and creates a loader from the application context. It
 * then requests an ad using the award id from MySDK. The delivered ad and the Activity are kept
 * for show. Readiness is signalled when the video is cached, and rewards are forwarded only when
 * the SDK verifies them.
 */
package com.callevex.video.toutiao;

import android.app.Activity;
import android.support.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.callevex.entry.AdIdModel;
import com.callevex.manager.toutiao.TTAdManagerHolder;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.callevex.video.common.LogUtils;
import com.callevex.video.common.VideoADListener;
import com.callevex.video.common.VideoContainerImpl;

public class TouTiaoRewardVideoContainer extends VideoContainerImpl {

    private TTAdNative ttAdNative;
    private TTRewardVideoAd ttRewardVideoAd;
    /**
     * Saved by loadVideoAD because showing needs an Activity, while the loader itself is created
     * from the application context.
     */
    private Activity activity;

    @Override
    public void show() {
        // Returns quietly until both fields are set: activity is set when loading starts, the ad
        // only when onRewardVideoAdLoad arrives.
        if (ttRewardVideoAd == null || activity == null) {
            return;
        }
        ttRewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadVideoAD(Activity activity, final VideoADListener videoADListener) {
        // Base-class loading runs before anything specific to this channel.
        super.loadVideoAD(activity, videoADListener);
        LogUtils.log("toutiao load video");
        this.activity = activity;
        // init is called on every load, before get, so the holder is set up before its manager is
        // used.
        TTAdManagerHolder.init(activity);
        TTAdManager mTTAdManager = TTAdManagerHolder.get();
        //step2:申请部分权限，如read_phone_state
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);

        //step3:创建TTAdNative对象,用于调用广告请求接口
        ttAdNative = mTTAdManager.createAdNative(activity.getApplicationContext());
        //step4:创建广告请求参数AdSlot
        AdIdModel adIdModel = MySDK.getIdModel(PChannel.TAG_TOUTIAO);
        String id = adIdModel.getAwardid();

        // The request asks for a reward of 3 named by setRewardName; onRewardVerify does not
        // compare the reported amount or name with these values.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                //广告透传参数
                .setMediaExtra("media_extra")
                .setUserID("user123")//用户id
                .setOrientation(android.R.attr.orientation)//设置期望视频播放的方向，为TTAdConstant.HORIZONTAL或TTAdConstant.VERTICAL
                .build();

        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Unlike the other container, the listener is used without a null check here and
                // below, so callers must pass a non-null listener.
                videoADListener.onNoReward();
            }

            // onReady is tied to caching, but show still depends on ttRewardVideoAd having been
            // stored by onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached() {
                //广告视频缓存成功
                videoADListener.onReady();
            }

            @MainThread
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Each delivered ad replaces the previous one and receives its own interaction
                // listener.
                ttRewardVideoAd = ad;
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                        // A playback failure is reported the same way as a load error.
                        videoADListener.onNoReward();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                        if (rewardVerify) {
                            videoADListener.onReward();
                        }
                    }
                });
            }
        });
    }
}
