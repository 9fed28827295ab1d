/*
 * Shows a list of question entries as rows holding only each entry's title, and hands the tapped
 * entry to an optional listener. The list is held by reference and can be swapped through setList,
 * which redraws every row. A null list is shown as zero rows. The listener may be set or changed
 * at any time, since each click reads the field when it fires.
 */
package com.draberel.ss.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.NoviceHelpIconBean.QuestionBean;

import java.util.ArrayList;

public class NoviceHelpAdapter extends RecyclerView.Adapter<NoviceHelpAdapter.NoviceHelpViewHolder> {

    /**
     * Held by reference rather than copied, so changes made elsewhere appear only after a notify
     * call.
     */
    private  ArrayList<QuestionBean> list;
    private OnHelpClickListener onHelpClickListener;

    public NoviceHelpAdapter(ArrayList<QuestionBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public NoviceHelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_novice_help_layout,parent,false);
        return new NoviceHelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoviceHelpViewHolder holder, final int position) {
        holder.text.setText(list.get(position).getQuestion_title());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set is ignored.
                if (onHelpClickListener != null){
                    onHelpClickListener.onHelpClick(list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null counts as empty, so the adapter can be built before data arrives.
        return list == null ? 0 : list.size();
    }

    public void setList(ArrayList<QuestionBean> list) {
        this.list = list;
        // Every visible row is rebound, since no per-item change is worked out.
        notifyDataSetChanged();

    }

    class NoviceHelpViewHolder extends RecyclerView.ViewHolder {

        private final TextView text;

        public NoviceHelpViewHolder(@NonNull View itemView) {
            super(itemView);
            // The title view is looked up once per holder, so later binds skip findViewById.
            text = itemView.findViewById(R.id.help_text);
        }
    }

    public void setOnHelpClickListener(OnHelpClickListener onHelpClickListener) {
        this.onHelpClickListener = onHelpClickListener;
    }

    public interface OnHelpClickListener {
        void onHelpClick(QuestionBean bean);
    }
}
