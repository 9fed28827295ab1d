/*
 * Draws two sine waves filled down to the bottom edge, half a cycle apart. While started, it
 * shifts their phase every 30 ms so they drift; start and stop toggle the loop, and detaching from
 * the window stops it.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹: two translucent waves that move while started.
 */
public class MyWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;
    private boolean running;
    private final Runnable move = new Runnable() {
        @Override
        public void run() {
            // 0.08 radians per 30 ms frame, so a full cycle takes about 79 frames, roughly 2.4 s.
            phase += 0.08f;
            invalidate();
            if (running) {
                postDelayed(this, 30);
            }
        }
    };

    public MyWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x40FFFFFF);
    }

    public void start() {
        // The flag keeps a second start from posting a second loop that would double the speed.
        if (!running) {
            running = true;
            post(move);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(move);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending callback once the view leaves its window, so the loop stops.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        for (int wave = 0; wave < 2; wave++) {
            path.reset();
            path.moveTo(0, h);
            for (int x = 0; x <= w; x += 8) {
                // wave * PI puts the second wave in opposite phase; each line swings between h/3
                // and 2h/3 around the middle.
                double angle = 2 * Math.PI * x / w + phase + wave * Math.PI;
                path.lineTo(x, (float) (h / 2f + h / 6f * Math.sin(angle)));
            }
            path.lineTo(w, h);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
