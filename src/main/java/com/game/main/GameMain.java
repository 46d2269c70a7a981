/*
 * Game entry activity built on BaseMain3D. It supplies no second payment handler (null), reports
 * isOpen as false, and routes the back key to exitGame.
 */
package com.game.main;

import android.os.Bundle;
import android.view.KeyEvent;

public class GameMain extends BaseMain3D {
    @Override
    public IPay getPay2() {
        return null;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to exitGame and skips super, so the base onKeyDown's own back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitGame();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
