/*
 * Shows commission amounts per product in a list, one row per CommissionDetails, with columns for
 * member, agent, manager, director and company. getView reuses recycled rows through a tagged
 * ViewHolder, fills every column from the record at that position, and in mode 1 collapses the
 * company column. Tapping a row opens a prompt dialog titled with the bank name and showing the
 * description, and its confirm button dismisses it. The context must be an Activity, because the
 * click handler casts it to one.
 */
package com.draberel.ss.loan.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.loan.bean.Commission;
import com.draberel.ss.widgets.BaseDialog;

import java.util.List;

public class CommissionAdapter extends BaseAdapter {
    List<Commission.CommissionDetails> mList;
    Context mContext;
    LayoutInflater inflater;
    int type;
    /**
     * Only the value 1 changes the layout by collapsing the company column; any other value leaves
     * that column as inflated.
     */
    int mode = 0;

    public CommissionAdapter(Context context, List<Commission.CommissionDetails> mList, int type,int mode) {
        this.mContext = context;
        this.mList = mList;
        this.type =type;
        this.mode = mode;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.commission_price_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvProduct.setText(mList.get(position).getBank_name());
        // vip fills the member column and shop_keeper fills the agent column; a null value leaves
        // that TextView empty.
        viewHolder.tvPriceMember.setText(mList.get(position).getVip());
        viewHolder.tvPriceAgent.setText(mList.get(position).getShop_keeper());
        viewHolder.tvManager.setText(mList.get(position).getManager());
        viewHolder.tvDirector.setText(mList.get(position).getDirector());
        viewHolder.tvCompany.setText(mList.get(position).getCompany());
        // Besides GONE, the company view gets zero-width, zero-weight LinearLayout params. Nothing
        // in this class restores them, which holds only because this class never changes mode
        // after construction.
        if(mode == 1){
            viewHolder.tvCompany.setVisibility(View.GONE);
            viewHolder.tvCompany.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT,0));
        }
        // Each bind sets a new listener, replacing the one left from the row's previous position.
        // position is final so that the anonymous listener can capture it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if the adapter was built with a context that
                // is not an Activity; "确认" is the button label.
                BaseDialog.showPromptDialog((Activity) mContext,
                        mList.get(position).getBank_name(),
                        mList.get(position).getDescription(),
                        "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BaseDialog.dismiss();
                            }
                        });
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_price_member)
        TextView tvPriceMember;
        @BindView(R.id.tv_price_agent)
        TextView tvPriceAgent;
        @BindView(R.id.tv_manager)
        TextView tvManager;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_director)
        TextView tvDirector;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
