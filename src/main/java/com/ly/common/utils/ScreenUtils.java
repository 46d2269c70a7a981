/*
 * Reads screen sizes from a Context's display metrics; BannerLoader uses the width to size its
 * banner.
 */
package com.ly.common.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * The display's width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
