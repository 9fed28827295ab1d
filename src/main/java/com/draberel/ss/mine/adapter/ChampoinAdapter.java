/*
 * RecyclerView adapter for a ranking list. Each row shows a user's name, a points label built from
 * getIntegral_all(), and an avatar that Glide loads with a default placeholder. The caller passes
 * the backing list to the constructor and may register an OnReportClickListener. Tapping a row's
 * report view hands that row's ChampoinBean.Data to the listener, or does nothing if none is set.
 * The list is kept by reference, and the adapter has no setter, so whoever changes the list must
 * notify the adapter.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.mine.bean.ChampoinBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * @describe: 排行榜
 */
public class ChampoinAdapter extends RecyclerView.Adapter<ChampoinAdapter.ChampoinViewHolder> {

    /**
     * Backing rows, shared with the caller. This may be null, and getItemCount treats null as
     * empty.
     */
    private ArrayList<ChampoinBean.Data> list;
    private Context context;
    /**
     * Optional. It is read when the click happens, not at bind time, so setting it after rows are
     * bound still takes effect.
     */
    private OnReportClickListener onReportClickListener;

    public ChampoinAdapter(Context context, ArrayList<ChampoinBean.Data> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ChampoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the RecyclerView's layout params to
        // the row without adding the row to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_champoin_list_layout, parent, false);
        return new ChampoinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChampoinViewHolder holder, int position) {
        ChampoinBean.Data data = list.get(position);
        holder.name.setText(data.getUsername());
        // The label is concatenated with the raw value, so a null integral shows as the text null.
        holder.integral.setText("排行榜积分: "+ data.getIntegral_all());
        //头像
        Glide.with(context).load(data.getWx_logo()).placeholder(R.drawable.img_avatar).dontAnimate().into(holder.head);
        //点击回调
        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onReportClickListener != null) {
                    onReportClickListener.onMyButtonClick(data);
                }
            }
        });
    }

    /**
     * 实现回调
     * @param onReportClickListener
     */
    public void setOnMyReportClickListener(OnReportClickListener onReportClickListener) {
        this.onReportClickListener = onReportClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ChampoinViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView head;
        private final TextView name;
        private final TextView integral;
        private final ImageView icon;
        private final TextView report;

        /**
         * Each view is looked up once per holder and then reused on every rebind.
         */
        public ChampoinViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            name = itemView.findViewById(R.id.name);
            integral = itemView.findViewById(R.id.integral);
            icon = itemView.findViewById(R.id.icon);
            report = itemView.findViewById(R.id.report);
        }
    }

    /**
     * 按钮的点击事件
     */
    public interface OnReportClickListener{

        /**
         * 点击事件回调
         * @param data
         */
        void onMyButtonClick(ChampoinBean.Data data);
    }
}
