/*
 * Shows a list of amount strings as tiles and highlights the tile at selectPosition. The host
 * changes the highlight by calling setSelectPosition and then redrawing; getView colors each tile
 * by comparing its position with the stored index.
 */
package com.draberel.ss.life.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;

import java.util.List;

//话费充值 选择 充值金额
public class TelChargeAdaprer extends BaseAdapter {
     Context mContext;
     List<String> mList;
    LayoutInflater inflater;
    /**
     * Index of the highlighted tile; it starts at 0, so the first tile is highlighted until
     * another index is set.
     */
    int selectPosition=0;

    /**
     * Only stores the index; the tiles change appearance on the next getView, for example after
     * notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public TelChargeAdaprer(Context context,List<String> list) {
        mList=list;

        mContext =context;
        inflater = LayoutInflater.from(mContext);
        selectPosition=0;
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
        ViewHolder holder=null;
        if (convertView==null){
            convertView = inflater.inflate(R.layout.tel_charge_item,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        holder.tvCount.setText(mList.get(position));
        // Both branches set the text color and the background, so a recycled tile always shows the
        // current selection; with selectPosition 2, tile 2 gets white text on the blue background
        // and tiles 0 and 1 get blue text on the outlined background.
        if (selectPosition==position){
            holder.tvCount.setTextColor(mContext.getResources().getColor(R.color.color_white));
            holder.tvCount.setBackgroundResource(R.drawable.shape_corner_bg_blue3_x5);
        }else {
            holder.tvCount.setTextColor(mContext.getResources().getColor(R.color.main_color_blue226db2));
            holder.tvCount.setBackgroundResource(R.drawable.shape_corner_line_gary_x5);

        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_count)
        TextView tvCount;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
