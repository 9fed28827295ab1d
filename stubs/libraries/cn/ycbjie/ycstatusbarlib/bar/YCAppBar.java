// Stand-in for the ycstatusbarlib library: sets the window's status-bar colour.
package cn.ycbjie.ycstatusbarlib.bar;

import android.app.Activity;
import android.view.WindowManager;

public class YCAppBar {
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
