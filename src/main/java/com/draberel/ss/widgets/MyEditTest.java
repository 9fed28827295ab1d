package com.draberel.ss.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框 (the layout gives it its numeric password input and six-digit length).
 */
public class MyEditTest extends AppCompatEditText {
    public MyEditTest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
