/*
 * Fills a grid of icon and name cells from HomeClassifyBean items. The mode given at construction
 * sets the name colour for every cell: "vip" uses main_color_blue3, and any other value, null
 * included, uses common_black_color_3. Cells are inflated only when no recycled one is passed.
 */
package com.draberel.ss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.bean.HomeClassifyBean;

import java.util.List;

/**
 * Icon grid entries; "vip" mode shows the names in the darker benefit colour.
 */
public class HomeClassifyAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeClassifyBean> mList;
    /**
     * Compared as "vip".equals(mode), so a null mode is allowed and gives the default colour.
     */
    private String mode;

    public HomeClassifyAdapter(Context context, List<HomeClassifyBean> list, String mode) {
        this.mContext = context;
        this.mList = list;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_classify, parent, false);
        }
        HomeClassifyBean bean = mList.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(bean.getIconRes());
        TextView name = convertView.findViewById(R.id.tv_name);
        name.setText(bean.getName());
        // The colour is set on every bind. Because mode is fixed for the adapter, all cells get
        // the same colour.
        name.setTextColor(mContext.getResources().getColor("vip".equals(mode) ? R.color.main_color_blue3 : R.color.common_black_color_3));
        return convertView;
    }
}
