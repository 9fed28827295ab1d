// Stand-in for the com.youth.banner 1.4 library: the style and indicator values the app passes.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
