package com.callevex.video.common;

import android.app.Activity;

/**
 * A rewarded video of one ad source: loadVideoAD, then show after the listener's onReady.
 */
public abstract class VideoContainerImpl {

    public abstract void show();

    public abstract void destroy();

    /**
     * The base only logs the class name; it neither loads nor calls the listener.
     */
    public void loadVideoAD(Activity activity, VideoADListener videoADListener) {
        LogUtils.log("loadVideoAD " + getClass().getSimpleName());
    }
}
