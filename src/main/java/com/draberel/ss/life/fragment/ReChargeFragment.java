/*
 * Shows a user's coupons in a three-column grid with a commit button and a show-more toggle.
 * setDataChange picks between the grid and an empty-state layout and shows the toggle for more
 * than nine coupons. Clicking the toggle asks the adapter to switch modes, and the adapter's
 * change callback then refreshes the toggle label and icon. Views are bound in onCreateView, so
 * calling setDataChange before that throws NullPointerException.
 */
package com.draberel.ss.life.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.R;
import com.draberel.ss.life.adapter.ReChargeRecyclerAdapter;
import com.draberel.ss.life.bean.RechargeBean;

import java.util.List;

public class ReChargeFragment extends Fragment {
    RecyclerView recycler;
    LinearLayout normalLayout;
    TextView commit;
    private LinearLayout foodLayout;
    private TextView foodText;
    private ImageView foodImage;
    /**
     * Stays null until a caller sets it; commit clicks are ignored until then.
     */
    private OnmCommitClickListener onCommitContentListener;

    public void setOnCommitContentListener(OnmCommitClickListener onCommitContentListener) {
        this.onCommitContentListener = onCommitContentListener;
    }

    private ReChargeRecyclerAdapter adapter;
    private List<RechargeBean.Coupon> list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.re_charge_fragment, container, false);
        initView(inflate);
        return inflate;
    }

    /**
     * The list is stored before showOrHide reads it. With 10 coupons the toggle appears; with 9,
     * or with null, it is gone.
     */
    public void setDataChange(List<RechargeBean.Coupon> list) {
        this.list = list;
        showOrHide();
        if (list != null && list.size() > 9) {
            foodLayout.setVisibility(View.VISIBLE);
        } else {
            foodLayout.setVisibility(View.GONE);
        }
    }

    private void initView(View view) {
        recycler = (RecyclerView) view.findViewById(R.id.recharge_recycler);
        normalLayout = (LinearLayout) view.findViewById(R.id.normal_layout);
        commit = (TextView) view.findViewById(R.id.commit);
        foodLayout = (LinearLayout) view.findViewById(R.id.food_layout);
        foodText = (TextView) view.findViewById(R.id.food_text);
        foodImage = (ImageView) view.findViewById(R.id.food_iamge);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the button be tapped before any listener is set.
                if (onCommitContentListener != null) {
                    onCommitContentListener.onCommit();
                }
            }
        });
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // On first creation list is null here; real data arrives later through showOrHide.
        adapter = new ReChargeRecyclerAdapter(getContext(), list);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                int totalCount = adapter.getItemCount();
                // Same spacing scheme as the ticket grid but with 9 px gaps: a right gap on the
                // first two columns, and a bottom gap on every item before a trailing partial row,
                // e.g. 8 items give a cutoff of 8-2=6.
                if ((itemPosition + 1) % 3 != 0) {
                    outRect.right = 9;
                }
                if (totalCount != 0) {
                    if (itemPosition < (totalCount - totalCount % 3)) {
                        outRect.bottom = 9;
                    }
                }
            }
        });
        adapter.setOnMyItemChangeListener(new ReChargeRecyclerAdapter.OnMyItemChangeListener() {
            @Override
            public void onMyItemChange() {
                // Keeps the toggle text and icon in step with the adapter's show-all state
                // whenever the adapter reports a change.
                changeFoodLayout();
            }
        });
        foodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the adapter is told here; the label changes once the adapter calls
                // onMyItemChange.
                adapter.setIsShowAll();
            }
        });
    }

    private void changeFoodLayout() {

        // When show-all is on, the toggle offers to collapse; otherwise it offers to see more.
        if (adapter.getIsShowAll()) {
            foodText.setText("收起全部");
            foodImage.setImageResource(R.mipmap.czzx_shouqiqb);
        } else {
            foodText.setText("查看更多");
            foodImage.setImageResource(R.mipmap.czzx_xialagd);
        }

    }

    private void showOrHide() {
        if (list != null && list.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
            normalLayout.setVisibility(View.GONE);
            // Data reaches the adapter only for a non-empty list; on empty or null the adapter
            // keeps its previous items, just hidden behind the empty-state layout.
            adapter.setData(list);
        } else {
            recycler.setVisibility(View.GONE);
            normalLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Callback the host implements to react to the commit button.
     */
    public interface OnmCommitClickListener {
        void onCommit();
    }
}
