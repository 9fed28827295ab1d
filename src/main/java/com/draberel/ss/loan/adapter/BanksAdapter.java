/*
 * Feeds a list of bank records to an Android list widget, one row per record. getView inflates the
 * bank_item layout only when no recycled row is passed in, and attaches a ViewHolder through the
 * view tag so later calls reuse the views it looked up. It then loads the record's icon path with
 * Glide into the image view and sets the name text. The adapter keeps the caller's list reference,
 * so changes to that list show up on the next refresh.
 */
package com.draberel.ss.loan.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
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
import com.draberel.ss.integral.bean.BankInfos;

import java.util.List;

public class BanksAdapter extends BaseAdapter {
    List<BankInfos.BankInfo> bankInfoList;
    Context mContext;
    LayoutInflater inflater;

    int width = 0;

    Activity activity;
    Display display;

    public BanksAdapter(Context context, List<BankInfos.BankInfo> bankInfoList) {
        this.bankInfoList = bankInfoList;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.width = width;
    }

    @Override
    public int getCount() {
        // Reads the held list on every call, so a null list passed to the constructor fails here
        // with a NullPointerException.
        return bankInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return bankInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so an id stays tied to a record only while the
        // list order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bank_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row always carries the ViewHolder set in the branch above, so this cast
            // finds the right type.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // img_default shows while loading and when loading fails; loading into the same ImageView
        // also replaces whatever icon the recycled row showed for its earlier position.
        Glide.with(mContext).load(bankInfoList.get(position).getIcon_path())
                .placeholder(R.drawable.img_default).error(R.drawable.img_default).into(viewHolder.ivBank);
        viewHolder.tBank.setText(bankInfoList.get(position).getName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_bank)
        ImageView ivBank;
        @BindView(R.id.tv_bank)
        TextView tBank;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
