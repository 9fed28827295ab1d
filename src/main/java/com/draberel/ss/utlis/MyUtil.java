/*
 * Builds a bottom picker in code: a 确定 text above a NumberPicker listing the options as strings,
 * inside a Dialog pinned to the bottom of the screen. Tapping 确定 closes the dialog and reports the
 * picker's value, which is the index into the given list.
 */
package com.draberel.ss.utlis;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.draberel.ss.R;

import java.util.List;

public class MyUtil {

    /**
     * Gets the 确定 view and the chosen index into the list.
     */
    public interface OnWheelViewClick {
        void onClick(View view, int position);
    }

    /**
     * 底部滚轮选择: a wheel of the options at the bottom of the screen; 确定 reports the chosen
     * position.
     */
    public static void alertBottomWheelOption(Context context, List<?> list, final OnWheelViewClick click) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        final TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextSize(16);
        confirm.setTextColor(context.getResources().getColor(R.color.main_color_blue));
        confirm.setGravity(Gravity.END);
        confirm.setPadding(40, 30, 40, 30);
        layout.addView(confirm);
        final NumberPicker picker = new NumberPicker(context);
        // Each option is shown through String.valueOf, so objects use their toString and a null
        // entry shows as "null".
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(list.get(i));
        }
        picker.setMinValue(0);
        // With three options the range is 0 to 2; an empty list gives 0 to 0 rather than a
        // negative maximum, which NumberPicker rejects.
        picker.setMaxValue(Math.max(0, names.length - 1));
        // Displayed values are set only when there are options, since NumberPicker rejects an
        // array shorter than its range.
        if (names.length > 0) {
            picker.setDisplayedValues(names);
        }
        // Without wrapping, scrolling stops at the first and last option.
        picker.setWrapSelectorWheel(false);
        layout.addView(picker);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // With an empty list, 确定 only closes the dialog and reports nothing.
                if (names.length > 0) {
                    click.onClick(confirm, picker.getValue());
                }
            }
        });
        dialog.setContentView(layout);
        // The window sits at the bottom, full width and as tall as its content.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.mypopwindow_anim_style);
        dialog.show();
    }
}
