/*
 * Checks SdkManager's banner rotation on Robolectric's main looper. The first source's ByteDance
 * banner appears first, and errorOrClickNextBanner swaps it for the Tencent one. The Tencent
 * banner's X is expected to hand back to ByteDance, and closeBanner empties the container.
 */
package com.callevex.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import com.game.main.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void closedTencentBannerHandsOnToTheNextSource() {
        FrameLayout container = new FrameLayout(Screen.start());
        // init is never called here; the test relies on the started game having already set up the
        // singleton's sources.
        SdkManager manager = SdkManager.getInstance();
        manager.showBanner(container);
        // Ad answers are posted to the main looper, so the banner only shows once the looper has
        // been run forward.
        Screen.idle(1000);
        assertNotNull(Screen.find(container, "ByteDance banner"));

        manager.errorOrClickNextBanner(true);
        Screen.idle(1000);
        assertNull(Screen.find(container, "ByteDance banner"));
        assertNotNull(Screen.find(container, "Tencent banner"));

        // X is the control on the shown Tencent banner; after clicking it, the rotation is
        // expected to wrap back to the ByteDance banner.
        Screen.find(container, "X").performClick();
        Screen.idle(1000);
        assertNull(Screen.find(container, "Tencent banner"));
        assertNotNull(Screen.find(container, "ByteDance banner"));

        manager.closeBanner(container);
        assertEquals(0, container.getChildCount());
    }
}
