/*
 * Lets the user add a new withdrawal method or edit an existing one. A method is either a
 * payment-code image, uploaded as a multipart file, or bank card details, posted as form fields.
 * initView reads the "mold" extra: "add" loads the available methods from the server for a bottom
 * wheel picker, and "edit" fills the form from the "info" extra. The field flag picks the submit
 * path on confirm. Images come from the TakePhoto library's gallery or camera crop flow, and
 * takeSuccess stores the resulting path. TakePhoto only works if onCreate, onSaveInstanceState,
 * onActivityResult and onRequestPermissionsResult are forwarded to it, as done here.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.draberel.ss.mine.bean.WithdrawalWay;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyUtil;
import com.draberel.ss.widgets.GlideImageLoader;
import com.draberel.ss.widgets.LoadingDialog;
import com.draberel.ss.widgets.ToastUtil;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddWayAcitvity extends Activity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Request codes that onActivityResult matches against the ImagePicker result codes before it
     * parses the returned items.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    /**
     * Wheel labels, built in the same order as withdrawalWayList, so a wheel position indexes the
     * same entry in both lists.
     */
    List<String> ways = new ArrayList<>();
    /**
     * Label of the chosen method; an empty value means nothing is chosen, and each submit method
     * stops with a toast in that case.
     */
    String str_way = "";
    /**
     * In add mode this holds the chosen mode's value, sent as mode_id; in edit mode it holds the
     * record id, sent as withdraw_id.
     */
    int type = 0;
    Context mContext;
    public int maxImgCount = 1;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.et_bank)
    EditText etBank;
    /**
     * 0 submits through the image upload and 1 through the bank card form; confirm does nothing
     * for any other value.
     */
    int flag = 0;
    /**
     * "add" or "edit", read from the intent; it selects the endpoint and the name of the id
     * parameter.
     */
    String mold = "";
    String url = "";
    /**
     * Record being edited, only set in edit mode.
     */
    AboutWithdrawal.Mode mode;
    @BindView(R.id.ll_image)
    LinearLayout llImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is given the saved state before super.onCreate so it can restore what
        // onSaveInstanceState stored for it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_way);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext = AddWayAcitvity.this;
        if (selImageList == null) {
            selImageList = new ArrayList<>();
        }
        initView();
    }

    public void initView() {
        mold = getIntent().getStringExtra("mold");
        // Only add mode loads the method list; in edit mode ways stays empty and the method label
        // is disabled.
        if (mold.equals("add")) {
            txtTitle.setText("添加提现方式");
            url = "https://api.payout.example/api/withdrawal/increaseMode";
            getMode();
        } else if (mold.equals("edit")) {
            initEditView();
            url = "https://api.payout.example/api/withdrawal/updateMode";
        }
        // The preview is made square at the screen width minus 60 px, e.g. a 1080 px wide screen
        // gives a 1020 x 1020 preview.
        DisplayMetrics DisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(DisplayMetrics);
        int whidth = DisplayMetrics.widthPixels;
        int hight = DisplayMetrics.heightPixels;
        this.whidth = whidth - 60;
        imageView.setLayoutParams(new LinearLayout.LayoutParams(this.whidth, this.whidth));
        // Gallery and camera crops both write to this one cache file, named by the current time in
        // milliseconds.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
        uri = Uri.fromFile(file);
        // The shorter screen side is used for both crop outputs, so the result is square, e.g.
        // 1080 x 1920 gives 1080 x 1080.
        size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        cropOptions = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();
    }

    private void initEditView() {
        txtTitle.setText("修改提现");
        // The "info" extra must carry a serialized AboutWithdrawal.Mode; its id becomes the
        // withdraw_id sent on save.
        mode = (AboutWithdrawal.Mode) getIntent().getSerializableExtra("info");
        String name = mode.getBank_name();
        str_way = name;
        tvWay.setText(name);
        type = mode.getId();
        // The method cannot be changed while editing, so the submit path is fixed by the record's
        // data.
        tvWay.setEnabled(false);
        // An empty bank_user marks a code-image record: the stored code image is shown in the
        // preview. Otherwise the card fields are filled and the image area is hidden.
        if (mode.getBank_user().equals("")) {
            flag = 0;
            tvUpload.setText("重新上传");
            Glide.with(mContext)
                    .load(mode.getBank_code())
                    .placeholder(R.drawable.img_default)
                    .dontAnimate()
                    .into(imageView);
        } else {
            flag = 1;
            llCard.setVisibility(View.VISIBLE);
            llCode.setVisibility(View.GONE);
            llImage.setVisibility(View.GONE);
            etName.setText(mode.getBank_user());
            etBank.setText(mode.getBank_branch());
            etCardNo.setText(mode.getBank_number());
        }

    }

    private void getMode() {
        // Loads the selectable methods; on code "200" each label is appended to ways in list
        // order, and any other code shows the server message.
        SSOKHttpUtils.getInstance().get(mContext, "https://api.payout.example/api/withdrawal/withdrawMode", new RequestCallBack<List<WithdrawalWay>>() {

            @Override
            public void onSuccess(JsonResult<List<WithdrawalWay>> result) {
                if (result.getCode().equals("200")) {
                    withdrawalWayList = result.getData();
                    if (withdrawalWayList.size() > 0) {
                        for (int i = 0; i < withdrawalWayList.size(); i++) {
                            ways.add(withdrawalWayList.get(i).getLabel());
                        }
                    }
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

    /**
     * Null until getMode succeeds; the wheel is only opened when ways is non-empty, which in turn
     * needs this list.
     */
    List<WithdrawalWay> withdrawalWayList;

    private void addWay() {
        if (str_way.equals("")) {
            ToastUtil.getInstant().show(mContext, "请选择提现方式");
            return;
        }
        if (selImageList == null || selImageList.size() < 1) {
            ToastUtil.getInstant().show(mContext, "请选择收款码");
            return;
        }
        LoadingDialog.showLoadingDialog(mContext, "上传中...");
        File file = new File(selImageList.get(0).path);
        Map<String, File> fileMap = new HashMap<>();
        fileMap.put(file.getName(), file);
        Map<String, String> textParams = new HashMap<String, String>();
        textParams.put("mode_id", type + "");
        SSOKHttpUtils.getInstance().uploadFile(mContext, url, textParams, "code", fileMap, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                LoadingDialog.dismiss();
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "上传成功!");
                    clearSelectImages();
                    Intent intent = new Intent();
                    setResult(201, intent);
                    finish();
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

    /**
     * Path of the last image returned by takeSuccess. It stays null until a picture is taken, so
     * in edit mode a new image is still needed before a code record can be saved.
     */
    String imagePath;

    /**
     * Validates that a method and an image are chosen, then uploads the image under the form name
     * "code", keyed by its file name, together with the id parameter.
     */
    private void addWay(String imagePath) {
        if (str_way.equals("")) {
            ToastUtil.getInstant().show(mContext, "请选择提现方式");
            return;
        }
        if (imagePath == null || imagePath.equals("")) {
            ToastUtil.getInstant().show(mContext, "请选择收款码");
            return;
        }
        // The loading dialog is dismissed in each of the three callbacks, so it closes whether the
        // request succeeds, is rejected or cannot connect.
        LoadingDialog.showLoadingDialog(mContext, "上传中...");
        File file = new File(imagePath);
        Map<String, File> fileMap = new HashMap<>();
        fileMap.put(file.getName(), file);
        Map<String, String> textParams = new HashMap<>();
        // A new method is linked by mode_id and an existing record by withdraw_id; both take the
        // value of type.
        if (mold.equals("add")) {
            textParams.put("mode_id", type + "");
        } else {
            textParams.put("withdraw_id", type + "");
        }
        SSOKHttpUtils.getInstance().uploadFile(mContext, url, textParams, "code", fileMap, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                LoadingDialog.dismiss();
                // Only code "200" counts as success: the selection is cleared, result 201 goes
                // back to the caller and the screen closes. Other codes keep the form open and
                // show the server message.
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "上传成功!");
                    clearSelectImages();
                    Intent intent = new Intent();
                    setResult(201, intent);
                    finish();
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

    /**
     * Submits bank card details as plain form fields, with no file.
     */
    private void addWay2() {
        if (str_way.equals("")) {
            ToastUtil.getInstant().show(mContext, "请选择提现方式");
            return;
        }
        // Fields are checked after trimming, in the order name, card number, bank; the first empty
        // one shows its own toast and stops the submit.
        if (etName.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入您的真实姓名");
            return;
        }
        if (etCardNo.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入银行卡号");
            return;
        }
        if (etBank.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入银行名称");
            return;
        }
        LoadingDialog.showLoadingDialog(mContext, "上传中...");
        HttpParams params = new HttpParams();
        if (mold.equals("add")) {
            params.put("mode_id", type);
        } else {
            params.put("withdraw_id", type);
        }
        // The trimmed text is sent, so leading or trailing spaces never reach the server.
        params.put("bank_user", etName.getText().toString().trim());
        params.put("bank_number", etCardNo.getText().toString().trim());
        params.put("bank_branch", etBank.getText().toString().trim());
        SSOKHttpUtils.getInstance().post(mContext, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                LoadingDialog.dismiss();
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "上传成功!");
                    // Result code 201 tells the calling screen that a method was saved, the same
                    // as the image path.
                    clearSelectImages();
                    Intent intent = new Intent();
                    setResult(201, intent);
                    finish();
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

    public void initImagePickerForSelectPhoto(int limit) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(limit);    //选中数量限制
        imagePicker.setShowCamera(false);  //显示拍照按钮
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setFocusWidth(600);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(600);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
    }

    public void initImagePickerForTakePhoto() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setFocusWidth(600);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(600);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
    }

    int size;
    CropOptions cropOptions;

    /**
     * Opens the gallery with cropping into uri; the cropped image arrives in takeSuccess.
     */
    private void selectPhoto() {
        takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
    }

    /**
     * Same as selectPhoto, but the source is the camera; both write to the same uri with the same
     * crop options.
     */
    private void takePhoto() {
        takePhoto.onPickFromCaptureWithCrop(uri, cropOptions);
    }

    /**
     * Reads the ImagePicker result items, appends them to selImageList and previews the first one.
     */
    private void parseResult(Intent data) {
        List<ImageItem> list = (List<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        if (list != null) {
            selImageList.addAll(list);
            File file = new File(list.get(0).path);
            Glide.with(mContext).load(file).fallback(R.drawable.img_default).into(imageView);
        }
    }

    /**
     * Empties the selection after a successful save.
     */
    public void clearSelectImages() {
        if (selImageList != null)
            selImageList.clear();
    }

    int whidth;
    File file;
    Uri uri;
    InvokeParam invokeParam;

    /**
     * One handler for back, method choice, image upload and confirm, bound by ButterKnife.
     */
    @OnClick({R.id.tv_upload, R.id.iv_back, R.id.tv_way, R.id.bt_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_way:
                // With no loaded methods, as in edit mode or before getMode returns, tapping does
                // nothing.
                if (ways.size() == 0) {
                    return;
                }
                MyUtil.alertBottomWheelOption(AddWayAcitvity.this, ways, new MyUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        if (ways.size() > 0) {
                            // The wheel position indexes withdrawalWayList directly, which works
                            // because ways was built from it in the same order.
                            str_way = withdrawalWayList.get(postion).getLabel();
                            type = withdrawalWayList.get(postion).getValue();
                            tvWay.setText(str_way);
                            // The mode's type becomes flag, so the layout and the submit path on
                            // confirm follow the method chosen here.
                            flag = withdrawalWayList.get(postion).getType();
                        }
                        // Type 1 shows the card inputs and hides the code and image rows; every
                        // other type shows the code upload instead.
                        if (withdrawalWayList.get(postion).getType() == 1) {
                            llCard.setVisibility(View.VISIBLE);
                            llCode.setVisibility(View.GONE);
                            llImage.setVisibility(View.GONE);
                        } else {
                            llCard.setVisibility(View.GONE);
                            llCode.setVisibility(View.VISIBLE);
                            llImage.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.tv_upload:
                showChoosePhoto();
                break;
            case R.id.bt_confirm:
                // Flag 0 uploads imagePath as the code image, and flag 1 posts the card fields.
                if (flag == 0) {
                    addWay(imagePath);
                } else if (flag == 1) {
                    addWay2();
                }
                break;
        }
    }


    /**
     * Shows a bottom popup with gallery, camera and cancel buttons, and dims the window while it
     * is open.
     */
    private void showChoosePhoto() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_choose_photo, null);
        Button btPhoto = (Button) contentView.findViewById(R.id.bt_photo);
        Button btCamera = (Button) contentView.findViewById(R.id.bt_camera);
        Button btCancel = (Button) contentView.findViewById(R.id.bt_cancel);
        // The popup fills the width and wraps its height; focusable plus outside-touchable lets a
        // tap outside it or the back key close it.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置popWindow的显示和消失动画
        popupWindow.showAtLocation(ivBack, Gravity.BOTTOM, 0, 0);

        // Dims the window to 0.5; the dismiss listener restores it to 1 however the popup is
        // closed.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        btPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the picker opens, so the dimming is cleared when
                // the user returns.
                popupWindow.dismiss();
                backgroundAlpha(1f);
                selectPhoto();
            }
        });
        btCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
                takePhoto();
            }
        });
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, from 0.0 to 1.0, which the popup uses to
        // dim the screen behind it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        // FLAG_DIM_BEHIND is added on every call, including the 1f restore, and is never cleared
        // here.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * ImagePicker results are handled first; every result is then passed on to TakePhoto so its
     * gallery, camera and crop flows can finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                parseResult(data);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // A return from preview replaces the current selection instead of appending to it.
                selImageList.clear();
                parseResult(data);
            }
        }
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    //获得takePhoto、拍照的类
    TakePhoto takePhoto;
    /**
     * File for the last TakePhoto result, used to check that the image exists before it is
     * accepted.
     */
    File test;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state before super so it can be restored in onCreate after the
        // activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Creates TakePhoto once, wrapped by TakePhotoInvocationHandler so that calls needing
     * permissions are checked through invoke(). Compression up to 800 * 1024 = 819200 bytes is set
     * again on each call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        //参数1是压缩最终 想要得到的大小
        takePhoto.onEnableCompress(
                new CompressConfig.Builder().setMaxSize(800 * 1024).create()
                , true
        );
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the original path of the returned image and only accepts it if a file exists there;
        // otherwise imagePath keeps its previous value.
        test = new File(result.getImage().getOriginalPath());
        if (test.exists()) {
            //判断一下图片有没有在手机内存卡上存着
            imagePath = result.getImage().getOriginalPath();
            // The new image replaces any preview loaded from the stored code in edit mode.
            Glide.with(mContext).load(imagePath).into(imageView);
        }
    }

    /**
     * Failure and cancel leave imagePath and the preview unchanged, so a previously taken image
     * can still be submitted.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the permission answer into a TPermissionType and lets PermissionManager resume or
        // drop the operation stored in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions the TakePhoto method needs; WAIT means a request is pending, so
        // its parameters are kept until onRequestPermissionsResult arrives.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
