/*
 * Checks each source's interstitial directly, without SdkManager. An ad that has been loaded ahead
 * shows at once as a dialog. A show with nothing loaded starts a fresh load, and its dialog
 * appears only after the looper runs. Every source is initialised against the started game
 * activity, and dialogs are read and closed through Screen.
 */
package com.callevex.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.game.main.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpotTest {

    /**
     * JUnit makes a new instance of this class for each test method, so each test gets its own
     * started game.
     */
    private final Activity game = Screen.start();

    /** Closes the dialog that shows now, and tells what it said. */
    private static String closeShownDialog() {
        String message = Screen.message(Screen.dialog());
        Screen.dialog().dismiss();
        // idle(0) runs whatever the close has already made due on the main looper, before the
        // caller goes on.
        Screen.idle(0);
        return message;
    }

    @Test
    public void tencentInterstitialShowsThePreloadedOneOnceThenLoadsAgain() {
        QQSdk sdk = QQSdk.getInstance();
        sdk.init(game);
        // The container is null because the spot shows as a dialog; the assertions look only at
        // dialogs.
        sdk.showSpot(null);
        // Right after init nothing is ready, so the dialog may only appear once the looper runs.
        assertNull(Screen.dialog());
        Screen.idle(0);
        assertEquals("Tencent interstitial", closeShownDialog());

        sdk.loadSpot();
        Screen.idle(0);
        // Loading alone must not show anything; the preloaded ad only appears on the showSpot that
        // follows.
        assertNull(Screen.dialog());
        sdk.showSpot(null);
        assertEquals("Tencent interstitial", closeShownDialog());

        // A second show without a new loadSpot: the used ad is expected to be gone, so the dialog
        // comes only after idling.
        sdk.showSpot(null);
        assertNull(Screen.dialog());
        Screen.idle(0);
        assertEquals("Tencent interstitial", closeShownDialog());
    }

    @Test
    public void byteDanceInterstitialIsShownOnceThenLoadedAgain() {
        ByteDanceSdk sdk = ByteDanceSdk.getInstance();
        sdk.init(game);
        sdk.loadSpot();
        // One second is given for the ByteDance load to answer before anything is shown.
        Screen.idle(1000);
        assertNull(Screen.dialog());
        sdk.showSpot(null);
        assertEquals("ByteDance interstitial", closeShownDialog());

        sdk.showSpot(null);
        assertNull(Screen.dialog());
        Screen.idle(1000);
        assertEquals("ByteDance interstitial", closeShownDialog());
    }

    @Test
    public void videoSourcesShowTheirPreloadedVideo() {
        // sdks[i] and videos[i] go together: each source must show the message at the same index.
        ISdk[] sdks = {QQSdkV.getInstance(), ByteDanceSdkV.getInstance()};
        String[] videos = {"Tencent rewarded video", "ByteDance full-screen video"};
        for (int i = 0; i < sdks.length; i++) {
            sdks[i].init(game);
            sdks[i].loadSpot();
            Screen.idle(1000);
            assertNull(Screen.dialog());
            sdks[i].showSpot(null);
            assertEquals(videos[i], closeShownDialog());
        }
        // The Tencent video is used up once shown: the next call loads a new one.
        sdks[0].showSpot(null);
        assertNull(Screen.dialog());
        Screen.idle(1000);
        assertEquals(videos[0], closeShownDialog());
    }
}
