/*
 * ListView adapter for level names that highlights one entry. The row at selectedPosition gets the
 * common_black_color_3 text and a visible bottom view. Every other row gets common_black_color_6
 * and has its bottom view gone. setSelectedPosition only stores the index, so the caller must
 * refresh the list before the highlight moves.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.LevelDeta;

import java.util.List;

public class LevelAdapter extends BaseAdapter {

    Context mContext;
    List<LevelDeta> mList;
    LayoutInflater inflater;
    /**
     * Starts at 0 so the first level is highlighted. An index outside the list matches no row, so
     * nothing is highlighted.
     */
    int selectedPosition = 0;

    public LevelAdapter(Context context, List<LevelDeta> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
        selectedPosition = 0;
    }

    /**
     * Does not redraw anything. The new index is applied only when getView next runs for each row.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.levels_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvLevel.setText(mList.get(position).getLevel_name());

        // Both branches set the colour and the visibility, because a recycled view keeps the
        // previous row's state.
        if (selectedPosition == position) {
            viewHolder.tvLevel.setTextColor(mContext.getResources().getColor(R.color.common_black_color_3));
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvLevel.setTextColor(mContext.getResources().getColor(R.color.common_black_color_6));
            viewHolder.viewBottom.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.view_bottom)
        View viewBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
