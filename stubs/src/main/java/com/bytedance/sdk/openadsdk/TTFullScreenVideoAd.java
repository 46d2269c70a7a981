/* Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not its code: only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import adstub.AdStub;

/** A full-screen video shown as a plain dialog. */
public class TTFullScreenVideoAd {

    public void showFullScreenVideoAd(Activity activity) {
        AdStub.dialog(activity, "ByteDance full-screen video", () -> { });
    }
}
