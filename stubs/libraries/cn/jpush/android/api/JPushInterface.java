// Stand-in for the JPush push service, which can't be had: it starts nothing and gives the device
// no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
