/* Stand-in for the Tencent ad SDK (com.qq.e), not its code: only the members this project calls. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.os.SystemClock;

import adstub.AdStub;
import com.qq.e.comm.util.AdError;

/** A rewarded video shown as a plain dialog; closing it counts as watched to the end. */
public class RewardVideoAD {

    /** How long a loaded ad may wait to be shown. */
    static final long LIFETIME_MILLIS = 30 * 60 * 1000;

    private final Activity activity;
    private final String posId;
    private final RewardVideoADListener listener;
    private long expireTimestamp;
    private boolean shown;

    public RewardVideoAD(Activity activity, String appId, String posId, RewardVideoADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStub.later(0, () -> {
            if (AdStub.empty(posId)) {
                listener.onError(AdError.noSlot());
                return;
            }
            expireTimestamp = SystemClock.elapsedRealtime() + LIFETIME_MILLIS;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        shown = true;
        AdStub.dialog(activity, "Tencent rewarded video", () -> {
            listener.onReward();
            listener.onVideoComplete();
            listener.onADClose();
        });
        listener.onADShow();
        listener.onADExpose();
    }

    public boolean hasShown() {
        return shown;
    }

    /** In SystemClock.elapsedRealtime() time. */
    public long getExpireTimestamp() {
        return expireTimestamp;
    }
}
