/*
 * RecyclerView adapter for search results. Each holder caches its title view once. Each bind sets
 * the title and a click listener that holds the bound SearchBean and passes it to the registered
 * listener, if any.
 */
package com.draberel.ss.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.bean.SearchBean;

import java.util.List;

/**
 * Search result rows; a tap hands the bean to the listener.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    /**
     * Keeps the title view so findViewById runs once per created holder, not on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    private List<SearchBean> list;
    /**
     * May stay null. Clicks are then ignored.
     */
    private OnmClickListener onmClickListener;

    public SearchAdapter(List<SearchBean> list) {
        this.list = list;
    }

    public void setOnmClickListener(OnmClickListener onmClickListener) {
        this.onmClickListener = onmClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached, since
        // RecyclerView attaches it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SearchBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        // Setting the listener on every bind means a recycled holder reports the bean it shows
        // now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set or replaced after rows are
                // bound.
                if (onmClickListener != null) onmClickListener.onMyClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnmClickListener {
        void onMyClickListener(SearchBean bean);
    }
}
