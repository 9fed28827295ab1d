/*
 * Lists feedback messages with the responder name, update time, the question text and the reply.
 * onBindViewHolder fills these from FeedBackMsgItem fields. setList replaces the backing list and
 * redraws everything.
 */
package com.draberel.ss.life.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.life.bean.FeedBackMsgBean;

import java.util.ArrayList;

public class FeedBackMsgAdapter extends RecyclerView.Adapter<FeedBackMsgAdapter.FBMsgViewHolder> {
    private ArrayList<FeedBackMsgBean.FeedBackMsgItem> list;

    public FeedBackMsgAdapter(ArrayList<FeedBackMsgBean.FeedBackMsgItem> list) {
        this.list = list;

    }

    @NonNull
    @Override
    public FBMsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_msg_layout, parent, false);
        return new FBMsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FBMsgViewHolder holder, int position) {
        FeedBackMsgBean.FeedBackMsgItem item = list.get(position);
        holder.title.setText(item.getAdmin_name());
        holder.time.setText(item.getUpdated_at());
        holder.contentTitle.setText("问题:" + item.getContent());
        // An empty or null reply sets blank text rather than skipping the view, so a recycled row
        // never shows an earlier message's reply.
        if (TextUtils.isEmpty(item.getReply())) {
            holder.content.setText("");
        } else {
            // The reply is parsed as HTML, so markup in it is rendered as formatted text instead
            // of showing raw tags.
            holder.content.setText(Html.fromHtml(item.getReply()));
        }

    }


    @Override
    public int getItemCount() {
        // A null list gives no rows, which lets the adapter be built before data arrives.
        return list == null ? 0 : list.size();
    }

    class FBMsgViewHolder extends RecyclerView.ViewHolder {
        private final TextView time;
        private final ImageView image;
        private final TextView title;
        private final TextView label;
        private final TextView contentTitle;
        private final TextView content;

        public FBMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.fb_msg_updata_time);
            image = itemView.findViewById(R.id.bf_msg_title_image);
            title = itemView.findViewById(R.id.bf_msg_title_text);
            label = itemView.findViewById(R.id.bf_msg_title_label);
            contentTitle = itemView.findViewById(R.id.bf_msg_content_title);
            content = itemView.findViewById(R.id.bf_msg_content);
        }
    }

    public void setList(ArrayList<FeedBackMsgBean.FeedBackMsgItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
