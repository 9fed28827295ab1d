// Stand-in for the lzy ImagePicker library: the crop frame shapes (the stand-in doesn't crop).
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {RECTANGLE}
}
