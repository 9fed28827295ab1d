/*
 * Draws banner images by loading the path, which must be a String, into the view with Glide,
 * stretched to fill it with FIT_XY.
 */
package com.draberel.ss.utlis;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class MyLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
                .load((String) path)
                .into(imageView);
    }
}
