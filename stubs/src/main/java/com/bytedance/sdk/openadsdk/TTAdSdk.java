/* Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not its code: only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    /** How long the stand-in service takes to answer a request; a test may set it. */
    public static long responseTimeMillis = 100;

    private static TTAdManager adManager;

    /**
     * Ignores both arguments; the real SDK initializes from the config.
     */
    public static void init(Context context, TTAdConfig config) {
        adManager = new TTAdManager();
    }

    /** Null until init. */
    public static TTAdManager getAdManager() {
        return adManager;
    }
}
