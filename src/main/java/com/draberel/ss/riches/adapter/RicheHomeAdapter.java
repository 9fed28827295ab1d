/*
 * Renders earning rows in a RecyclerView from the list given at construction. Each row shows the
 * title and the money, and shows the time only when it is non-empty. Tapping a row passes that
 * row's item to the optional OnMyClickedListener.
 */
package com.draberel.ss.riches.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.riches.bean.RichesDataBean;

import java.util.List;

/**
 * Earning rows: title and amount, and the time when the row has one.
 */
public class RicheHomeAdapter extends RecyclerView.Adapter<RicheHomeAdapter.ViewHolder> {

    /**
     * Looks up the three text views once per inflated row, so binds only set their values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title, money, time;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            money = itemView.findViewById(R.id.tv_money);
            time = itemView.findViewById(R.id.tv_time);
        }
    }

    private List<RichesDataBean.MyList> list;
    private OnMyClickedListener onMyClickedListener;

    public RicheHomeAdapter(List<RichesDataBean.MyList> list) {
        this.list = list;
    }

    public void setOnMyClickedListener(OnMyClickedListener onMyClickedListener) {
        this.onMyClickedListener = onMyClickedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, so it gets the parent's layout
        // params while RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_riches, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RichesDataBean.MyList item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.money.setText(item.getMoney());
        // Visibility is reset on every bind because holders are recycled. Without this, a row with
        // an empty or null time would keep an earlier row's VISIBLE state.
        holder.time.setVisibility(TextUtils.isEmpty(item.getTime()) ? View.GONE : View.VISIBLE);
        holder.time.setText(item.getTime());
        // Each bind installs a new listener that captures this position's item. The null check
        // runs at tap time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyClickedListener != null) onMyClickedListener.onClickListener(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null.
        return list.size();
    }

    public interface OnMyClickedListener {
        void onClickListener(RichesDataBean.MyList item);
    }
}
