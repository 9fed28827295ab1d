/*
 * Gives the screen width in pixels from the display metrics of the context's resources.
 */
package com.draberel.ss.utlis.download;

import android.content.Context;

public class DensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
