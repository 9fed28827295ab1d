/*
 * Adapts Market.MemberInfo entries to list rows. It inflates a row only when no recycled one is
 * passed in, then loads the avatar with Glide and fills four text lines with labelled values.
 */
package com.draberel.ss.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.home.bean.Market;

import java.util.List;

/**
 * Member rows of the older market screens: avatar, name, referrer, team size and join time.
 */
public class MarketUserAdapter extends BaseAdapter {

    Context mContext;
    List<Market.MemberInfo> mList;

    public MarketUserAdapter(Context context, List<Market.MemberInfo> list) {
        this.mContext = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_market_search_user_layout, parent, false);
        }
        // Every view in the row is rewritten below, so a recycled row never shows another member's
        // data.
        Market.MemberInfo info = mList.get(position);
        // fallback covers a null logo and error covers a failed load. In both cases the default
        // avatar shows, instead of a blank or a stale image from a recycled row.
        Glide.with(mContext).load(info.getLogo()).error(R.mipmap.wtfk_touxiang).fallback(R.mipmap.wtfk_touxiang).into((ImageView) convertView.findViewById(R.id.head_image));
        ((TextView) convertView.findViewById(R.id.user_name)).setText(info.getUsername());
        ((TextView) convertView.findViewById(R.id.text_0)).setText("推荐人:" + info.getRe_username());
        ((TextView) convertView.findViewById(R.id.text_1)).setText("团队人数: " + info.getTeam_nums() + " 人");
        ((TextView) convertView.findViewById(R.id.text_2)).setText("注册时间:" + info.getCreate_time());
        return convertView;
    }
}
