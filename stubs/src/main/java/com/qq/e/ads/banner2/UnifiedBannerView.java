/* Stand-in for the Tencent ad SDK (com.qq.e), not its code: only the members this project calls. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import adstub.AdStub;
import com.qq.e.comm.util.AdError;

/** A plain banner with a close control; each loadAD fills it anew. */
public class UnifiedBannerView extends FrameLayout {

    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStub.later(0, () -> {
            if (destroyed) {
                return;
            }
            if (AdStub.empty(posId)) {
                listener.onNoAD(AdError.noSlot());
                return;
            }
            removeAllViews();
            AdStub.fill(this, "Tencent banner", AdStub.BANNER_COLOUR, "X", listener::onADClosed, listener::onADClicked);
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
