/* Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not its code: only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import adstub.AdStub;

/** A plain banner view with a word on it. */
public class TTBannerAd {

    private final TextView view;

    TTBannerAd(Context context) {
        view = new TextView(context);
        view.setText("ByteDance banner");
        view.setTextColor(0xffffffff);
        view.setBackgroundColor(AdStub.BANNER_COLOUR);
    }

    public View getBannerView() {
        return view;
    }
}
