/*
 * Test helpers over Robolectric. start drives GameMain through its full setup up to resumed, and
 * idle moves the main looper's clock on so that posted and delayed tasks due in that span run.
 * find searches a view tree depth-first for a text, and dialog and message read the latest
 * AlertDialog.
 */
package com.game.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** What the tests see of the screen. */
public class Screen {

    public static GameMain start() {
        return Robolectric.buildActivity(GameMain.class).setup().get();
    }

    public static void idle(long millis) {
        // For example, idle(1000) runs every task due within the next second, while idle(0) runs
        // only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The view under root whose text is text, or null. */
    public static View find(View root, String text) {
        // contentEquals compares the text by its characters, so a styled CharSequence still
        // matches a plain String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
            return root;
        if (root instanceof ViewGroup) {
            // Children are searched depth-first in index order, so when two views carry the same
            // text the one met first is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** The latest dialog where it is showing, else null. */
    public static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed dialog stays the latest one, so the isShowing check is what makes a closed
        // dialog read as null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }
}
