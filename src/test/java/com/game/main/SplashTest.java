/*
 * Checks how splashes hand off and end. A ByteDance splash that answers too late gives way to the
 * next source's Tencent splash, and a ByteDance splash leaves when skipped or when it is over. The
 * Tencent video source's splash clears five seconds after its request. TTAdSdk.responseTimeMillis
 * is a static that tests change, so it is saved when the instance is made and restored after each
 * test.
 */
package com.game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.callevex.manager.QQSdkV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private final long responseTime = TTAdSdk.responseTimeMillis;

    @After
    public void restoreResponseTime() {
        TTAdSdk.responseTimeMillis = responseTime;
    }

    @Test
    public void timedOutByteDanceSplashHandsOnToTencentsWhichSkipClears() {
        // 4000 ms is above TTAdNative.SPLASH_TIME_LIMIT_MILLIS (3000), so the ByteDance request
        // gets onTimeout at 3000 ms instead of an ad.
        TTAdSdk.responseTimeMillis = 4000;
        GameMain game = Screen.start();
        // At 2900 ms nothing shows yet; by 3100 ms the timeout has fired and the Tencent splash is
        // expected in its place.
        Screen.idle(2900);
        assertEquals(0, game.splashContainer.getChildCount());
        Screen.idle(200);
        assertNotNull(Screen.find(game.splashContainer, "Tencent splash"));
        Screen.find(game.splashContainer, "Skip").performClick();
        assertEquals(0, game.splashContainer.getChildCount());
    }

    @Test
    public void byteDanceSplashClearsWhenSkippedOrOver() {
        GameMain game = Screen.start();
        Screen.idle(1000);
        Screen.find(game.splashContainer, "Skip").performClick();
        assertEquals(0, game.splashContainer.getChildCount());

        // A second start calls SdkManager.init again, which sets splashIndex back to 0, so the
        // ByteDance splash comes first once more.
        game = Screen.start();
        Screen.idle(1000);
        assertEquals(1, game.splashContainer.getChildCount());
        // After five more seconds, the splash is expected to have ended by itself and cleared the
        // container.
        Screen.idle(5000);
        assertEquals(0, game.splashContainer.getChildCount());
    }

    @Test
    public void tencentVideoSourcesSplashIsGoneFiveSecondsAfterItsRequest() {
        GameMain game = Screen.start();
        FrameLayout container = new FrameLayout(game);
        QQSdkV.getInstance().init(game);
        QQSdkV.getInstance().showSplash(container);
        // At 4900 ms after the request the splash must still be there, and by 5000 ms it must be
        // gone.
        Screen.idle(4900);
        assertNotNull(Screen.find(container, "Tencent splash"));
        Screen.idle(100);
        assertEquals(0, container.getChildCount());
    }
}
