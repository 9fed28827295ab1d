package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 我的通知: the platform's notices, newest first; a tap shows the whole notice.
 */
public class MyNoticeActivity extends Activity {

    MyListView listview;
    View llNodata;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        mContext = this;
        ((TextView) findViewById(R.id.txtTitle)).setText("我的通知");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listview = findViewById(R.id.listview);
        llNodata = findViewById(R.id.ll_nodata);
        getData();
    }

    private void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/index/noticeList", new RequestCallBack<List<Map<String, String>>>() {
            @Override
            public void onSuccess(JsonResult<List<Map<String, String>>> result) {
                if (result.getCode().equals("200")) {
                    final List<Map<String, String>> notices = result.getData();
                    llNodata.setVisibility(notices.size() == 0 ? View.VISIBLE : View.GONE);
                    listview.setAdapter(new SimpleAdapter(mContext, notices, android.R.layout.simple_list_item_2,
                            new String[]{"title", "create_time"}, new int[]{android.R.id.text1, android.R.id.text2}));
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Map<String, String> notice = notices.get(position);
                            BaseDialog.showIKnowDialog(MyNoticeActivity.this, notice.get("title"),
                                    Html.fromHtml(notice.get("content")).toString(), "我知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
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
