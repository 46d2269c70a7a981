/* Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not its code: only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import adstub.AdStub;

/** A plain splash view with a skip control; it is over SHOW_TIME_MILLIS after it is shown. */
public class TTSplashAd {

    static final long SHOW_TIME_MILLIS = 5000;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final FrameLayout view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = AdStub.fill(new FrameLayout(context), "ByteDance splash", AdStub.SPLASH_COLOUR, "Skip",
                () -> listener.onAdSkip(), () -> listener.onAdClicked(getSplashView(), 0));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        AdStub.later(0, () -> listener.onAdShow(view, 0));
        AdStub.later(SHOW_TIME_MILLIS, () -> {
            if (view.getParent() != null) {
                listener.onAdTimeOver();
            }
        });
    }
}
