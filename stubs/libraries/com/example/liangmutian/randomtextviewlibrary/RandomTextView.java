// Stand-in for the RandomTextView library: shows its number text (the digits' rolling animation is
// left out, so start and destroy have nothing to run).
package com.example.liangmutian.randomtextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RandomTextView extends TextView {
    public RandomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPianyilian(int offset) {
    }

    public void setMaxLine(int maxLine) {
    }

    public void start() {
    }

    public void destroy() {
    }
}
