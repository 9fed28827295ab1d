/*
 * Shows articles in a list view. A row is inflated from item_find only when no recycled row is
 * given. Each bind sets the title and has Glide load the article's image into the row's image
 * view.
 */
package com.draberel.ss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.find.bean.Articles;

import java.util.List;

/**
 * Article rows of the discover feed: cover image and title.
 */
public class FindAdapter extends BaseAdapter {
    private Context mContext;
    private List<Articles> mList;

    public FindAdapter(Context context, List<Articles> list) {
        this.mContext = context;
        // The list is kept by reference; the owner calls notifyDataSetChanged after changing it.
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
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_find, parent, false);
        }
        Articles articles = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(articles.getTitle());
        // Glide.with ties the load to the context's lifecycle. Loading into a reused image view
        // cancels that view's earlier request, so a recycled row does not end up with another
        // article's image.
        Glide.with(mContext).load(articles.getImage()).into((ImageView) convertView.findViewById(R.id.iv_image));
        return convertView;
    }
}
