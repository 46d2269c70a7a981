/*
 * Adapts one ad network to the ISdk interface through a single lazily created instance. init
 * stores the Activity that every later loader is built with. Banners and interstitials are loaded
 * by helper loaders using ids looked up under PChannel.TAG_TOUTIAO, and splash requests are passed
 * on to SdkManager. init must run before any show or load call, since the loaders receive the
 * stored Activity.
 */
package com.callevex.manager;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.callevex.manager.toutiao.BannerLoader;
import com.callevex.manager.toutiao.InterLoader;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;

public class ByteDanceSdk implements ISdk {
    String TAG = ByteDanceSdk.class.getSimpleName();

    private static ByteDanceSdk toutiaoSdk;
    private Activity activity;


    /**
     * Creates the shared instance on the first call; later calls return the same object.
     */
    public static ByteDanceSdk getInstance() {
        if (toutiaoSdk == null)
            toutiaoSdk = new ByteDanceSdk();
        return toutiaoSdk;
    }

    void log(String msg) {
        Log.d(TAG, msg);
    }

    @Override
    public void init(Activity act) {
        this.activity = act;
    }

    @Override
    public void showBanner(ViewGroup viewGroup) {
        // Each call builds a fresh loader, so repeated calls start a new load into the same
        // container.
        new BannerLoader(activity).load(MySDK.getIdModel(PChannel.TAG_TOUTIAO).getBid(), viewGroup);
    }

    @Override
    public void closeBanner(ViewGroup viewGroup) {
        viewGroup.removeAllViews();
    }

    @Override
    public void showSplash(ViewGroup viewGroup) {
        log("showSplash");
        SdkManager.getInstance().showSplash(viewGroup);
    }

    InterLoader spot = null;
    @Override
    public void showSpot(ViewGroup viewGroup) {
        // A spot prepared earlier is shown only once it reports ready. Otherwise a new loader
        // replaces it and loads with the flag set to true, where loadSpot passes false.
        if(spot!=null&&spot.isReady()){
            spot.show();
        }else {
            spot = new InterLoader(activity);
            spot.load(MySDK.getIdModel(PChannel.TAG_TOUTIAO).getSpoid(),true);
        }

    }

    @Override
    public void onDestory() {

    }

    @Override
    public void loadSpot() {

        // Replaces any previous loader, so a spot that has not been shown is dropped.
        spot = new InterLoader(activity);
        spot.load(MySDK.getIdModel(PChannel.TAG_TOUTIAO).getSpoid(),false);

    }


}
