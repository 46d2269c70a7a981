package com.callevex.manager.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;

/**
 * Sets the ByteDance ad SDK up once, with the toutiao source's app id, and hands out its manager.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static void init(Context context) {
        // The flag keeps TTAdSdk.init to one call however many activities start.
        if (sInit)
            return;
        // Needs MySDK.init first and a toutiao entry; otherwise this throws NullPointerException.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(MySDK.getIdModel(PChannel.TAG_TOUTIAO).getAppid())
                .build());
        sInit = true;
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
