/*
 * Shows feedback categories as equal-width buttons and keeps a single selected index.
 * onBindViewHolder styles the selected row as a blue button with white text and the rest as gray.
 * A tap moves the selection and redraws all rows. getFeedBackType and getBackTextPosition let the
 * form read the current choice.
 */
package com.draberel.ss.life.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.life.bean.FeedBackType;
import com.draberel.ss.utlis.download.DensityUtil;

import java.util.ArrayList;

public class FeedBackTypeAdapter extends RecyclerView.Adapter<FeedBackTypeAdapter.FeedBackViewHolder> {
    private ArrayList<FeedBackType> backText;
    /**
     * Starts at 0, so the first category is selected until the user taps another.
     */
    private int backTextPosition;

    public FeedBackTypeAdapter(ArrayList<FeedBackType> backText) {
        this.backText = backText;
    }

    @NonNull
    @Override
    public FeedBackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_type_layout, parent, false);
        // Sets the cell width to a third of the screen after subtracting six times the parent's
        // top padding. Example: screen width 1080 and padding 30 gives (1080 - 180) / 3 = 300 px.
        view.getLayoutParams().width =  (DensityUtil.getScreenWidth(parent.getContext()) - parent.getPaddingTop()*6)/3;
        return new FeedBackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBackViewHolder holder, int position) {
        holder.text.setText(backText.get(position).getType_name());
        if(position == backTextPosition){
            holder.text.setTextColor(0xffffffff);
            holder.text.setBackground(holder.itemView.getContext().getDrawable(R.drawable.shape_feed_back_bt_blue));
        }else{
            holder.text.setTextColor(0xff797979);
            holder.text.setBackground(holder.itemView.getContext().getDrawable(R.drawable.shape_feed_back_bt_gray));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawing every row is what removes the highlight from the previously selected
                // row.
                backTextPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Needs a non-empty list, since it indexes it with the stored selection.
     */
    public FeedBackType getFeedBackType(){
        return backText.get(backTextPosition);
    }



    @Override
    public int getItemCount() {
        return backText == null ? 0 : backText.size();
    }

    public class FeedBackViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public FeedBackViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.type_text);

        }
    }

    public int getBackTextPosition() {
        return backTextPosition;
    }
}
