// Stand-in for the com.jph.takephoto library: compression settings (the stand-in doesn't compress).
package com.jph.takephoto.compress;

public class CompressConfig {
    public static class Builder {
        public Builder setMaxSize(int maxSize) {
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig();
        }
    }
}
