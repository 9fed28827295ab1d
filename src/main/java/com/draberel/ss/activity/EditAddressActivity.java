/*
 * A form screen that creates a new delivery address or edits an existing one, depending on the
 * "type" extra it was started with. initView reads that extra and, in edit mode, fills the fields
 * from an "address" extra. It also sets up a province, city and district wheel, and the chosen
 * names are joined into str_addr. The save button checks the fields in order and stops at the
 * first empty one with a toast; then saveAddress sends an add or an edit request with the same
 * fields, and the edit request adds the address id. A "200" reply closes the screen, and any other
 * outcome keeps it open with a toast. Touching outside a focused text field hides the soft
 * keyboard.
 */
package com.draberel.ss.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.bean.Address;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class EditAddressActivity extends Activity {
       @BindView(R.id.iv_back)
    ImageView ivBack;
       @BindView(R.id.txtTitle)
    TextView txtTitle;
       @BindView(R.id.eidt_contact)
    EditText eidtContact;
       @BindView(R.id.iv_contact)
    ImageView ivContact;
       @BindView(R.id.eidt_contact_phone)
    EditText eidtContactPhone;
       @BindView(R.id.tv_area)
    TextView tvArea;
       @BindView(R.id.iv_enter)
    ImageView ivEnter;
       @BindView(R.id.eidt_address)
    EditText eidtAddress;
       @BindView(R.id.bt_save)
    Button btSave;
    Context mContext;
    CityPickerView cityPickerView;
    @BindView(R.id.rl_choose_area)
    RelativeLayout rlChooseArea;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    int is_default = 0;//默认地址0为否，1为是。默认是0
    Address address;
    /**
     * Read once in initView and checked again in saveAddress: "add" means create mode, any other
     * value means edit mode.
     */
    String TYPE;//用来判断是新建地址还是编辑地址。
    /**
     * Null in add mode until the user picks an area, which save validation rejects. In edit mode
     * it starts from the stored value, so an unchanged area still passes.
     */
    String str_addr = null;//由省市县地址三者形成的地址。

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_addr);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext = this;
        initView();

    }

    public void initView() {
        TYPE = getIntent().getStringExtra("type");//获取启动这个页面的用意
        if (TYPE.equals("add")) {
            txtTitle.setText(getResources().getString(R.string.add_address));
        } else {
            txtTitle.setText(getResources().getString(R.string.edit_address));
            // Edit mode needs an Address under "address"; its id is sent later as address_id.
            address = (Address) getIntent().getSerializableExtra("address");
            eidtContact.setText(address.getName());
            eidtContactPhone.setText(address.getMobile());
            // The whole area string is saved and sent under the single key "province", so that
            // field alone fills the area text here.
            str_addr = address.getProvince();
            tvArea.setText(str_addr);
            eidtAddress.setText(address.getAddress());
            // Only a value of exactly 1 ticks the box, matching the 1/0 encoding that convert
            // produces on save.
            checkbox.setChecked(address.getIs_default() == 1);
        }

        //初始化省市选择器。
        cityPickerView = new CityPickerView();
        // The picker is given a context before it is configured and shown.
        cityPickerView.init(mContext);
        //设置条件
        CityConfig cityConfig = new CityConfig.Builder().build();
        cityPickerView.setConfig(cityConfig);
        //监听省市区选择结果
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
             @Override
             public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                  // Names are joined with no separator: province "A", city "B" and district "C"
                  // give "ABC".
                  str_addr = province.getName() + city.getName() + district.getName();
                tvArea.setText(str_addr);

              }

            @Override
            public void onCancel() {
                // Cancelling hides the wheel and leaves str_addr and the area text as they were.
                cityPickerView.hide();
            }
        });

    }

    /**
     * Depends on TYPE, which initView sets, so it only works after onCreate has run.
     */
    public void saveAddress() {
        if (TYPE.equals("add")) {//保存新地址
            saveNewAddress();
        } else {//保存编辑后的地址
            saveEditAddress();
        }
    }

    public void saveNewAddress() {
        HttpParams params = new HttpParams();

        // Text is trimmed before sending, matching the trimmed emptiness checks in onClickView.
        params.put("name", eidtContact.getText().toString().trim());
        params.put("mobile", eidtContactPhone.getText().toString().trim());
        params.put("province", str_addr);
        params.put("address", eidtAddress.getText().toString().trim());
        // The checkbox state goes to the server as 1 or 0.
        params.put("is_default", convert(checkbox.isChecked()));
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/address/addAddress", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {

                // Only code "200" closes the form; any other code leaves all input in place and
                // shows the server's message.
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "保存成功");
                    finish();//保存成功后，立刻回到上一个页面。
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                // Both failure paths keep the form open with its input intact, so the user can tap
                // save again.
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }
        });
    }

    public void saveEditAddress() {
        HttpParams params = new HttpParams();
        // The one difference from saveNewAddress is this id, which tells the server which stored
        // address to change.
        params.put("address_id", address.getId());
        params.put("name", eidtContact.getText().toString().trim());
        params.put("mobile", eidtContactPhone.getText().toString().trim());
        params.put("province", str_addr);
        params.put("address", eidtAddress.getText().toString().trim());
        params.put("is_default", convert(checkbox.isChecked()));
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/address/editAddress", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "保存成功");
                    finish();//保存修改后的地址成功后，立刻回到上一个页面。
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_choose_area, R.id.bt_save})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_choose_area:
                // Opens the wheel; the choice comes back through the listener set in initView.
                cityPickerView.showCityPicker();
                break;
            case R.id.bt_save:
                // Checks run in form order and return at the first failure, so each tap shows at
                // most one toast. For example, a filled name with a blank phone shows the phone
                // message and sends nothing.
                if (eidtContact.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入收货人姓名");
                    return;
                }
                if (eidtContactPhone.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入收货人手机号");
                    return;
                }
                // Tested for null as well as empty, because add mode leaves it null until a pick.
                if (str_addr == null || str_addr.equals("")) {
                    ToastUtil.getInstant().show(mContext, "请选择省市县/区信息");
                    return;
                }
                if (eidtAddress.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入街道门牌信息");
                    return;
                }
                if (eidtContact.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入收货人姓名");
                    return;
                }
                saveAddress();
                break;
        }
    }

    public void chooseArea() {

    }

    public int convert(boolean bl) {
        // 1 for true and 0 for false, the encoding used for is_default.
        return bl ? 1 : 0;
    }

    // 点击输入框以外的区域时隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks focus and may hide the keyboard; the event then goes through
        // normal dispatch, so the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // v is null when nothing has focus; isShouldHideInput then returns false, so
            // getWindowToken is never called on null.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // Other actions go to the window first and fall back to onTouchEvent if nothing
            // handles them, the same order as the default dispatch apart from the user-interaction
            // hook it fires only on ACTION_DOWN.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    /**
     * True only when the focused view is an EditText and the touch lies outside its on-screen
     * bounds.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // Both these window coordinates and the event's X and Y, as the activity receives
            // them, are relative to the window, so they can be compared directly.
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. For a field
            // at left 100 with width 200, x 150 keeps the keyboard, while x 300, the right edge,
            // hides it.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

}
