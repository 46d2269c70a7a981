/*
 * Same ISdk adapter shape as the banner and interstitial one, but the spot slot uses a video
 * interstitial loaded with the "spovid" id, and splash requests do nothing. A single lazily
 * created instance holds the Activity from init and the current video loader. loadSpot creates
 * that loader and showSpot later shows it.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.callevex.manager.toutiao.BannerLoader;
import com.callevex.manager.toutiao.VideoInterLoader;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;

public class ByteDanceSdkV implements ISdk {

    private static ByteDanceSdkV toutiaoSdk;
    private Activity activity;


    public static ByteDanceSdkV getInstance() {
        if (toutiaoSdk == null)
            toutiaoSdk = new ByteDanceSdkV();
        return toutiaoSdk;
    }



    @Override
    public void init(Activity act) {
        this.activity = act;
    }

    @Override
    public void showBanner(ViewGroup viewGroup) {
        new BannerLoader(activity).load(MySDK.getIdModel(PChannel.TAG_TOUTIAO).getBid(), viewGroup);
    }

    @Override
    public void closeBanner(ViewGroup viewGroup) {
        viewGroup.removeAllViews();
    }

    /**
     * Left empty, so a splash request through this adapter puts nothing in the view.
     */
    @Override
    public void showSplash(ViewGroup viewGroup) {
    }

    VideoInterLoader vload;
    @Override
    public void showSpot(ViewGroup viewGroup) {
        // Any existing loader is shown without a readiness check. When none exists, this call only
        // starts a load, so the ad can appear only on a later showSpot.
        if(vload!=null){
            vload.show();
        }else {
            loadSpot();
        }
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void loadSpot() {
        vload = new VideoInterLoader(activity);
        vload.load(MySDK.getIdModel(PChannel.TAG_TOUTIAO).getStringV("spovid"));

    }


}
