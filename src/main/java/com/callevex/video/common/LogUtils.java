/*
 * Writes debug lines to the Android log under the tag "video"; the two-argument form joins the
 * title and the message with two spaces.
 */
package com.callevex.video.common;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "video";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String title, String msg) {
        Log.d(TAG, title + "  " + msg);
    }
}
