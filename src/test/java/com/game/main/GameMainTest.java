/*
 * Starts GameMain and checks the start-up splash and the back key. After a second, the splash
 * container holds exactly one child: the first source's ByteDance splash. Back opens the quit
 * dialog, where the negative button keeps the game running and the positive button finishes the
 * activity.
 */
package com.game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {

    @Test
    public void startShowsTheFirstSourcesSplashAndBackAsksToQuit() {
        GameMain game = Screen.start();
        Screen.idle(1000);
        // Exactly one child means no second splash has been added next to the first.
        assertEquals(1, game.splashContainer.getChildCount());
        assertNotNull(Screen.find(game.splashContainer, "ByteDance splash"));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly instead of sending a real key press.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Screen.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screen.idle(0);
        // null here means the dialog is no longer showing after the negative button.
        assertNull(Screen.dialog());
        assertFalse(game.isFinishing());

        game.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Screen.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.idle(0);
        assertTrue(game.isFinishing());
    }
}
