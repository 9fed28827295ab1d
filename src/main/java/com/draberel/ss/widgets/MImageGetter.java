/*
 * Supplies images for HTML text: getDrawable returns an empty LevelListDrawable at once, and Glide
 * fills it in when the bitmap arrives. The loaded bitmap is added as level 1 and sized to its
 * pixel dimensions, and the TextView's text is then set again so it lays out the image with those
 * bounds.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class MImageGetter implements Html.ImageGetter {
	private TextView container = null;
	private Context context = null;

	public MImageGetter(TextView textView, Context context) {
		this.context = context;
		container = textView;
	}

	@Override
	public Drawable getDrawable(String source) {
		final LevelListDrawable drawable = new LevelListDrawable();
		Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
				if (bitmap != null) {
					BitmapDrawable d = new BitmapDrawable(bitmap);
					drawable.addLevel(1, 1, d);
					drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
					drawable.setLevel(1);
					container.invalidate();
					// Setting the same text again makes the TextView measure the image span anew
					// with the bitmap's bounds.
					container.setText(container.getText());
				}
			}
		});
		// Returned with empty bounds, so the image takes no space until the load completes.
		return drawable;
	}

}
