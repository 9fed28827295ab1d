/*
 * Lists a user's credit-card or loan application records, chosen by the "type" intent extra, in a
 * pull-to-refresh ListView with paging. Pull-down resets to page 1 and pull-up advances the page;
 * both set the refresh/load flags and call getCreditData or getLoanData, whose callbacks merge the
 * page into notesLists and call setViewData. The adapter holds the same notesLists object, so
 * every change to that list must be followed by notifyDataSetChanged. Failures show the message in
 * a toast and undo the page increment of a pull-up.
 */
package com.draberel.ss.loan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.loan.bean.ApplyNotes;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ApplyNotesActivity extends Activity {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_notes)
    ListView lvNotes;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    Context mContext;
    /**
     * Every row loaded so far. It is the very list the adapter reads, so it is cleared and
     * appended in place rather than replaced.
     */
    List<ApplyNotes> notesLists = new ArrayList<>();
    ApplyCardNotesAdapter applyCardNotesAdapter;
    /**
     * The page most recently returned by the server, before it is appended to notesLists.
     */
    List<ApplyNotes> notesList;
    /**
     * page is 1-based and counts requests of limit rows each. A pull-up raises it before the
     * request, so during a load it already names the page being fetched.
     */
    int page = 1;
    int limit = 10;
    /**
     * At most one of refresh and load is true. refresh starts true so the first request behaves
     * like a pull-down and clears the list on success.
     */
    boolean refresh = true;
    boolean load = false;
    String type = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_apply_card);
        ButterKnife.bind(this);
        mContext = this;
        // The caller passes "credit" or "loan", and initView treats anything but "credit" as loan.
        type = getIntent().getStringExtra("type");
        initView();
    }

    public void initView(){
        if(type.equals("credit")){
            txtTitle.setText("信用卡申请记录");
            getCreditData();
        }else{
            txtTitle.setText("贷款申请记录");
            getLoanData();
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                refresh = true;
                load = false;
                page = 1;
                if(type.equals("credit")){
                    getCreditData();
                }else{
                    getLoanData();
                }
            }

            @Override
            public void onPullUpRefresh() {
                refresh = false;
                load = true;
                // Example: with pages 1 and 2 shown, page becomes 3 here; if that request fails,
                // the callbacks set it back to 2, so the next pull-up asks for 3 again.
                page++;
                if(type.equals("credit")){
                    getCreditData();
                }else{
                    getLoanData();
                }
            }
        });
    }

    /**
     * A refresh, or a load with no adapter yet, installs a new adapter, which also sends the
     * ListView back to the top. Otherwise a load only notifies the existing adapter, so the scroll
     * position stays.
     */
    private void setViewData(){
        if(refresh || applyCardNotesAdapter == null){
            applyCardNotesAdapter = new ApplyCardNotesAdapter(mContext,notesLists);
            lvNotes.setAdapter(applyCardNotesAdapter);
        }
        applyCardNotesAdapter.notifyDataSetChanged();
    }

    /**
     * Handles transport-level failures by ending the pull animation and, for a pull-up, stepping
     * page back so the same page is requested next time. notesLists is untouched, so a failed
     * refresh keeps the old rows.
     */
    private void onRequestFailed() {
        pullRefreshLayout.onRefreshComplete();
        if(load){
            page--;
        }
    }

    /**
     * Requests one page of credit-card records with the current page and limit. The callback reads
     * the refresh/load flags at response time, so they must be set before this call.
     */
    private void getCreditData() {
        HttpParams hashMap = new HttpParams();
        hashMap.put("page", page);
        hashMap.put("limit", limit);
        SSOKHttpUtils.getInstance().get(mContext, "https://service.loanapp.example/api/lion_bank/get_apply_record_list", hashMap, new RequestCallBack<Result<List<ApplyNotes>>>() {

            @Override
            public void onSuccess(JsonResult<Result<List<ApplyNotes>>> data) {
                // The list is cleared only once a response arrives, so a refresh leaves the old
                // rows visible while waiting; the pull animation ends for either kind of request.
                if(refresh){
                    notesLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }

                if(load){
                    pullRefreshLayout.onRefreshComplete();
                }

                String code = data.getCode();
                // The status code is compared as a string and only "200" counts as success. An
                // empty page then adds nothing but still refreshes the view.
                if (code.equals("200")) {
                    notesList = data.getData().getData();
                    if(notesList.size()>0){
                        notesLists.addAll(notesList);
                    }
                    setViewData();
                } else {
                    if(load){
                        page--;
                    }
                    // A refresh may already have cleared notesLists above, and the adapter shares
                    // that list, so it must be told even when the request is rejected. Before the
                    // first success there is no adapter to tell.
                    if(applyCardNotesAdapter != null){
                        applyCardNotesAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(mContext, data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
                onRequestFailed();

            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
                onRequestFailed();
            }
        });
    }

    /**
     * Same flow as getCreditData, against the loan record endpoint.
     */
    private void getLoanData() {
        HttpParams hashMap = new HttpParams();
        hashMap.put("page", page);
        hashMap.put("limit", limit);
        SSOKHttpUtils.getInstance().get(mContext, "https://service.loanapp.example/api/lion_bank/get_apply_loan_list", hashMap, new RequestCallBack<Result<List<ApplyNotes>>>() {

            @Override
            public void onSuccess(JsonResult<Result<List<ApplyNotes>>> data) {
                if(refresh){
                    notesLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }

                if(load){
                    pullRefreshLayout.onRefreshComplete();
                }

                String code = data.getCode();
                if (code.equals("200")) {
                    notesList = data.getData().getData();
                    if(notesList.size()>0){
                        notesLists.addAll(notesList);
                    }
                    setViewData();
                } else {
                    if(load){
                        page--;
                    }
                    if(applyCardNotesAdapter != null){
                        applyCardNotesAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(mContext, data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
                onRequestFailed();

            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
                onRequestFailed();
            }
        });
    }

    /**
     * Shows ApplyNotes rows from the list it is given without copying it, so its count follows
     * notesLists directly. As an inner class it also reads the activity's type to decide which
     * fields to show.
     */
    class ApplyCardNotesAdapter extends BaseAdapter {

        List<ApplyNotes> mList;
        LayoutInflater inflater;
        Context context;

        public ApplyCardNotesAdapter(Context mContext, List<ApplyNotes> mList) {
            this.context = mContext;
            this.mList = mList;
            inflater = LayoutInflater.from(context);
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
            // Row ids are just positions, so they change when the list is cleared and refilled.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled row and its holder when ListView supplies one. The holder is
            // stored in the view tag, so the lookups in its constructor run once per row view.
            if (view == null) {
                view = inflater.inflate(R.layout.apply_card_notes_item, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.tvBank.setText(mList.get(position).getBank_site());
            holder.tvState.setText(mList.get(position).getStatus());
            holder.tvDate.setText(mList.get(position).getApply_time());
            holder.tvName.setText(mList.get(position).getApply_true_name());
            holder.tvPhone.setText(mList.get(position).getPhone());
            // Only credit records show and fill the id-card row.
            if(type.equals("credit")){
                holder.linearlayout.setVisibility(View.VISIBLE);
                holder.tvIdcard.setText(mList.get(position).getId_card());
            }
            // Resets the text color to the one captured from the layout, because a recycled row
            // may still carry a status color from the record it showed before.
            holder.tvState.setTextColor(holder.stateColors);
            // These three exact status strings get their own color; any other keeps the layout's.
            if(mList.get(position).getStatus().equals("待审核")){
                holder.tvState.setTextColor(context.getResources().getColor(R.color.orange));

            }
            if(mList.get(position).getStatus().equals("未通过")){
                holder.tvState.setTextColor(context.getResources().getColor(R.color.main_color_red));

            }
            if(mList.get(position).getStatus().equals("已通过")){
                holder.tvState.setTextColor(context.getResources().getColor(R.color.main_color_green));

            }

            return view;
        }


        /**
         * Holds the row's views, filled by ButterKnife through the matching _ViewBinding class.
         * stateColors is the layout's original state color, read once right after binding.
         */
        class ViewHolder {
                @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_idcard)
        TextView tvIdcard;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.linearlayout)
        LinearLayout linearlayout;
        ColorStateList stateColors;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                stateColors = tvState.getTextColors();
            }
        }
    }
}
