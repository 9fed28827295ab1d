/*
 * Feeds a list of orders to a list view, one row per order, reusing row views through a ViewHolder
 * stored in each view's tag. getView fills the thumbnail, title, price and two status buttons
 * whose labels depend on the order status code. It shows a logistics block only when the order has
 * a courier number. Taps on the two status buttons are passed, with the row position, to listeners
 * the caller sets. Both listeners must be set before any button is tapped, since the click
 * handlers call them directly.
 */
package com.draberel.ss.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.mall.bean.MallOrder;

import java.util.List;

public class MallOrderAdapter extends BaseAdapter{
    Context mContext;
    /**
     * Held by reference, and getCount reads its size on every call, so the caller's changes show
     * up once the list view asks again.
     */
    List<MallOrder> mallOrderList;
    LayoutInflater inflater;

    /**
     * Null until setBtState1ClickListener is called; the tvState1 click handler calls it without
     * checking.
     */
    BtState1ClickListener btState1ClickListener;
    public void setBtState1ClickListener(BtState1ClickListener btState1ClickListener) {
        this.btState1ClickListener = btState1ClickListener;
    }
    //第一个状态按钮点击回调
    public interface BtState1ClickListener {
        /**
         * Receives the position of the row whose first button was tapped.
         */
        public void onBtState1ClickListener(int position);
    }
    BtState2ClickListener btState2ClickListener;
    public void setBtState2ClickListener(BtState2ClickListener btState2ClickListener) {
        this.btState2ClickListener = btState2ClickListener;
    }
    //第二个状态按钮点击回调
    public interface BtState2ClickListener {
        public void onBtState2ClickListener(int position);
    }

    public MallOrderAdapter(Context context, List<MallOrder> mallOrderList){
        this.mContext=context;
        this.mallOrderList=mallOrderList;
        // Built once from the context and reused to inflate every new row.
        inflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mallOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return mallOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position; for example, the third row has id 2.
        return position;
    }

    /**
     * Created once per inflated row and kept in the row's tag, so recycled rows skip the view
     * lookups.
     */
    static class ViewHolder {
        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_state1)
        TextView tvState1;
        @BindView(R.id.tv_state2)
        TextView tvState2;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.ll_logistics)
        LinearLayout llLogistics;
        ViewHolder(View view) {
            // Runs MallOrderAdapter$ViewHolder_ViewBinding's constructor, which fills every field
            // or fails if the row layout lacks one of the ids.
            ButterKnife.bind(this,view);
        }
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            // A row is inflated only when the list view has no recycled view to offer; the null
            // parent means the row is not attached here.
            view = inflater.inflate(R.layout.mall_order_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled view already carries the holder created when it was first inflated.
            holder = (ViewHolder) view.getTag();
        }
        // The default image is shown while the thumbnail loads and also if loading fails, so a
        // reused row never keeps the previous order's picture.
        Glide.with(mContext).load(mallOrderList.get(position).getThumb()).placeholder(R.drawable.img_default).error(R.drawable.img_default).into(holder.ivProduct);
        holder.tvProduct.setText(mallOrderList.get(position).getTitle());
        // The quantity shown is always x1, whatever the order holds.
        holder.tvCount.setText("x1");
        // The amount is shown after a yuan sign; for example, an amount of 99 shows as ￥99.
        holder.tvPrice.setText("￥"+mallOrderList.get(position).getAmount());
        // Status codes 0 to 6 each set both labels; only code 3 turns the second button into a pay
        // action. Any other code sets no text, so a reused row keeps the labels of the order it
        // showed before.
        if (mallOrderList.get(position).getOrder_sta() == 0) {
            holder.tvState1.setText("未发货");
            holder.tvState2.setText("联系客服");
        } else if (mallOrderList.get(position).getOrder_sta() == 1) {
            holder.tvState1.setText("确认收货");
            holder.tvState2.setText("联系客服");
        } else if (mallOrderList.get(position).getOrder_sta() == 2) {
            holder.tvState1.setText("已收货");
            holder.tvState2.setText("联系客服");
        } else if (mallOrderList.get(position).getOrder_sta() == 3) {
            holder.tvState1.setText("取消订单");
            holder.tvState2.setText("立即支付");
        } else if (mallOrderList.get(position).getOrder_sta() == 4) {
            holder.tvState1.setText("已失效");
            holder.tvState2.setText("联系客服");
        } else if (mallOrderList.get(position).getOrder_sta() == 5) {
            holder.tvState1.setText("已取消");
            holder.tvState2.setText("联系客服");
        } else if (mallOrderList.get(position).getOrder_sta() == 6) {
            holder.tvState1.setText("已退款");
            holder.tvState2.setText("联系客服");
        }
        // A new listener is set on every bind, capturing this call's final position, so a tap on a
        // reused row reports the row's current position.
        holder.tvState1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btState1ClickListener.onBtState1ClickListener(position);
            }
        });
        holder.tvState2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btState2ClickListener.onBtState2ClickListener(position);
            }
        });
        // getCou_number must not be null, as equals is called on it; a non-empty courier number
        // shows the logistics block with that number.
        if (!mallOrderList.get(position).getCou_number().equals("")){
            holder.llLogistics.setVisibility(View.VISIBLE);
            holder.tvNo.setText(mallOrderList.get(position).getCou_number());
        } else {
            //复用的条目需隐藏上一个订单的物流信息
            holder.llLogistics.setVisibility(View.GONE);
        }
        return view;
    }
}
