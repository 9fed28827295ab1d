/*
 * Shows help content entries as rows with a title, an introduction and a Glide-loaded thumbnail,
 * and passes the tapped entry to an optional listener. The list is held by reference and replaced
 * through setList, which redraws all rows. A null list gives zero rows. The stored context is used
 * only for image loads; rows are inflated from the parent's context.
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
import com.draberel.ss.mine.bean.HelpDetailItamBean;

import java.util.ArrayList;

public class NoviceHelpDetailAdapter extends RecyclerView.Adapter<NoviceHelpDetailAdapter.HelpDetailViewHolder> {

    private  ArrayList<HelpDetailItamBean.HelpDetailContentBean> list;
    private  Context context;
    private HelpItemOnClickListener helpItemOnClickListener;

    public NoviceHelpDetailAdapter(Context context,ArrayList<HelpDetailItamBean.HelpDetailContentBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public HelpDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_detail_layout,parent,false);
        return new HelpDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpDetailViewHolder holder, int position) {
        // Kept final so the click handler below reports the entry this row was bound to.
        final HelpDetailItamBean.HelpDetailContentBean data = list.get(position);

        holder.title.setText(data.getTitle());
        holder.text.setText(data.getIntroduction());
        // skipMemoryCache(true) makes Glide bypass its in-memory cache for these thumbnails, so
        // each bind reloads the image.
        Glide.with(context).load(data.getThumb()).skipMemoryCache(true).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set does nothing.
                if (helpItemOnClickListener != null){
                    helpItemOnClickListener.OnHelpClickListener(data);
                }
            }
        });
    }

    public void setList(ArrayList<HelpDetailItamBean.HelpDetailContentBean> list) {
        this.list = list;
        // Every row is rebound with the new list's entries.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list.
        return list == null ? 0 : list.size();
    }

    class HelpDetailViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final TextView title;
        private final TextView text;

        public HelpDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.hd_image);
            title = itemView.findViewById(R.id.content_title);
            text = itemView.findViewById(R.id.content_text);
        }
    }

    public interface HelpItemOnClickListener{
        /**
         * Receives the whole content entry of the tapped row, not just its position.
         */
        void OnHelpClickListener(HelpDetailItamBean.HelpDetailContentBean content);
    }

    /**
     * Can be called after construction, because clicks read the field at tap time.
     */
    public void setOnHelpClickListener (HelpItemOnClickListener onHelpClickListener){
        this.helpItemOnClickListener = onHelpClickListener;
    }
}
