/*
 * Shows a horizontally paged strip of poster images fetched from the server. onCreate inflates the
 * layout, and initView finds the views and hooks the back arrow before getPoster issues a GET
 * behind a loading dialog. Every callback dismisses that dialog. On a "200" reply, showPoster
 * refills the list field the adapter was built on. It creates the adapter and snap helper on the
 * first call and only notifies the adapter on later calls.
 */
package com.draberel.ss.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.ShowImageAdapter;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.LoadingDialog;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;

/**
 * 描述 : 推广海报
 */
public class ShowImageActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private ImageView back;
    private TextView titleText;
    private String title;

    /**
     * The adapter is constructed with this same list instance, so showPoster clears and refills it
     * in place rather than assigning a new list.
     */
    private ArrayList<String> list = new ArrayList<>();

    private ShowImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        ExitApplication.getInstance().addActivity(this);
        initView();
        getPoster();
    }

    private void getPoster() {
        //显示加载框
        LoadingDialog.showLoadingDialog(this, "加载中...");
        SSOKHttpUtils.getInstance().get(this, "https://app.example/api/user/getPoster", new RequestCallBack<ArrayList<String>>() {
            @Override
            public void onSuccess(JsonResult<ArrayList<String>> result) {
               //隐藏加载框
                LoadingDialog.dismiss();
                // A non-"200" code only dismisses the dialog: no toast is shown, and the list
                // keeps its previous contents.
                if ("200".equals(result.getCode())) {
                    showPoster(result.getData());
                }
            }

            @Override
            public void onFailure(String message) {
                //隐藏加载框
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(ShowImageActivity.this, message);
            }

            @Override
            public void onConnectFailure(String message) {
                //隐藏加载框
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(ShowImageActivity.this, message);
            }
        });
    }

    private void showPoster(ArrayList<String> data) {
        if (list != null) {
            list.clear();
        }
        // A null or empty data clears the list, so any posters shown earlier disappear once the
        // adapter is notified.
        if (data != null && data.size() > 0) {
            list.addAll(data);
        }
        //设置布局管理器 并且设置 横向滚动
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The snap helper is attached only once, because PagerSnapHelper.attachToRecyclerView
        // throws if the RecyclerView already has an OnFlingListener. The snap helper makes each
        // fling settle on one image.
        if (adapter == null) {
            //初始化适配器
            adapter = new ShowImageAdapter(this, list);
            recyclerView.setAdapter(adapter);
            //设置每次滚动一张图片
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            //绑定RecyclerView
            snapHelper.attachToRecyclerView(recyclerView);

        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.image_recycler);
        back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.txtTitle);
        titleText.setText("推广海报");
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so every other id falls through to
        // default.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
