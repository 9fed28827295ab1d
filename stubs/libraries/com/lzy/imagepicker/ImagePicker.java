// Stand-in for the lzy ImagePicker library: the shared picker settings ImageGridActivity follows
// (it picks through the system gallery, so the crop and display settings have no effect).
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;
    private static final ImagePicker INSTANCE = new ImagePicker();
    public int selectLimit = 9;
    public boolean multiMode = true;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setShowCamera(boolean showCamera) {
    }

    public void setCrop(boolean crop) {
    }

    public void setSaveRectangle(boolean saveRectangle) {
    }

    public void setFocusWidth(int focusWidth) {
    }

    public void setFocusHeight(int focusHeight) {
    }

    public void setStyle(CropImageView.Style style) {
    }

    public void setImageLoader(ImageLoader imageLoader) {
    }
}
