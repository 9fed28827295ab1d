/*
 * Draws a ring split into colored arcs whose sizes come from fractions of a full turn.
 * setAngleAndColorList turns each {fraction, color string} pair into a span in degrees, drops
 * spans that aren't positive, then trims or pads the list so it sums to 360, falling back to one
 * default-color full ring when nothing usable is left. onDraw reads that shared list and the
 * stroke width and places the segments clockwise from twelve o'clock. Each change to the list or
 * the width calls invalidate, so the next draw picks it up.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.draberel.ss.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆环View
 */
public class EasyRingView extends View {

    private Context mContext;
    private Paint mPaint;
    /**
     * Segments in drawing order; after setAngleAndColorList returns it is never empty and its
     * angles sum to 360 within float rounding.
     */
    private List<AngleAndColorBean> mAngleAndColorList;//每段圆环的角度和颜色信息
    /**
     * Stroke width in pixels; onDraw also insets the arc bounds by half of it, so the stroke stays
     * inside the view.
     */
    private float mRingWidth;
    private int mDefaultColor;

    public EasyRingView(Context context) {
        this(context, null);
    }

    public EasyRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * 设置初始颜色和默认角度
     */
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mRingWidth = 80;
        mPaint.setStrokeWidth(mRingWidth);
        mPaint.setStrokeCap(Paint.Cap.BUTT);//环末端无效果

        mDefaultColor = ContextCompat.getColor(mContext, R.color.color_bg_gray);
        mAngleAndColorList = new ArrayList<>();
        // A single full-turn default-color segment lets the view draw a plain ring before any data
        // is set.
        mAngleAndColorList.add(new AngleAndColorBean(360, mDefaultColor));
    }

    /**
     * 设置圆环宽度
     *
     * @param width 圆环宽度
     */
    public void setRingWidth(float width){
        mRingWidth = width;
        if (mPaint != null){
            mPaint.setStrokeWidth(width);
            // The bounds in onDraw also depend on mRingWidth, so this redraw shows both the new
            // stroke and the shifted rectangle.
            invalidate();
        }
    }

    /**
     * 设置每段角度和颜色,这里设置的是占圆环的比例
     *
     * @param autoAdd 总和不足360时是否用默认颜色补足剩余部分,否则补到最后一段
     * @param list    每项为{比例, 颜色字符串},如{0.2, "#FFFFFF"}
     */
    public void setAngleAndColorList(boolean autoAdd, List<Object[]> list) {
        mAngleAndColorList.clear();
        if (list.size() == 0) {
            mAngleAndColorList.add(new AngleAndColorBean(360, mDefaultColor));
        } else {
            float tempCount = 0;
            for (Object[] info : list) {
                float gap = 0;
                try {
                    // A fraction that doesn't parse leaves gap at 0, so the entry is dropped
                    // below; 0.25 becomes 90 degrees.
                    gap = Float.parseFloat(info[0].toString()) * 360;
                } catch (NumberFormatException ignored) {
                }
                int color;
                try {
                    // Any failure reading or parsing the color, including a missing second
                    // element, falls back to the default color instead of dropping the segment.
                    color = Color.parseColor(info[1].toString());
                } catch (Exception e) {
                    color = mDefaultColor;
                }

                // Written as !(gap > 0) so that NaN, zero and negative spans are all skipped.
                if (!(gap > 0)) continue;
                mAngleAndColorList.add(new AngleAndColorBean(gap, color));
                tempCount += gap;
            }
            // Reached when every entry was skipped, so the ring shows a single default-color full
            // turn.
            if (mAngleAndColorList.size() == 0) {
                mAngleAndColorList.add(new AngleAndColorBean(360, mDefaultColor));
            } else if (tempCount > 360) {
                // The overflow comes out of the first segment, then the following ones in order.
                // 0.5 and 0.7 give 180 + 252 = 432, so the first segment becomes 180 - 72 = 108.
                float overflow = tempCount - 360;
                // A segment cut down to 0 stays in the list with an angle of 0.
                for (AngleAndColorBean bean : mAngleAndColorList) {
                    float cut = Math.min(overflow, bean.getAngle());
                    bean.setAngle(bean.getAngle() - cut);
                    overflow -= cut;
                }
            } else if (tempCount < 360) {
                // For 0.25 and 0.25 the sum is 180: with autoAdd a 180-degree default segment is
                // appended, otherwise the last segment grows from 90 to 270.
                if (autoAdd) {
                    mAngleAndColorList.add(new AngleAndColorBean(360 - tempCount, mDefaultColor));
                } else {
                    mAngleAndColorList.get(mAngleAndColorList.size() - 1).setAngle(
                            mAngleAndColorList.get(mAngleAndColorList.size() - 1).getAngle() + 360 - tempCount);
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAngleAndColorList == null || mAngleAndColorList.size() == 0) return;
        // The stroke is centered on the oval's edge, so each side is inset by half the width; with
        // width 80 in a 400 px view the oval spans 40 to 360.
        float left = mRingWidth / 2;
        float top = mRingWidth / 2;
        float right = this.getMeasuredWidth() - mRingWidth / 2;
        float bottom = this.getMeasuredHeight() - mRingWidth / 2;
        if (mAngleAndColorList.size() > 1) {
            // Canvas angles start at three o'clock and grow clockwise, so -90 is twelve o'clock,
            // and the first segment runs clockwise from there.
            float currentAngle = -90;//第一个扇形不算
            AngleAndColorBean bean0 = mAngleAndColorList.get(0);
            mPaint.setColor(bean0.getColor());
            canvas.drawArc(left, top, right, bottom, currentAngle, bean0.getAngle(), false, mPaint);
            // The other segments are laid counterclockwise back from twelve o'clock, last one
            // first, which puts them in list order clockwise after the first; for 90, 90, 180 the
            // third covers -270 to -90 and the second covers -360 to -270, that is 0 to 90.
            for (int i = mAngleAndColorList.size() - 1; i > 0; i--) {//倒序,去掉第一个元素
                AngleAndColorBean bean = mAngleAndColorList.get(i);
                mPaint.setColor(mAngleAndColorList.get(i).getColor());
                canvas.drawArc(left, top, right, bottom, currentAngle - bean.getAngle(), bean.getAngle(), false, mPaint);
                currentAngle = currentAngle - bean.getAngle();
            }
            // The first color is set again because the loop left the last segment's color on the
            // shared paint; the redraw covers -90 + a/2 to -90 + a, which is -45 to 0 for a
            // 90-degree segment.
            mPaint.setColor(bean0.getColor());
            //为了连接第一个和最后一个,再画一次第一段的后一半
            canvas.drawArc(left, top, right, bottom, -90 + bean0.getAngle() / 2, bean0.getAngle() / 2, false, mPaint);
        } else {
            mPaint.setColor(mAngleAndColorList.get(0).getColor());
            // With one segment the start angle has no effect, since the sweep is a full 360.
            canvas.drawArc(left, top, right, bottom, 0, 360, false, mPaint);
        }
    }

    /**
     * 角度和颜色的实体
     */
    private class AngleAndColorBean {
        /**
         * Span in degrees; setAngleAndColorList may shrink it to 0 or grow it to take up the
         * remainder.
         */
        private float angle;
        private int color;

        AngleAndColorBean(float angle, int color) {
            this.angle = angle;
            this.color = color;
        }

        float getAngle() {
            return angle;
        }

        void setAngle(float angle) {
            this.angle = angle;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
