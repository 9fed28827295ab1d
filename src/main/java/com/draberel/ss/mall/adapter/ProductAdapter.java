/*
 * Adapts a product list to an adapter view, one row per product with its thumbnail, name and
 * price. Rows are reused through convertView and a holder kept in the tag, so inflation and view
 * lookup happen only for new rows. The list is held by reference, so the owner changes it in place
 * and then calls notifyDataSetChanged.
 */
package com.draberel.ss.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.mall.bean.Product;

import java.util.List;

/**
 * 商城商品
 */
public class ProductAdapter extends BaseAdapter {
    Context mContext;
    /**
     * The same object the owner changes; count and items are read from it on each call.
     */
    List<Product> list;
    LayoutInflater inflater;

    public ProductAdapter(Context context, List<Product> list) {
        mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a place in the list, not a product.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating without a parent drops the layout_ attributes of the row's root element.
            convertView = inflater.inflate(R.layout.product_item, null);
            holder = new ViewHolder(convertView);
            // The holder is stored in the tag, so a reused view skips the lookups in the else
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Product data = list.get(position);
        // On a reused row the placeholder covers the previous product's image until the new
        // thumbnail loads.
        Glide.with(mContext).load(data.getThumb()).placeholder(R.drawable.img_default).dontAnimate().into(holder.ivProduct);
        holder.tvProduct.setText(data.getTitle());
        // Example: a price of "19.9" shows as "￥19.9".
        holder.tvPrice.setText("￥" + data.getPrice());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            // Fills the three annotated fields from this row's views.
            ButterKnife.bind(this, view);
        }
    }
}
