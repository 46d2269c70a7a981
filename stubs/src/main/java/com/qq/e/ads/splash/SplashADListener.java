/* Stand-in for the Tencent ad SDK (com.qq.e), not its code: only the members this project calls. */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADPresent();

    void onADExposure();

    void onNoAD(AdError error);

    void onADDismissed();

    void onADClicked();

    void onADTick(long millisUntilFinished);
}
