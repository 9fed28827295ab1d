/*
 * Loads the whole notice list with one GET when the screen opens, with no paging or refresh. On a
 * 200 reply it shows the empty view for an empty list and sets a new NoticeAdapter. It also sets
 * an item listener that opens a one-button dialog with the tapped notice's title and text. Other
 * codes and failures are shown as toasts.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.bean.DialogInfo;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.NoticeAdapter;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

import java.util.List;

/**
 * 我的通知: the platform's notices, newest first; a tap shows the whole notice.
 */
public class MyNoticeActivity extends Activity {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText("我的通知");
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        // No parameters are sent; the callback type makes the reply's data a list of notices.
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/index/noticeList", new RequestCallBack<List<DialogInfo.Notice>>() {
            @Override
            public void onSuccess(JsonResult<List<DialogInfo.Notice>> result) {
                if (result.getCode().equals("200")) {
                    // Declared final so the click listener below can read the same list the
                    // adapter was built with.
                    final List<DialogInfo.Notice> notices = result.getData();
                    // A 200 reply must carry a list; the empty view shows only when that list has
                    // no items.
                    llNodata.setVisibility(notices.size() == 0 ? View.VISIBLE : View.GONE);
                    // A fresh adapter is set on each success rather than updating an existing one.
                    listview.setAdapter(new NoticeAdapter(mContext, notices));
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            DialogInfo.Notice notice = notices.get(position);
                            BaseDialog.showIKnowDialog(MyNoticeActivity.this, notice.getTitle(),
                                    Html.fromHtml(notice.getContent()).toString(), "我知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The button only closes the dialog; BaseDialog is
                                            // dismissed through a static call, not through a
                                            // dialog instance.
                                            BaseDialog.dismiss();
                                        }
                                    });
                        }
                    });
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }
}
