package com.callevex.manager;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.callevex.entry.AdIdModel;
import com.callevex.manager.toutiao.SplashLoader;
import com.callevex.manager.toutiao.TTAdManagerHolder;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the game and the ad sources meet: one ISdk per entry of ad_ids.json, in its order.
 */
public class SdkManager {

    private static SdkManager sdkManager;

    private static String TAG = "SdkManager";

    private Activity activity;

    private final List<ISdk> sdks = new ArrayList<>();

    private int splashIndex;

    private int bannerIndex;

    private ViewGroup bannerContainer;

    /**
     * Lazy singleton without locking, like the ISdk classes.
     */
    public static SdkManager getInstance() {
        if (sdkManager == null)
            sdkManager = new SdkManager();
        return sdkManager;
    }

    /**
     * A source whose ids hold a "spovid" gets the V class, which shows a video as its spot.
     */
    public void init(Activity act) {
        this.activity = act;
        MySDK.init(act);
        TTAdManagerHolder.init(act);
        // Clearing and zeroing let a second init start over instead of appending the same sources
        // twice.
        sdks.clear();
        splashIndex = 0;
        bannerIndex = 0;
        for (AdIdModel ids : MySDK.getIdModels()) {
            boolean video = ids.getStringV("spovid") != null;
            ISdk sdk;
            // Any channel but gdt, a missing one included, gets a ByteDance class.
            if (PChannel.TAG_GDT.equals(ids.getStringV("channel"))) {
                sdk = video ? QQSdkV.getInstance() : QQSdk.getInstance();
            } else {
                sdk = video ? ByteDanceSdkV.getInstance() : ByteDanceSdk.getInstance();
            }
            sdk.init(act);
            sdks.add(sdk);
        }
        Log.d(TAG, "init sources:" + sdks.size());
    }

    /**
     * Each call takes the next source, so a splash that times out hands on to the one after it;
     * with no source left the container is cleared.
     */
    public void showSplash(ViewGroup viewGroup) {
        if (splashIndex >= sdks.size()) {
            viewGroup.removeAllViews();
            return;
        }
        // The ids list and sdks share order and length, so one index picks a source and the entry
        // that built it.
        AdIdModel ids = MySDK.getIdModels().get(splashIndex);
        ISdk sdk = sdks.get(splashIndex++);
        Log.d(TAG, "showSplash " + ids.getStringV("channel"));
        if (PChannel.TAG_GDT.equals(ids.getStringV("channel"))) {
            sdk.showSplash(viewGroup);
        } else {
            // ByteDance splashes skip the source's own showSplash and go through a new
            // SplashLoader with the spsid.
            new SplashLoader(activity).load(ids.getSpsid(), viewGroup);
        }
    }

    public void showBanner(ViewGroup viewGroup) {
        bannerContainer = viewGroup;
        // With no sources this throws IndexOutOfBoundsException; the container is kept for
        // errorOrClickNextBanner.
        sdks.get(bannerIndex).showBanner(viewGroup);
    }

    public void closeBanner(ViewGroup viewGroup) {
        sdks.get(bannerIndex).closeBanner(viewGroup);
    }

    /**
     * Closes the current banner and moves on to the next source, after the last the first; with
     * show true its banner goes into the container that showBanner was given.
     */
    public void errorOrClickNextBanner(boolean show) {
        sdks.get(bannerIndex).closeBanner(bannerContainer);
        // Wraps round: with 3 sources, index 2 becomes (2 + 1) % 3 = 0.
        bannerIndex = (bannerIndex + 1) % sdks.size();
        if (show)
            sdks.get(bannerIndex).showBanner(bannerContainer);
    }

    /**
     * Spots always come from the first source, whatever the banner and splash indexes are.
     */
    public void loadSpot() {
        sdks.get(0).loadSpot();
    }

    public void showSpot(ViewGroup viewGroup) {
        sdks.get(0).showSpot(viewGroup);
    }
}
