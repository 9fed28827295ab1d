/*
 * Clips the image to a rounded rectangle the size of the view, and rebuilds the clip path on every
 * draw so it follows size changes.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片: an ImageView drawn inside rounded corners.
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final float radius;

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six density-independent pixels converted to device pixels, e.g. 18 px at density 3.
        radius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Save and restore bracket the clip so that it covers only this view's own drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
