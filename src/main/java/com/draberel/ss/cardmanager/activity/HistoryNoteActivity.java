/*
 * Lists the credit cards that have history bills and opens the bill detail of the tapped card.
 * onCreate registers the activity with ExitApplication, binds the views, sets the title and the
 * item listener, then calls getHistoryCards. getHistoryCards fetches the card list, stores it in
 * historyCards, and fills the count label, the list adapter and the empty-state view. Tapping a
 * card starts HistoryBillDetaiisActivity with request code 200, and any return under that code
 * reloads the list.
 */
package com.draberel.ss.cardmanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.cardmanager.adapter.HistoryNoteAdapter;
import com.draberel.ss.cardmanager.bean.HistoryCards;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

/**
 * 历史账单：列出有历史还款计划的信用卡，点击查看该卡的账单
 */
public class HistoryNoteActivity extends Activity {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.lv_cards)
    ListView lvCards;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Context mContext;
    /**
     * Set only by a successful load. The item click indexes its cart list, which is the same list
     * given to the adapter.
     */
    HistoryCards historyCards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_note);
        ExitApplication.getInstance().addActivity(this);
        // bind must follow setContentView, since the generated binding searches the decor view.
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText("历史账单");
        lvCards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, HistoryBillDetaiisActivity.class);
                // position indexes historyCards' list, and appending "" turns the id into a String
                // extra.
                intent.putExtra("id", historyCards.getCart_list().get(position).getId() + "");
                startActivityForResult(intent, 200);
            }
        });
        getHistoryCards();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    public void getHistoryCards() {
        SSOKHttpUtils.getInstance().get(mContext, "https://app.example/api/credit_cart_bill/get_history_cart_list", new RequestCallBack<HistoryCards>() {
            @Override
            public void onSuccess(JsonResult<HistoryCards> result) {
                // Only code "200" counts as success. Any other code toasts the server message and
                // leaves the previous list and adapter on screen.
                if (result.getCode().equals("200")) {
                    historyCards = result.getData();
                    txtRight.setText("信用卡(" + historyCards.getCart_count() + ")");
                    lvCards.setAdapter(new HistoryNoteAdapter(mContext, historyCards.getCart_list()));
                    // The empty state follows the list size, while the label above uses
                    // cart_count, so the two come from separate values.
                    llNodata.setVisibility(historyCards.getCart_list().size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so even a plain back press from the detail screen
        // triggers a new request.
        if (requestCode == 200) {
            getHistoryCards();
        }
    }
}
