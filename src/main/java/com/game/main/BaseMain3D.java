package com.game.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.manager.SdkManager;

/**
 * The game's activity: sets the ad sources up and shows the splash over the game at start.
 */
public abstract class BaseMain3D extends Activity {

    /**
     * Fills the content; the splash ad stands in it until it ends.
     */
    protected FrameLayout splashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        splashContainer = new FrameLayout(this);
        // MATCH_PARENT both ways, so a splash covers the whole content.
        content.addView(splashContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(content);
        // Init before showSplash: without sources showSplash would only clear the container.
        SdkManager.getInstance().init(this);
        SdkManager.getInstance().showSplash(splashContainer);
    }

    public abstract IPay getPay2();

    public abstract boolean isOpen();

    /**
     * Asks whether to quit: yes finishes the activity, no closes the dialog and the game goes on.
     */
    public void exitGame() {
        // GameMainTest presses these by BUTTON_POSITIVE and BUTTON_NEGATIVE, not by their text.
        new AlertDialog.Builder(this)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
