/*
 * An EditText that decides, on each touch-down and scroll, whether its parent may intercept
 * touches, so it can scroll its own text inside a scrolling container. onMeasure records the full
 * text layout height and the view's measured height. dispatchTouchEvent and onScrollChanged
 * compare these two values, keeping the gesture in the field only while the text overflows and is
 * not at its top or bottom limit.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** 
 * 项目名称：自定义scroller控件
 */
public class ScrollEditText extends AppCompatEditText {
     private int mHeight;
     /**
      * Height of all laid-out text lines; when it exceeds mHeight, the text overflows the field.
      */
     private int mLayoutHeight;

     public ScrollEditText(Context context) {
          super(context);
     }

     public ScrollEditText(Context context,  AttributeSet attrs) {
          super(context, attrs);
     }

     public ScrollEditText(Context context,  AttributeSet attrs, int defStyleAttr) {
          super(context, attrs, defStyleAttr);
     }

     @Override
     protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
          mLayoutHeight = getLayout().getHeight();
          mHeight = getMeasuredHeight();
     }

     @Override
     public boolean dispatchTouchEvent(MotionEvent ev) {
          if (ev.getAction() == MotionEvent.ACTION_DOWN) {
               // On touch-down, an empty field or text that fits leaves scrolling to the parent;
               // only overflowing text claims the gesture.
               if(getText() == null || "".equals(getText().toString())) {
                    getParent().requestDisallowInterceptTouchEvent(false);

               } else if(mLayoutHeight > mHeight) {
                    getParent().requestDisallowInterceptTouchEvent(true);
               } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
               }
          }
          return super.dispatchTouchEvent(ev);
     }

     @Override
     protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
          super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
          // The bottom limit is layout height plus paddings minus view height. For example, 600 +
          // 20 + 20 - 300 = 340, so at vert 0 or 340 the parent may intercept again and keep
          // scrolling from that edge.
          if (vert != mLayoutHeight + getTotalPaddingTop() + getTotalPaddingBottom() - mHeight && vert != 0) {
               getParent().requestDisallowInterceptTouchEvent(true);
          } else {
               getParent().requestDisallowInterceptTouchEvent(false);
          }
     }
}
