// Stand-in for the citypicker library: picker settings (the app takes the defaults).
package com.lljjcoder.citywheel;

public class CityConfig {
    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
