// Stand-in for the com.jph.takephoto library: picks through the system's gallery and camera
// Intents and copies each picked image into a file whose path goes back in a TResult. It neither
// crops nor compresses: the app reads only the original path.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    private static final int PICK = 1901, CAPTURE = 1902, MULTIPLE = 1903;
    private final Activity activity;
    private final TakeResultListener listener;
    private File outFile;
    private int limit;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("outFile");
            outFile = path == null ? null : new File(path);
            limit = savedInstanceState.getInt("limit");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outFile != null) {
            outState.putString("outFile", outFile.getPath());
        }
        outState.putInt("limit", limit);
    }

    /**
     * The body is empty, so no compression ever runs, while the library compresses each picked
     * image with these settings.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    /**
     * The crop options are ignored and the picked image is copied to the path of outPutUri
     * uncropped, unlike the library, which crops it.
     */
    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        outFile = new File(outPutUri.getPath());
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        outFile = new File(outPutUri.getPath());
        // No EXTRA_OUTPUT is passed, so the camera returns only a small thumbnail Bitmap in the
        // "data" extra, and that is what gets saved. The library instead has the camera write the
        // full photo to the output file.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), MULTIPLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK && requestCode != CAPTURE && requestCode != MULTIPLE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == CAPTURE) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                try (OutputStream out = new FileOutputStream(outFile)) {
                    photo.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                images.add(new TImage(outFile.getPath()));
            } else if (requestCode == PICK) {
                images.add(copy(data.getData(), outFile));
            } else {
                ClipData clips = data.getClipData();
                int count = clips == null ? 1 : Math.min(clips.getItemCount(), limit);
                for (int i = 0; i < count; i++) {
                    Uri uri = clips == null ? data.getData() : clips.getItemAt(i).getUri();
                    images.add(copy(uri, new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "_" + i + ".png")));
                }
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(new TResult(images), "图片获取失败");
            return;
        }
        listener.takeSuccess(new TResult(images));
    }

    private TImage copy(Uri from, File to) throws IOException {
        try (InputStream in = activity.getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return new TImage(to.getPath());
    }
}
