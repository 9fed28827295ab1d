package com.draberel.ss.utlis;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AppUtils {
    private static boolean debug;

    /**
     * Reads whether this build is debuggable; isDebug() answers from it afterwards.
     */
    public static void syncIsDebug(Context context) {
        debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return debug;
    }
}
