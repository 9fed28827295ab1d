/*
 * Drives the withdrawal screen. onCreate binds the views and calls getData, whose successful
 * response is stored in withdrawal and then pushed into the views by setViewData. Typing an amount
 * fills the fee and net rows through setTaxData, and tapping a list row marks that payout way and
 * stores its id in type. The confirm button checks the amount and the selection, then
 * showPwdDialog collects a six-character password that withdraw posts along with them. Returning
 * from the manage, add or identify screens re-runs getData, and so does a successful withdraw.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.draberel.ss.mine.bean.AboutWithdrawal;
import com.draberel.ss.profit.activity.WithdrawalNotesActivity;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.FloatUtil;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.MyEditTest;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 类 名：WithdrawalActivity
 * <p>
 * 提现页面
 * </p>
 */
public class WithdrawalActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.edit_amount)
    EditText editAmount;
    @BindView(R.id.tixian_money)
    TextView tixianMoney;
    @BindView(R.id.service_money)
    TextView serviceMoney;
    @BindView(R.id.into_money)
    TextView intoMoney;
    @BindView(R.id.tax_layout)
    LinearLayout taxLayout;
    @BindView(R.id.lv_type)
    MyListView lvType;
    @BindView(R.id.text_manager)
    TextView textManager;
    @BindView(R.id.image_manager)
    ImageView imageManager;
    @BindView(R.id.text_add)
    TextView textAdd;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Holds the last successful server response. It is null until the first getData succeeds,
     * which is why several click cases return early when it is null.
     */
    AboutWithdrawal withdrawal;
    WithdrawwalWayAdapter mAdapter;
    /**
     * Id of the chosen payout way, kept as text. An empty value blocks confirm. It is set to the
     * first way on each load and to the tapped row afterwards.
     */
    String type = "";
    Context mContext;
    private Dialog dialog;
    /**
     * Copied from each response. A value of 0 makes setViewData show the identify dialog.
     */
    int identify = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ExitApplication.getInstance().addActivity(this);
        // Must follow setContentView, because binding looks up ids in the layout that was just
        // set, and initView below relies on the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    @OnClick(R.id.txtRight)
    public void onViewClicked() {
    }

    public void initView() {
        txtTitle.setText("提现");
        txtRight.setText("提现记录");
        txtRight.setTextColor(getResources().getColor(R.color.text_black));
        // Only the title bar is set here. Everything else is filled by setViewData once the
        // request succeeds.
        getData();
    }

    /**
     * Requires withdrawal to be non-null; it is called only from getData's success path, after
     * type has been set.
     */
    public void setViewData() {
        editAmount.setHint("可提现金额：" + withdrawal.getBonus_money());
        editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field hides the fee rows, and any non-empty text recomputes them.
                // For text that is not a number, such as a lone ".", setTaxData still copies the
                // text into the amount row but leaves the fee and net rows unchanged.
                if (TextUtils.isEmpty(s.toString())) {
                    taxLayout.setVisibility(View.GONE);
                } else {
                    taxLayout.setVisibility(View.VISIBLE);
                    setTaxData(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The adapter uses the response's mode list directly, so its rows follow the withdrawal
        // object current at this call.
        mAdapter = new WithdrawwalWayAdapter(mContext, withdrawal.getMode());
        lvType.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        tvTips.setText(Html.fromHtml(withdrawal.getContent()));
        // Marks row 0, which matches the first-way id that getData has just put into type.
        mAdapter.setSelectPosition(0);
        // With exactly three ways the add entry is hidden; any other count, including zero, shows
        // it.
        if (withdrawal.getMode().size() == 3) {
            imageAdd.setVisibility(View.GONE);
            textAdd.setVisibility(View.GONE);
        } else {
            imageAdd.setVisibility(View.VISIBLE);
            textAdd.setVisibility(View.VISIBLE);
        }
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.setSelectPosition(position);
                mAdapter.notifyDataSetChanged();
                // Appending the id to an empty string keeps type as text, in the same form that
                // withdraw sends as mode_id.
                type = withdrawal.getMode().get(position).getId() + "";
            }
        });
        // The dialog's first button opens IdentifyActivity with request code 204, whose return
        // triggers a reload. The second button closes this screen.
        if (identify == 0) {
            BaseDialog.showIdentifyDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseDialog.dismiss();
                    startActivityForResult(new Intent(mContext, IdentifyActivity.class), 204);

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseDialog.dismiss();
                    finish();
                }
            });
        }
    }

    /**
     * getCharge is a percentage. For example, charge "0.6" and amount "33.33" give fee 0.19998,
     * shown as 0.20 because UP rounds away from zero, and net 33.13002, shown as 33.13 because
     * DOWN drops the extra digits.
     */
    private void setTaxData(String money) {
        tixianMoney.setText(money);
        // Calling divide with no MathContext cannot fail here, because dividing by 100 always
        // gives a terminating decimal.
        BigDecimal b = new BigDecimal(withdrawal.getCharge()).divide(new BigDecimal(100));
        BigDecimal jinEr;
        try {
            // Text that does not parse ends the method here. By then the amount row has already
            // been updated, so the fee and net rows keep their previous values.
            jinEr = new BigDecimal(money);
        } catch (NumberFormatException e) {
            return;
        }
        BigDecimal taxPay = jinEr.multiply(b);
        BigDecimal intoJinEr = jinEr.subtract(taxPay);
        serviceMoney.setText(taxPay.setScale(2, RoundingMode.UP).toString());
        intoMoney.setText(intoJinEr.setScale(2, RoundingMode.DOWN).toString());

    }
    @OnClick({R.id.tv_all, R.id.text_manager, R.id.image_manager, R.id.text_add, R.id.image_add, R.id.txtRight, R.id.iv_back, R.id.bt_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Setting the full balance fires the text watcher, so the fee rows update as if
                // the user had typed the amount.
                if (withdrawal == null) return;
                editAmount.setText(withdrawal.getBonus_money());
                break;
            case R.id.text_manager:
            case R.id.image_manager:
                if (withdrawal == null) return;
                // The manage screen opens only when at least one way exists.
                if (withdrawal.getMode().size() == 0) {
                    ToastUtil.getInstant().show(mContext, "您还未添加提现方式");
                    return;
                }
                Intent intent = new Intent(mContext, WithdrawalManageActivity.class);
                // Manage and add both use request code 200, so a return from either one triggers
                // getData.
                startActivityForResult(intent, 200);
                break;
            case R.id.text_add:
            case R.id.image_add:
                intent = new Intent(mContext, AddWayAcitvity.class);
                intent.putExtra("mold", "add");
                startActivityForResult(intent, 200);
                break;
            case R.id.txtRight:
                Intent intent1 = new Intent(WithdrawalActivity.this, WithdrawalNotesActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_confirm:
                if (withdrawal == null) return;
                // The checks run in order: non-blank amount, then the minimum, then a selected
                // way. The first failure shows its toast and stops before the password dialog.
                if (editAmount.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入提现金额");
                    return;
                }
                // The response's amount value acts as the minimum here. Both sides are converted
                // through FloatUtil before comparing.
                if (FloatUtil.valueOf(editAmount.getText().toString()) < FloatUtil.valueOf(withdrawal.getAmount())) {
                    ToastUtil.getInstant().show(mContext, "未达到最低提现金额");
                    return;
                }
                if (type.equals("")) {
                    ToastUtil.getInstant().show(mContext, "请选择提现方式");
                    return;
                }
                showPwdDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs whatever the resultCode, so simply backing out of a started screen also
        // refreshes the data.
        switch (requestCode) {
            case 200:
                getData();
                break;
            case 204:
                getData();
                break;
        }
    }

    private void getData() {
        SSOKHttpUtils.getInstance().get(mContext, "https://api.example/api/withdrawal/info", new RequestCallBack<AboutWithdrawal>() {
            @Override
            public void onSuccess(JsonResult<AboutWithdrawal> jsonResult) {
                // Only code "200" counts as success. Any other code shows the server's message and
                // leaves the previous data in place.
                if (jsonResult.getCode().equals("200")) {
                    withdrawal = jsonResult.getData();
                    identify = withdrawal.getIdentify();
                    if (withdrawal.getMode().size() > 0) {
                        // type is reset to the first way on every reload, so a row picked earlier
                        // does not survive a refresh.
                        type = withdrawal.getMode().get(0).getId() + "";
                    } else {
                        type = "";
                    }
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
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

    /**
     * trade_password comes from showPwdDialog. The amount is re-read and trimmed from the field at
     * send time, so it matches what was validated only if the text was not changed in between.
     */
    private void withdraw(String trade_password) {
        HttpParams params = new HttpParams();
        params.put("mode_id", type);
        params.put("amount", editAmount.getText().toString().trim());
        params.put("trade_password", trade_password);
        SSOKHttpUtils.getInstance().post(mContext, "https://api.example/api/withdrawal/withdraw", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> jsonResult) {
                if (jsonResult.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                    // After success the screen reloads, so the balance hint and the ways list
                    // reflect the server's new state.
                    getData();
                } else {
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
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

    private void showPwdDialog() {
        dialog = new Dialog(mContext, R.style.dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pwd_dialog, null);
        MyEditTest editTest = (MyEditTest) view.findViewById(R.id.edit_pwd);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        Button button = (Button) view.findViewById(R.id.bt_confirm);
        dialog.show();
        // The content and size are set after show(). The width is 90% of the display, for example
        // 972 px on a 1080 px wide display.
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length is checked after trimming. Any length other than six leaves the
                // dialog open with no message.
                if (editTest.getText().toString().trim().length() == 6) {
                    dialog.dismiss();
                    withdraw(editTest.getText().toString().trim());
                }

            }
        });
    }


    /**
     * Lists the payout ways with a check mark on one row. Changing selectPosition does not redraw
     * on its own; callers follow it with notifyDataSetChanged.
     */
    static class WithdrawwalWayAdapter extends BaseAdapter {
        Context context;
        List<AboutWithdrawal.Mode> mList;
        LayoutInflater inflater;
        /**
         * Index of the row drawn with the check icon. It is not bounds-checked, so a value past
         * the list simply marks no row.
         */
        private int selectPosition = 0;

        public WithdrawwalWayAdapter(Context context, List<AboutWithdrawal.Mode> mList) {
            this.context = context;
            this.mList = mList;
            inflater = LayoutInflater.from(context);
        }

        public void setSelectPosition(int position) {
            selectPosition = position;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the ViewHolder stored in its tag, so view lookup runs only
            // once per inflated row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.withdarwal_way_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Glide shows the fallback drawable when the bank image value is null.
            Glide.with(context).load(mList.get(position).getBank_img())
                    .fallback(R.drawable.img_default)
                    .into(holder.imageView);
            holder.tvName.setText(mList.get(position).getBank_name());
            holder.tvDescribe.setText(mList.get(position).getBank_desc());
            // Both branches set the icon, so a recycled view never keeps the previous row's check
            // mark.
            if (selectPosition == position) {
                holder.ivChcek.setBackgroundResource(R.drawable.ic_gou);
            } else {
                holder.ivChcek.setBackgroundResource(R.drawable.ic_quan);
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.imageView)
            ImageView imageView;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_describe)
            TextView tvDescribe;
            @BindView(R.id.iv_chcek)
            ImageView ivChcek;

            ViewHolder(View view) {
                // Runs the generated holder binding, which fills the four fields from this row
                // view.
                ButterKnife.bind(this, view);
            }
        }
    }

}
