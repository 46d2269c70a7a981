/* Stand-in for the Tencent ad SDK (com.qq.e), not its code: only the members this project calls. */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adstub.AdStub;
import com.qq.e.comm.util.AdError;

/** Loads and shows at once: a plain splash in the container, with a skip control. */
public class SplashAD {

    public SplashAD(Activity activity, final ViewGroup container, String appId, final String posId,
                    final SplashADListener listener) {
        // Never ticks or times out, unlike the real splash, which counts down.
        AdStub.later(0, () -> {
            if (AdStub.empty(posId)) {
                listener.onNoAD(AdError.noSlot());
                return;
            }
            container.addView(AdStub.fill(new FrameLayout(activity), "Tencent splash", AdStub.SPLASH_COLOUR,
                    "Skip", listener::onADDismissed, listener::onADClicked),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
        });
    }
}
