// Stand-in for the lzy ImagePicker library: tints the window's status bar.
package com.lzy.imagepicker.view;

import android.app.Activity;

public class SystemBarTintManager {
    private final Activity activity;
    private boolean enabled;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStatusBarTintResource(int colorResId) {
        if (enabled) {
            // The library overlays a tint view; this recolors the bar.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResId));
        }
    }
}
