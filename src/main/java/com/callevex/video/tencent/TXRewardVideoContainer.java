/*
 * Loads and shows reward video ads through the ad SDK for the channel tagged TAG_GDT, reporting to
 * a VideoADListener. loadVideoAD first checks storage and phone-state permissions, then drops any
 * old ad, reads the app and position ids from MySDK and starts a load. onADLoad signals onReady
 * only for an ad that is unshown and not near expiry. onReward forwards the reward and onError
 * reports onNoReward. show plays the stored ad and destroy forgets it.
 */
package com.callevex.video.tencent;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import com.callevex.entry.AdIdModel;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.callevex.video.common.LogUtils;
import com.callevex.video.common.VideoADListener;
import com.callevex.video.common.VideoContainerImpl;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

public class TXRewardVideoContainer extends VideoContainerImpl {

    /**
     * No-op until loadVideoAD has created an ad object.
     */
    @Override
    public void show() {
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD();
        }
    }

    @Override
    public void destroy() {
        // Only drops the reference; nothing is released inside the SDK.
        rewardVideoAD = null;
    }

    private RewardVideoAD rewardVideoAD;

    /**
     * On API 23 and above, if either permission is missing, both are requested with request code 0
     * and the method returns without loading or calling the listener, so the caller must invoke
     * loadVideoAD again after the grant.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void loadVideoAD(Activity activity, final VideoADListener videoADListener) {
        //申请所需权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                )) {
            activity.requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            }, 0);
            return;
        }

        // Clears the previous ad so show cannot replay a stale one while the new load is pending.
        destroy();

        AdIdModel adIdModel = MySDK.getIdModel(PChannel.TAG_GDT);

        String appID = adIdModel.getAppid();
        // The reward position id comes from the model's award id.
        String posID = adIdModel.getAwardid();

        rewardVideoAD = new RewardVideoAD(activity, appID, posID, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // 分别检查广告是否已经展示过或者是是否已经过期。
                if (!rewardVideoAD.hasShown()) {
                    // One second of margin: with an expire timestamp of 60000 the ad counts as
                    // ready only while elapsedRealtime is below 59000.
                    long delta = 1000;//给广告过期时间留出1秒余量
                    if (SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - delta)) {
                        //广告成功加载，通知广告已就绪
                        videoADListener.onReady();
                    } else {
                        // Expired and already shown ads are only logged; the listener receives
                        // neither onReady nor onNoReward.
                        LogUtils.log("激励视频广告已过期，请再次请求广告后进行广告展示！");
                    }
                } else {
                    LogUtils.log("此条广告已经展示过，请再次请求广告后进行广告展示！");
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward() {
                // Null-checked here and in onError, though onADLoad calls the listener without a
                // check.
                if (videoADListener != null) {
                    videoADListener.onReward();
                }
            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {

            }

            @Override
            public void onError(AdError adError) {
                // Any SDK error, during loading or playback, becomes onNoReward; the code and
                // message are joined into a single log entry.
                if (videoADListener != null) {
                    videoADListener.onNoReward();
                }
                LogUtils.log("视频广告加载失败", adError.getErrorCode() + adError.getErrorMsg());
            }
        });
        //加载广告
        rewardVideoAD.loadAD();
    }

}
