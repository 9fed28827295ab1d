// Stand-in for the lzy ImagePicker library: picks images through the system gallery and returns
// them as ImageItem files under ImagePicker.EXTRA_RESULT_ITEMS with RESULT_CODE_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Instead of the library's own photo grid with camera, preview and crop, this stub opens the
 * system picker. It copies each chosen file into the external cache uncropped.
 */
public class ImageGridActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImagePicker.getInstance().multiMode), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ClipData clips = data.getClipData();
            int count = clips == null ? 1 : Math.min(clips.getItemCount(), ImagePicker.getInstance().selectLimit);
            ArrayList<ImageItem> items = new ArrayList<>();
            try {
                for (int i = 0; i < count; i++) {
                    Uri uri = clips == null ? data.getData() : clips.getItemAt(i).getUri();
                    File file = new File(getExternalCacheDir(), System.currentTimeMillis() + "_" + i + ".png");
                    try (InputStream in = getContentResolver().openInputStream(uri);
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    ImageItem item = new ImageItem();
                    item.path = file.getPath();
                    items.add(item);
                }
                setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
            } catch (IOException | RuntimeException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
