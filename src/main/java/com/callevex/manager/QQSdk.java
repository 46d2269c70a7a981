/*
 * Drives the com.qq.e banner, splash and interstitial ads behind ISdk, using app and slot ids from
 * the TAG_GDT id model and the Activity stored by init. Banners sit in a bottom-centred container
 * and reload on click, and closing one asks SdkManager for the next banner. Interstitials take two
 * paths: loadSpot preloads and marks isReady when an ad arrives, while showSpot either shows that
 * ad or falls back to loadShow, which loads and shows in one step. isReady, times, close and the
 * current ad objects are fields shared between these calls and their SDK callbacks. init must run
 * first, because every ad object is built from mAct.
 */
package com.callevex.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.entry.AdIdModel;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class QQSdk implements ISdk {

    /**
     * Created on the first getInstance call; the private constructor keeps other code from making
     * another instance.
     */
    private static QQSdk qqSdk;

    private static String TAG = "gdt-my";


    private Activity mAct;

    private QQSdk() {

    }

    public static QQSdk getInstance() {
        if (qqSdk == null)
            qqSdk = new QQSdk();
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
     * The banner currently attached. showBanner destroys it before creating another, and
     * closeBanner destroys it and clears the field.
     */
    private UnifiedBannerView adv;

    @Override
    public void showBanner(ViewGroup viewGroup) {
        try {
            // A new wrapper is added to viewGroup on every call. Calling showBanner again without
            // closeBanner therefore stacks another container in the same parent.
            FrameLayout bannerContainer = new FrameLayout(mAct);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            viewGroup.addView(bannerContainer, params);
            // Destroying the previous banner first keeps one banner view live at a time.
            if (adv != null) {
                adv.destroy();
                adv = null;
            }
            // Held in a final local so the listener below can log the slot id in onNoAD.
            final AdIdModel ai = MySDK.getIdModel(PChannel.TAG_GDT);
            if (adv == null) {
                adv = new UnifiedBannerView(mAct, ai.getAppid(), ai.getStringV("b2id"), new UnifiedBannerADListener() {

                    @Override
                    public void onNoAD(AdError error) {
                        log("banner-onNoAD  code:" + error.getErrorCode() + "  msg:" + error.getErrorMsg()+"   bid:"+ai.getStringV("b2id"));
                    }

                    @Override
                    public void onADReceive() {
                        log("onADReceive");
                    }

                    @Override
                    public void onADOpenOverlay() {
                    }

                    @Override
                    public void onADLeftApplication() {
                    }

                    @Override
                    public void onADExposure() {
                        log("onADExposure");
                    }

                    @Override
                    public void onADClosed() {
                        // Closing the banner tells SdkManager to move on to the next banner.
                        SdkManager.getInstance().errorOrClickNextBanner(true);
                    }

                    @Override
                    public void onADCloseOverlay() {
                    }

                    @Override
                    public void onADClicked() {
                        log("onADClicked");
                        // A click requests a fresh ad into the same banner view.
                        adv.loadAD();
                    }
                });
            }
            // The load starts before the view is attached. The view is added to the container
            // right after, sized by getUnifiedBannerLayoutParams.
            adv.loadAD();
            bannerContainer.addView(adv, getUnifiedBannerLayoutParams());
            log("showBanner :"+ai.getStringV("b2id"));
        } catch (Exception e) {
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
        // Clears the whole parent, including containers added by every earlier showBanner, and
        // then releases the banner.
        viewGroup.removeAllViews();
        if (adv != null) {
            adv.destroy();
            adv = null;
        }
    }

    /**
     * False while a splash is showing; true once the splash fails, is dismissed or is clicked.
     */
    boolean close;

    @Override
    public void showSplash(final ViewGroup view) {
        log("showSplash");
        try {
            final AdIdModel ai = MySDK.getIdModel(PChannel.TAG_GDT);
            // The splash renders into the given view. On failure, dismissal or click, the view is
            // emptied at once through removeAd with no delay.
            new SplashAD(mAct, view, ai.getAppid(), ai.getSpsid(), new SplashADListener() {
                @Override
                public void onADPresent() {
                    close = false;
                    log("splash-onADPresent");
                }

                @Override
                public void onADExposure() {
                    log("splash-onADExposure");
                }

                @Override
                public void onNoAD(AdError error) {
                    removeAd(view, false);
                    close = true;
                    log("splash-onNoAD  code:" + error.getErrorCode() + "  msg:" + error.getErrorMsg() + "  id:" + ai.getSpsid());
                }

                @Override
                public void onADDismissed() {
                    removeAd(view, false);
                    close = true;
                    log("splash-onADDismissed");

                }

                @Override
                public void onADClicked() {
                    removeAd(view, false);
                    close = true;
                    log("splash-onADClicked");
                }

                @Override
                public void onADTick(long millisUntilFinished) {
                }
            });
        } catch (Exception e) {
            log("splash msg:" + e.getMessage() + "   err:" + e);
        }

    }

    /**
     * The interstitial most recently created by loadSpot or loadShow; each new call to either one
     * replaces it.
     */
    private UnifiedInterstitialAD interstitialAd;

    @Override
    public void loadSpot() {
        // Cleared first so a show call made before the new ad arrives does not reuse the previous
        // one.
        isReady = false;
        try {
            interstitialAd = new UnifiedInterstitialAD(mAct, MySDK.getIdModel(PChannel.TAG_GDT).getAppid(), MySDK.getIdModel(PChannel.TAG_GDT).getStringV("spo2id"), new UnifiedInterstitialADListener() {

                @Override
                public void onNoAD(AdError error) {
                    log("spot-onNoAD  code:" + error.getErrorCode() + "  msg:" + error.getErrorMsg());
                }

                @Override
                public void onADReceive() {
                    log("spot-onADReceive");
                    // showSpot resets isReady, so a used ad is not shown again.
                    isReady = true;
                    times = System.currentTimeMillis();
                }

                @Override
                public void onADOpened() {
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClosed() {
                    log("spot-onADClosed");

                }

                @Override
                public void onADClicked() {
                    log("spot-onADClicked");

                }


            });
            interstitialAd.loadAD();
        } catch (Exception err) {
            log("spot msg:" + err.getMessage() + "   err:" + err);
        }
    }

    /**
     * True from the moment a preloaded ad arrives until the next showSpot consumes it. Only the
     * loadSpot listener sets it.
     */
    boolean isReady = false;

    long times = 0;

    @Override
    public void showSpot(ViewGroup viewGroup) {
        log("showSpot isReady:" + isReady);
        // There are three cases: no ad object yet, a preloaded ad that is ready, or one still
        // loading or failed. The first and last cases both start loadShow.
        if (interstitialAd == null) {
            times = System.currentTimeMillis();
            loadShow();
        } else if (isReady) {
            isReady = false;
            interstitialAd.show();
        } else {
            // Starts a load-and-show request, replacing the ad object even if a preload has not
            // finished.
            loadShow();
        }
    }

    /**
     * Builds a new interstitial for the same slot and shows it as soon as it is received, leaving
     * isReady untouched. Failures are only logged.
     */
    void loadShow() {
        try {
            interstitialAd = new UnifiedInterstitialAD(mAct, MySDK.getIdModel(PChannel.TAG_GDT).getAppid(), MySDK.getIdModel(PChannel.TAG_GDT).getStringV("spo2id"), new UnifiedInterstitialADListener() {

                @Override
                public void onNoAD(AdError error) {
                    log("spot-onNoAD  code:" + error.getErrorCode() + "  msg:" + error.getErrorMsg());
                }

                @Override
                public void onADReceive() {
                    log("spot-onADReceive");
                    // Reads the field at callback time, so it shows whatever ad object is stored
                    // by then, which is this one unless another load has replaced it.
                    interstitialAd.show();
                }

                @Override
                public void onADOpened() {
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClosed() {
                    log("spot-onADClosed");

                }

                @Override
                public void onADClicked() {
                    log("spot-onADClicked");

                }


            });
            interstitialAd.loadAD();
        } catch (Exception err) {
            log("spot msg:" + err.getMessage() + "   err:" + err);
        }
    }

    @Override
    public void onDestory() {

    }


    /**
     * With isDelay false, the view is emptied immediately. With true, the removal is posted 5000
     * ms later on a Handler bound to the calling thread's Looper, so that path must run on a
     * thread that has a Looper. Every call in this class passes false.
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
