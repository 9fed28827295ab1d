// Stand-in for the com.jph.takephoto library: crop settings (the stand-in doesn't crop).
package com.jph.takephoto.model;

public class CropOptions {
    public static class Builder {
        public Builder setOutputX(int outputX) {
            return this;
        }

        public Builder setOutputY(int outputY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
