/*
 * Supplies an adapter-backed list with one row per RechargeNotes record, drawing either a top-up
 * row or a coupon-purchase row depending on the record type, plus state text that follows the
 * record's progress code. getView reuses a recycled row when one is passed in and keeps its
 * ViewHolder in the view tag, so each bind must set every view that differs between records. Taps
 * on the two state buttons go to the host through the two listener interfaces, which receive the
 * row position; the setters have to be called before any button is tapped.
 */
package com.draberel.ss.life.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.life.bean.RechargeNotes;

import java.util.List;

//话费充值 充值记录
public class RechargeNotesAdapter extends BaseAdapter {
     Context mContext;
     /**
      * The list reference is kept as passed in, so changes made to it show up in rows drawn
      * afterwards, for example after notifyDataSetChanged.
      */
     List<RechargeNotes> mList;
     LayoutInflater inflater;
    /**
     * 接口的一些封装
     */

    public interface BtState1ClickListener {
        /**
         * position is the row index that was captured the last time the row was bound.
         */
        void onBtState1ClickListener(int position);
    }

    public interface BtState2ClickListener {
        void onBtState2ClickListener(int position);
    }

    /**
     * Null until the matching setter runs; the click handlers in getView call these without a
     * check.
     */
    BtState1ClickListener btState1ClickListener;
    BtState2ClickListener btState2ClickListener;

    public void setBtState1ClickListener(BtState1ClickListener btState1ClickListener) {
        this.btState1ClickListener = btState1ClickListener;
    }

    public void setBtState2ClickListener(BtState2ClickListener btState2ClickListener) {
        this.btState2ClickListener = btState2ClickListener;
    }

    public RechargeNotesAdapter(Context context,List<RechargeNotes> list) {
        mContext =context;
        mList= list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The row count follows the list size, so an empty list gives zero rows.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever the list changes.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null){
            convertView = inflater.inflate(R.layout.recharge_notes_item,null);
            holder=new ViewHolder(convertView);

            // Storing the holder in the tag lets recycled rows skip the view lookups.
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();

        }

        //类型 是1的话 显示充值，2 的话 显示 购买
        if ("2".equals(mList.get(position).getType())) {
            //购买
            holder.num_layout.setVisibility(View.GONE);
            // Type "2" gives the purchase layout; because equals is called on the literal, a null
            // type does not throw and falls through to the top-up branch.
            holder.title_image.setImageResource(R.drawable.sssh_shouji);
            holder.title_text.setText("购买话费券");
            holder.recharge_text.setText("话费券金额");
            holder.pay_layout.setVisibility(View.GONE);
            holder.date_layout.setText("购买日期");
        }else {
            //充值
            holder.num_layout.setVisibility(View.VISIBLE);
            // Any other type, null included, gives the top-up layout. Both branches set the same
            // six views, so a recycled row never keeps the other layout's state.
            holder.title_image.setImageResource(R.mipmap.czzx_czhfz);
            holder.title_text.setText("话费充值");
            holder.recharge_text.setText("充值金额");
            holder.pay_layout.setVisibility(View.VISIBLE);
            holder.date_layout.setText("充值日期");
        }
        holder.tvPhone.setText(mList.get(position).getMobile());
        holder.tvAmount.setText(mList.get(position).getPrice());
        holder.tvPayAmount.setText(mList.get(position).getAmount());
        holder.tvCreate.setText(mList.get(position).getCreated_at());
        holder.tvOrderNo.setText(mList.get(position).getOrder_no());
        // Progress 0 shows llState1 and hides llState3, and any other value does the reverse; for
        // example, progress 3 hides llState1, shows llState3 and sets btState2 to "充值成功".
        holder.llState1.setVisibility(mList.get(position).getProgress()==0 ? View.VISIBLE : View.GONE);
        holder.llState3.setVisibility(mList.get(position).getProgress()==0 ? View.GONE : View.VISIBLE);
        // Progress values outside 0 to 5 match no branch, so btState2 keeps whatever text the
        // recycled row last had.
        if(mList.get(position).getProgress()==0){
            holder.btState2.setText("取消订单");
        }else if(mList.get(position).getProgress()==1||mList.get(position).getProgress()==2){
            holder.btState2.setText("充值中");
        }else if(mList.get(position).getProgress()==3){
            holder.btState2.setText("充值成功");
        }else if(mList.get(position).getProgress()==4){
            holder.btState2.setText("已取消");
        }else if (mList.get(position).getProgress()==5){
            holder.btState2.setText("已退款");
        }
        // The listeners are replaced on every bind so the captured final position always matches
        // the record shown now.
        holder.btState1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btState1ClickListener.onBtState1ClickListener(position);
            }
        });
        holder.btState2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btState2ClickListener.onBtState2ClickListener(position);
            }
        });
        return convertView;
    }
    /**
     * The fields are filled by ButterKnife.bind through the matching ViewBinding class, which
     * fails if any id is missing from recharge_notes_item.
     */
    static class ViewHolder {
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_pay_amount)
        TextView tvPayAmount;
        @BindView(R.id.tv_create)
        TextView tvCreate;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.bt_state1)
        Button btState1;
        @BindView(R.id.ll_state1)
        LinearLayout llState1;
        @BindView(R.id.bt_state2)
        Button btState2;
        @BindView(R.id.ll_state2)
        LinearLayout llState2;
        @BindView(R.id.ll_state3)
        LinearLayout llState3;
        @BindView(R.id.num_layout)
        LinearLayout num_layout;
        @BindView(R.id.title_image)
        ImageView title_image;
        @BindView(R.id.title_text)
        TextView title_text;
        @BindView(R.id.recharge_text)
        TextView recharge_text;
        @BindView(R.id.date_layout)
        TextView date_layout;
        @BindView(R.id.pay_layout)
        LinearLayout pay_layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
