/*
 * Fills the old home page's module list from HomeModuleBean items. Each bind sets the icon from a
 * resource id, the title and the subtitle. A row is inflated from item_home_module only when no
 * recycled row is passed.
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
import com.draberel.ss.bean.HomeModuleBean;

import java.util.List;

/**
 * Module cards of the old home page: icon, title and subtitle.
 */
public class HomeModuleAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeModuleBean> mList;

    public HomeModuleAdapter(Context context, List<HomeModuleBean> list) {
        this.mContext = context;
        // The list is kept by reference, so later changes need notifyDataSetChanged.
        this.mList = list;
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
        // The position is the id, so ids shift when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated without being attached; the list view attaches them itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_module, parent, false);
        }
        // Every field is set on each bind, so a recycled row shows no text from its previous item.
        HomeModuleBean bean = mList.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(bean.getIconRes());
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_subtitle)).setText(bean.getSubtitle());
        return convertView;
    }
}
