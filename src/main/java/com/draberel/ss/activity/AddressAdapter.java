/*
 * Fills a list view from a list of Address objects. A row view is inflated from item_address only
 * when no recycled row is passed in, and every field is set again on each call. Each row's edit
 * link starts EditAddressActivity with that row's address in the extras. The list itself is never
 * changed here.
 */
package com.draberel.ss.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.bean.Address;

import java.util.List;

/**
 * Address rows: name, phone, full address and a default mark; "编辑" opens the edit form.
 */
public class AddressAdapter extends BaseAdapter {

    Context mContext;
    List<Address> mList;

    /**
     * The list is kept by reference, so the owner must call notifyDataSetChanged after adding or
     * removing items.
     */
    public AddressAdapter(Context context, List<Address> list) {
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
        // The position is also the id, so an item's id shifts when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
        }
        final Address address = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(address.getName());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(address.getMobile());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(address.getAddress_detail());
        // Only an is_default of exactly 1 shows the mark. GONE, unlike INVISIBLE, means other rows
        // keep no space for it.
        convertView.findViewById(R.id.tv_default).setVisibility(address.getIs_default() == 1 ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind. Otherwise a recycled row would keep the address of
        // the row it showed before.
        convertView.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "edit");
                // putSerializable works here because Address implements Serializable.
                bundle.putSerializable("address", address);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
