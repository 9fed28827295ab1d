/*
 * RecyclerView adapter for a list of help icons. Each item shows a name and an image that Glide
 * loads. Tapping anywhere on an item passes its IconBean to the listener set through
 * setOnIconClickListener, if one is set. The constructor only stores the list, while setList also
 * calls notifyDataSetChanged. setList is therefore the way to swap in new data once the adapter is
 * attached.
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
import com.draberel.ss.mine.bean.NoviceHelpIconBean;

import java.util.ArrayList;

public class NoviceGuideIconAdapter extends RecyclerView.Adapter<NoviceGuideIconAdapter.NoviceGuideViewHolder> {

    /**
     * May be null, in which case getItemCount reports no items.
     */
    private ArrayList<NoviceHelpIconBean.IconBean> list;

    private Context context;

    private NoviceIconOnClickListener noviceIconOnClickListener;

    public NoviceGuideIconAdapter(Context context, ArrayList<NoviceHelpIconBean.IconBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public NoviceGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_icon_layout, parent, false);
        return new NoviceGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoviceGuideViewHolder holder, int position) {
        NoviceHelpIconBean.IconBean bean = list.get(position);
        holder.text.setText(bean.getName());
        // skipMemoryCache(true) makes Glide bypass its memory cache for these icons, so each bind
        // reloads from the disk cache or the network.
        Glide.with(context)
                .load(bean.getImage())
                .skipMemoryCache(true)
                .into(holder.mIcon);

        // The listener covers the whole item view, not just the icon. The field is read at click
        // time, so a later setter call also applies to items that are already bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(noviceIconOnClickListener != null){
                    noviceIconOnClickListener.onNoviceIconClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the reference rather than copying it, then redraws every item, because no changed
     * range is known.
     */
    public void setList(ArrayList<NoviceHelpIconBean.IconBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class NoviceGuideViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mIcon;
        private final TextView text;

        public NoviceGuideViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.label_icon);
            text = itemView.findViewById(R.id.icon_text);
        }
    }

    /**
     * Passing null turns clicks into no-ops, because the handler checks for null.
     */
    public void setOnIconClickListener(NoviceIconOnClickListener noviceIconOnClickListener) {
        this.noviceIconOnClickListener = noviceIconOnClickListener;
    }

    public interface NoviceIconOnClickListener{

        /**
         * 点击事件的回调
         * @param data
         */
        void onNoviceIconClick(NoviceHelpIconBean.IconBean data);
    }
}
