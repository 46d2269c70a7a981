/*
 * Same banner and splash handling as the interstitial variant, but the spot slot uses a rewarded
 * video from the "spovid" id. loadSpot preloads a video and sets isReady only when the video
 * arrives unshown and is not about to expire. showSpot plays that video once, or calls loadShow,
 * which loads and plays in one step. The splash container is also cleared 5 seconds after the
 * request, whatever the callbacks report. init must run first, because every ad object is built
 * from mAct.
 */
package com.callevex.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class QQSdkV implements ISdk {

    /**
     * Created on the first getInstance call; the private constructor keeps it the only instance.
     */
    private static QQSdkV qqSdk;

    private static String TAG = "gdt-my";


    private Activity mAct;

    private QQSdkV() {

    }

    public static QQSdkV getInstance() {
        if (qqSdk == null)
            qqSdk = new QQSdkV();
        return qqSdk;
    }

    @Override
    public void init(Activity act) {
        this.mAct = act;
    }

    void log(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * The banner currently attached. Each showBanner destroys and replaces it, and closeBanner
     * destroys it and clears the field.
     */
    private UnifiedBannerView adv;

    @Override
    public void showBanner(ViewGroup viewGroup) {
        try {
            // A new wrapper is added to viewGroup on every call, so repeated calls without
            // closeBanner stack containers in the same parent.
            FrameLayout bannerContainer = new FrameLayout(mAct);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            viewGroup.addView(bannerContainer, params);
            if (adv != null) {
                adv.destroy();
                adv = null;
            }
            if (adv == null) {
                // The ids are looked up again from MySDK on each use instead of being kept in a
                // local.
                adv = new UnifiedBannerView(mAct, MySDK.getIdModel(PChannel.TAG_GDT).getAppid(), MySDK.getIdModel(PChannel.TAG_GDT).getStringV("b2id"), new UnifiedBannerADListener() {

                    @Override
                    public void onNoAD(AdError error) {
                        log("banner-onNoAD  code:" + error.getErrorCode() + "  msg:" + error.getErrorMsg()+"   bid:"+MySDK.getIdModel(PChannel.TAG_GDT).getStringV("b2id"));
                    }

                    @Override
                    public void onADReceive() {
                    }

                    @Override
                    public void onADOpenOverlay() {
                    }

                    @Override
                    public void onADLeftApplication() {
                    }

                    @Override
                    public void onADExposure() {
                    }

                    @Override
                    public void onADClosed() {
                        // Closing the banner asks SdkManager for the next banner.
                        SdkManager.getInstance().errorOrClickNextBanner(true);
                    }

                    @Override
                    public void onADCloseOverlay() {
                    }

                    @Override
                    public void onADClicked() {
                        // A click reloads a fresh ad into the same view.
                        adv.loadAD();
                    }
                });
            }
            adv.loadAD();
            bannerContainer.addView(adv, getUnifiedBannerLayoutParams());
            log("showBanner");
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so a failed banner leaves only an empty
            // container behind.
            log(e.getMessage());
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        mAct.getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }


    @Override
    public void closeBanner(ViewGroup viewGroup) {
        // Empties the whole parent, including every container that earlier showBanner calls
        // stacked there.
        viewGroup.removeAllViews();
        if (adv != null) {
            adv.destroy();
            adv = null;
        }
    }

    /**
     * False while a splash is showing; true after it fails, is dismissed or is clicked.
     */
    boolean close;

    @Override
    public void showSplash(final ViewGroup view) {
        log("showSplash");
        try {
            new SplashAD(mAct, view, MySDK.getIdModel(PChannel.TAG_GDT).getAppid(), MySDK.getIdModel(PChannel.TAG_GDT).getSpsid(), new SplashADListener() {
                @Override
                public void onADPresent() {
                    close = false;
                }

                @Override
                public void onADExposure() {
                }

                @Override
                public void onNoAD(AdError error) {
                    // Each ending callback empties the container right away, without going through
                    // removeAd.
                    view.removeAllViews();
                    close = true;
                    log("splash-onNoAD  code:" + error.getErrorCode() + "  msg:" + error.getErrorMsg());
                }

                @Override
                public void onADDismissed() {
                    view.removeAllViews();
                    close = true;
                }

                @Override
                public void onADClicked() {
                    view.removeAllViews();
                    close = true;
                }

                @Override
                public void onADTick(long millisUntilFinished) {
                }
            });
            // Runs right after the splash is requested. The container is emptied 5000 ms later
            // even if the splash is still showing or a callback already cleared it.
            removeAd(view, true);
        } catch (Exception e) {
            log("splash msg:" + e.getMessage() + "   err:" + e);
        }
    }

    /**
     * The rewarded video most recently created by loadSpot or loadShow; each new call to either
     * one replaces it.
     */
    RewardVideoAD rewardVideoAD;

    @Override
    public void loadSpot() {
        // Reset first so showSpot cannot replay the previous video while this one loads.
        isReady = false;
        try {
            rewardVideoAD = new RewardVideoAD(mAct, MySDK.getIdModel(PChannel.TAG_GDT).getAppid(), MySDK.getIdModel(PChannel.TAG_GDT).getStringV("spovid"), new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                    // 广告加载成功，可在此回调后进行广告展示
                    if (!rewardVideoAD.hasShown()) {
                        long delta = 1000;//建议提前1秒展示
                        // The video counts as ready only if the current elapsedRealtime is more
                        // than delta (1000 ms) before the expiry timestamp. With an expiry of
                        // 60000, a load at 58500 is ready (58500 < 59000), while a load at 59200
                        // is not.
                        if (SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - delta)) {
                            isReady = true;
                        } else {
                            //广告过期
                            log("激励视频广告已过期，请再次请求广告后进行广告展示！");
                        }
                    } else {
                        // isReady stays false in both rejection branches, so the next showSpot
                        // falls through to loadShow.
                        log("此条广告已经展示过，请再次请求广告后进行广告展示！");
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
                    // A load error is only logged and isReady stays false.
                    log("视频广告加载失败  code:" + adError.getErrorCode() + "    msg:" + adError.getErrorMsg());
                }
            });
            rewardVideoAD.loadAD();
        } catch (Exception err) {
            log("spot msg:" + err.getMessage() + "   err:" + err);
        }
    }

    /**
     * True while a preloaded video is valid and has not been played. Only the loadSpot listener
     * sets it, and showSpot clears it.
     */
    boolean isReady = false;

    long times = 0;

    @Override
    public void showSpot(ViewGroup viewGroup) {
        log("showSpot video isReady:" + isReady);
        // If no video object exists, or the current one is not ready, a load-and-play request
        // starts instead.
        if (rewardVideoAD == null) {
            times = System.currentTimeMillis();
            loadShow();
        } else if (isReady) {
            // Cleared before playing so the same video is not shown twice.
            isReady = false;
            rewardVideoAD.showAD();
        } else {
            loadShow();
        }
    }

    /**
     * Creates a new video for the same slot and plays it as soon as it loads. Unlike the loadSpot
     * listener, it makes no hasShown or expiry check.
     */
    void loadShow() {
        try {
            rewardVideoAD = new RewardVideoAD(mAct, MySDK.getIdModel(PChannel.TAG_GDT).getAppid(), MySDK.getIdModel(PChannel.TAG_GDT).getStringV("spovid"), new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                    // 广告加载成功，可在此回调后进行广告展示
                    rewardVideoAD.showAD();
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
                    log("视频广告加载失败  code:" + adError.getErrorCode() + "    msg:" + adError.getErrorMsg());
                }
            });
            rewardVideoAD.loadAD();
        } catch (Exception err) {
            log("spot msg:" + err.getMessage() + "   err:" + err);
        }
    }

    @Override
    public void onDestory() {

    }

    /**
     * With isDelay false, the view is emptied now. With true, removal is posted 5000 ms later on a
     * Handler tied to the calling thread's Looper. showSplash uses the delayed path, so it must be
     * called on a thread that has a Looper.
     */
    private void removeAd(final ViewGroup view, boolean isDelay) {
        log("removeAd splashad isDelay:" + isDelay);
        if (!isDelay) {
            view.removeAllViews();
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    log("removeAd splashad");
                    view.removeAllViews();
                }
            }, 5000);
        }

    }


}
