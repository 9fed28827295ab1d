// Stand-in for the citypicker library: a dialog of three wheels (province, city, district) over a
// small built-in list of regions, reporting the pick on 确定 and the cancel on 取消.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

/**
 * Only the regions written into REGIONS can be picked. The library offers the full list of
 * provinces, cities and districts.
 */
public class CityPickerView {
    // province>city:district,district|city:...;
    private static final String REGIONS = "北京市>北京市:东城区,西城区,朝阳区,海淀区,丰台区;"
            + "上海市>上海市:黄浦区,徐汇区,静安区,浦东新区;"
            + "广东省>广州市:天河区,越秀区,海珠区,白云区|深圳市:福田区,罗湖区,南山区,宝安区|东莞市:莞城区,南城区;"
            + "浙江省>杭州市:上城区,西湖区,滨江区,余杭区|宁波市:海曙区,江北区,鄞州区;"
            + "江苏省>南京市:玄武区,秦淮区,鼓楼区|苏州市:姑苏区,吴中区,虎丘区;"
            + "四川省>成都市:锦江区,青羊区,武侯区,成华区|绵阳市:涪城区,游仙区;"
            + "湖北省>武汉市:江岸区,江汉区,武昌区,洪山区|宜昌市:西陵区,伍家岗区;"
            + "山东省>济南市:历下区,市中区,槐荫区|青岛市:市南区,市北区,黄岛区";
    private Context context;
    private OnCityItemClickListener listener;
    private Dialog dialog;
    private NumberPicker province, city, district;

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config is ignored here, while the library applies the settings it carries.
     */
    public void setConfig(CityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private static String[] split(String text, String regex, int part) {
        String[] items = text.split(regex);
        for (int i = 0; i < items.length; i++) {
            items[i] = items[i].split("[>:]")[part];
        }
        return items;
    }

    private String cities() {
        return REGIONS.split(";")[province.getValue()].split(">")[1];
    }

    private void fill(NumberPicker wheel, String[] names) {
        wheel.setDisplayedValues(null);
        wheel.setValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
    }

    private void fillDistricts() {
        fill(district, cities().split("\\|")[city.getValue()].split(":")[1].split(","));
    }

    public void showCityPicker() {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消", bar);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        TextView confirm = button("确定", bar);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        province = wheel(wheels);
        city = wheel(wheels);
        district = wheel(wheels);
        root.addView(wheels);
        fill(province, split(REGIONS, ";", 0));
        fill(city, split(cities(), "\\|", 0));
        fillDistricts();
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(city, split(cities(), "\\|", 0));
                fillDistricts();
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                hide();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (listener != null) {
                    listener.onSelected(new ProvinceBean(province.getDisplayedValues()[province.getValue()]),
                            new CityBean(city.getDisplayedValues()[city.getValue()]),
                            new DistrictBean(district.getDisplayedValues()[district.getValue()]));
                }
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private TextView button(String text, LinearLayout bar) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        bar.addView(view);
        return view;
    }

    private NumberPicker wheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
