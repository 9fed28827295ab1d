/*
 * Shows one category's products in a two-column grid. The list constructor keeps the products in a
 * field and also stores them as JSON in the arguments. When the system recreates the page through
 * the empty constructor, onCreateView reads them back from the arguments. Views are bound with
 * ButterKnife in onCreateView and unbound in onDestroyView.
 */
package com.draberel.ss.home.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.home.bean.HomeBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One home category page: its products two to a row with image, title, price and struck-through
 * original price.
 */
public class HomeItemFragment extends Fragment {
    @BindView(R.id.goods_recycler)
    RecyclerView recycler;
    private List<HomeBean.Data.Data2> items;
    private Unbinder unbinder;

    /** Used when the system restores the page; its products come back from the arguments. */
    public HomeItemFragment() {
    }

    public HomeItemFragment(int index, List<HomeBean.Data.Data2> items) {
        this.items = items;
        Bundle arguments = new Bundle();
        // The arguments survive recreation and the field does not, so without this copy a restored
        // page would have no products.
        arguments.putString("items", new Gson().toJson(items));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a restored page reaches the parse, because the field is null then. getArguments
        // must hold the items written by the list constructor.
        if (items == null) {
            items = new Gson().fromJson(getArguments().getString("items"), new TypeToken<List<HomeBean.Data.Data2>>() {}.getType());
        }
        View view = inflater.inflate(R.layout.fragment_home_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. The
                // views are looked up on each bind instead of being cached.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_goods, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                HomeBean.Data.Data2 item = items.get(position);
                View view = holder.itemView;
                Glide.with(view.getContext()).load(item.getImage()).into((ImageView) view.findViewById(R.id.iv_image));
                ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitle());
                ((TextView) view.findViewById(R.id.tv_price)).setText("￥" + item.getPrice());
                TextView original = view.findViewById(R.id.tv_original_price);
                original.setText("￥" + item.getOriginal_price());
                // ORing the flag keeps the paint's other flags, and setting it again on a recycled
                // row changes nothing.
                original.getPaint().setFlags(original.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check lets a second onDestroyView pass, because the binder throws
        // IllegalStateException when it is unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
