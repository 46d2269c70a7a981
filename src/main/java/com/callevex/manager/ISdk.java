package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad source as SdkManager drives it; init must come before every other call.
 */
public interface ISdk {

    void init(Activity act);

    void showBanner(ViewGroup viewGroup);

    void closeBanner(ViewGroup viewGroup);

    void showSplash(ViewGroup viewGroup);

    void showSpot(ViewGroup viewGroup);

    /**
     * Preloads a spot for showSpot; SdkManager only ever calls this on the first source.
     */
    void loadSpot();

    void onDestory();
}
