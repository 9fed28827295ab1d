// Stand-in for the com.jph.takephoto library: the Activity a permission check runs for.
package com.jph.takephoto.model;

import android.app.Activity;

public class TContextWrap {
    private TContextWrap() {
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap();
    }
}
