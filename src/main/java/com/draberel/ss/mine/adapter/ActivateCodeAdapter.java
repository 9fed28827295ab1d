/*
 * Adapts a list of activation codes to rows showing each code, its state and, once it has been
 * used, who activated it and when. getView inflates a row only when no recycled one is passed in.
 * It keeps the row's three text views in a ViewHolder stored as the row's tag.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.ActivateCodes;

import java.util.List;

/**
 * 注册码: the code, and who activated it and when once it is used.
 */
public class ActivateCodeAdapter extends BaseAdapter {

    /**
     * The list is held by reference, so changes made to it by the caller appear after
     * notifyDataSetChanged.
     */
    Context mContext;
    List<ActivateCodes.Code> mList;

    public ActivateCodeAdapter(Context context, List<ActivateCodes.Code> list) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_activate_code, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ActivateCodes.Code item = mList.get(position);
        holder.tvCode.setText(item.getCode());
        // Only a status of 1 counts as activated. Every other value, including 0, is shown as not
        // activated.
        holder.tvStatus.setText(item.getStatus() == 1 ? "已激活" : "未激活");
        // Set to the empty string rather than skipped, so a recycled row does not keep the
        // previous code's user. When the code is activated, the line reads as the name and time
        // separated by two spaces.
        holder.tvUser.setText(item.getStatus() == 1 ? item.getUsername() + "  " + item.getActivate_time() : "");
        return convertView;
    }

    static class ViewHolder {
        TextView tvCode;
        TextView tvStatus;
        TextView tvUser;

        ViewHolder(View view) {
            tvCode = view.findViewById(R.id.tv_code);
            tvStatus = view.findViewById(R.id.tv_status);
            tvUser = view.findViewById(R.id.tv_user);
        }
    }
}
