/*
 * Fetches the codes for one order id and shows them one at a time as a QR image, a position
 * counter and an optional text code. onCreate binds the views, then initView reads the "id" and
 * "name" intent extras and calls getData. getData requests the codes behind a loading dialog; on a
 * "200" response it stores codeData and calls setViewData for index 0. The left and right arrows
 * then move index within the list and redraw the image, counter and code. codeData stays null
 * until that response arrives.
 */
package com.draberel.ss.life.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.bean.CodeData;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.LoadingDialog;
import com.draberel.ss.widgets.ToastUtil;

public class CheckCodeActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_left)
    ImageView ivLift;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_code)
    TextView tvCode;
    Context mContext;
    /**
     * Null until a successful response; the right arrow checks for this before reading the list.
     */
    CodeData codeData;
    String id = "";
    String name = "";
    /**
     * Position in codeData.getCodes(), starting at 0. The arrow handlers keep it between 0 and
     * size minus one.
     */
    int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the ExitApplication singleton before any layout work.
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_check_code);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout. Every @BindView field is null before this call.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText("查看券码");
        // getStringExtra returns null when an extra is absent, replacing the empty-string
        // defaults.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        getData();
    }

    /**
     * Requires codeData to be set and to hold at least one code; get(index) throws on an empty
     * list.
     */
    private void setViewData() {
        tvName.setText(name);
        Glide.with(mContext).load(codeData.getCodes().get(index).getQr_code()).placeholder(R.drawable.img_default).into(ivCode);
        // Position is one-based for display; for example, index 0 of three codes shows "(1/3)".
        tvCount.setText(String.format("(%d/%d)", (index + 1), codeData.getCodes().size()));
        // An empty code string hides the text line. equals is called on the code itself, so a null
        // code would throw here.
        if (codeData.getCodes().get(index).getCode().equals("")) {
            tvCode.setVisibility(View.GONE);
        } else {
            tvCode.setVisibility(View.VISIBLE);
            tvCode.setText("券码：" + codeData.getCodes().get(index).getCode());
        }


    }

    private void getData() {
        // The dialog opens before the request, and each of the three callbacks dismisses it first.
        LoadingDialog.showLoadingDialog(mContext, "加载中...");
        HttpParams params = new HttpParams();
        params.put("id", id);
        SSOKHttpUtils.getInstance().get(mContext, "https://api.example/api/life.discticket_v2/showOrderCodes", params, new RequestCallBack<CodeData>() {
            @Override
            public void onSuccess(JsonResult<CodeData> result) {
                LoadingDialog.dismiss();
                // The response code is compared as the string "200". Any other code shows the
                // server message and leaves codeData null.
                if (result.getCode().equals("200")) {
                    codeData = result.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_left, R.id.iv_right})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_left:
                // At the first code, a left tap is ignored, so index never goes below 0.
                if (index == 0) {
                    return;
                }
                // Repeats the image, counter and code steps of setViewData for the new index,
                // leaving the name unchanged.
                index = index - 1;
                Glide.with(mContext).load(codeData.getCodes().get(index).getQr_code()).placeholder(R.drawable.img_default).into(ivCode);
                tvCount.setText(String.format("(%d/%d)", (index + 1), codeData.getCodes().size()));
                if (codeData.getCodes().get(index).getCode().equals("")) {
                    tvCode.setVisibility(View.GONE);
                } else {
                    tvCode.setVisibility(View.VISIBLE);
                    tvCode.setText("券码：" + codeData.getCodes().get(index).getCode());
                }
                break;
            case R.id.iv_right:
                // A right tap is ignored before data has loaded and at the last code. With three
                // codes, index stops at 2.
                if (codeData == null || index == (codeData.getCodes().size() - 1)) {
                    return;
                }
                index = index + 1;
                Glide.with(mContext).load(codeData.getCodes().get(index).getQr_code()).placeholder(R.drawable.img_default).into(ivCode);
                tvCount.setText(String.format("(%d/%d)", (index + 1), codeData.getCodes().size()));
                if (codeData.getCodes().get(index).getCode().equals("")) {
                    tvCode.setVisibility(View.GONE);
                } else {
                    tvCode.setVisibility(View.VISIBLE);
                    tvCode.setText("券码：" + codeData.getCodes().get(index).getCode());
                }
                break;
        }
    }
}
