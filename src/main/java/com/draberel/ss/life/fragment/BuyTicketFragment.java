/*
 * Shows amount options in a three-column grid. onCreateView inflates the layout and builds the
 * adapter; setDataChange later passes a new list to it. setDataChange must run only after the view
 * exists, because before that the adapter is null.
 */
package com.draberel.ss.life.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.life.adapter.BuyTicketAdapter;
import com.draberel.ss.life.bean.RechargeBean;

import java.util.List;

public class BuyTicketFragment extends Fragment {
    private RecyclerView recycler;
    private List<RechargeBean.Amount> list;
    private BuyTicketAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.buy_ticket_fragment, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View view) {
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // On first creation list is null here; after the view is recreated it holds the last list
        // passed to setDataChange.
        adapter = new BuyTicketAdapter(getContext(), list);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                int totalCount = adapter.getItemCount();
                // Columns 0 and 1 get a 20 px right gap and column 2 none; for position 4, (4+1)%3
                // is 2, so it gets the gap.
                if ((itemPosition + 1) % 3 != 0) {
                    outRect.right = 20;
                }
                if (totalCount != 0) {
                    // Bottom gaps go to every item before a trailing partial row: with 7 items the
                    // cutoff is 7-1=6, so positions 0 to 5 get 20 px and position 6 none.
                    if (itemPosition < (totalCount - totalCount % 3)) {
                        outRect.bottom = 20;
                    }
                }
            }
        });
    }

    public void setDataChange(List<RechargeBean.Amount> list) {
        this.list = list;
        adapter.setData(list);
    }
}
