/*
 * Connects the image picker's loader interface to Glide: displayImage loads the path into the view
 * and shows a default drawable on error, without using the requested size; the preview and
 * cache-clearing calls do nothing.
 */
package com.draberel.ss.widgets;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.lzy.imagepicker.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path).error(R.drawable.img_default).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

    }

    @Override
    public void clearMemoryCache() {

    }
}
