/*
 * Shows one task order screen: it fetches the order by the id passed in the intent, fills the
 * header from the returned task, and builds one view per step, chosen by the step's type. Steps
 * that take input feed a shared list of step-id/value entries. Text steps update it as the user
 * types, and image steps add their entry once the cropped gallery picture has been uploaded.
 * Submitting posts that list for the order and closes the screen on success. The order status,
 * read when the details arrive, decides the title, whether the bottom bar is shown, and whether
 * the step inputs are read-only.
 */
package com.draberel.ss.task.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.task.bean.Steps;
import com.draberel.ss.task.bean.SubmitData;
import com.draberel.ss.task.bean.TasksDetails;
import com.draberel.ss.task.bean.TasksOrderData;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.CustomRoundAngleImageView;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that also receives TakePhoto results and permission callbacks; the TakePhoto instance
 * is proxied so permission checks come back through invoke().
 */
public class TaskOrderDetailsActivity extends Activity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_task)
    CustomRoundAngleImageView ivTask;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_task_tip)
    TextView tvTaskTip;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_principal)
    TextView tvPrincipal;
    @BindView(R.id.tv_subsidy)
    TextView tvSubsidy;
    @BindView(R.id.tv_take)
    TextView tvTake;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.ll_steps)
    LinearLayout llSteps;
    @BindView(R.id.tv_failed)
    TextView tvFailed;
    @BindView(R.id.ll_failed)
    LinearLayout llFailed;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * 去领取任务的详情对象
     */
    TasksDetails tasksDetails;
    /**
     * 正在做任务的对象
     */
    TasksOrderData tasksOrderData;
    private LinearLayout ll_step_code;
    Context mContext;
    WindowManager manager;
    /**
     * Screen width in pixels, read in onCreate; type 3 step images are sized to half of it.
     */
    int width = 0;

    /**
     * Shorter screen side, used as both crop output dimensions so crops are square.
     */
    int size;
    CropOptions cropOptions;
    TakePhoto takePhoto;
    InvokeParam invokeParam;
    /**
     * Target for the cropped image; each example step sets it on click, and the gallery pick
     * writes to it.
     */
    Uri uri;
    File file;
    String imagePath;
    /**
     * Entries sent on submit, each a step id and a value: typed text, or the URL of an uploaded
     * image.
     */
    List<SubmitData> submitDataList = new ArrayList<>();
    /**
     * Preview ImageViews of example steps, kept in the same order as integerList so an index in
     * one matches the other.
     */
    List<ImageView> imageViews = new ArrayList<>();
    /**
     * Step ids of example steps, in the order they were built; takeSuccess uses indexOf on this
     * list to find the preview to update.
     */
    List<Integer> integerList = new ArrayList<>();
    /**
     * Step id (not list index) of the example step whose image is being picked; it starts at 0.
     */
    int position = 0;
    SubmitData imageData;
    String orderId = "";
    /**
     * 任务状态：0继续赚 1审核中 2已完成 3已过期 4审核失败
     */
    int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and given the saved bundle before super.onCreate, so it can restore
        // its pending state before the activity itself restores.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_tasks_order_details);
        ButterKnife.bind(this);
        mContext = this;
        manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        manager.getDefaultDisplay().getSize(point);
        // For example, a 1080×1920 display gives width 1080.
        width = point.x;

        initView();
    }

    public void initView() {
        // orderId may be empty here; takeTask overwrites it with the order_id the server returns.
        orderId = getIntent().getStringExtra("id");
        //创建 裁剪参数
        size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // With a 1080×1920 screen, size is 1080, so the crop result is 1080×1080.
        cropOptions = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();
        // The view is filled only in the network callback; nothing else is drawn until then.
        getDetails();
    }

    /**
     * Must run only after getDetails has set tasksDetails, tasksOrderData and status, because the
     * step builders read status to decide whether their inputs are read-only.
     */
    private void setViewData() {
        //设置不同状态
        if (status == 0) {
            txtTitle.setText("继续赚");
        } else if (status == 1) {
            txtTitle.setText("审核中");
            // Statuses 1 to 3 hide the bottom bar, so neither take nor submit can be tapped.
            llBottom.setVisibility(View.GONE);
        } else if (status == 2) {
            txtTitle.setText("已完成");
            llBottom.setVisibility(View.GONE);
        } else if (status == 3) {
            txtTitle.setText("已过期");
            llBottom.setVisibility(View.GONE);
        } else if (status == 4) {
            txtTitle.setText("审核失败");
            // Status 4 keeps the bottom bar but relabels the submit button so the order can be
            // sent again.
            tvSubmit.setText("重新提交");
        }
        Glide.with(mContext).load(tasksDetails.getImage()).placeholder(R.drawable.img_default).dontAnimate().into(ivTask);
        tvTask.setText(tasksDetails.getTitle());
        tvLabel1.setText("预计" + tasksDetails.getEstimated_time() + "完成");
        tvCommission.setText("+" + tasksDetails.getCommission() + "元");
        tvTaskTip.setText(Html.fromHtml(tasksDetails.getTips()));
        tvNumber.setText(tasksDetails.getNum());
        tvPrincipal.setText("任务本金：" + tasksDetails.getPrincipal());
        tvSubsidy.setText("提现补贴：" + tasksDetails.getSubsidy());
        tvStep.setText(tasksDetails.getStep_title());
        // The failure reason is shown only when the order status is 4.
        if (tasksOrderData.getOrder().getStatus() == 4) {
            llFailed.setVisibility(View.VISIBLE);
            tvFailed.setText(tasksOrderData.getOrder().getRemark());
        }
        for (int i = 0; i < tasksDetails.getSteps().size(); i++) {
            // Step types 1 to 5 each map to one builder; any other type adds no view.
            switch (tasksDetails.getSteps().get(i).getType()) {
                case 1:
                    llSteps.addView(setStepCode(tasksDetails.getSteps().get(i)));
                    break;
                case 2:
                    llSteps.addView(setStepPassword(tasksDetails.getSteps().get(i)));
                    break;
                case 3:
                    llSteps.addView(setStepTextAndImag(tasksDetails.getSteps().get(i)));
                    break;
                case 4:
                    llSteps.addView(setStepExamples(tasksDetails.getSteps().get(i)));
                    break;
                case 5:
                    llSteps.addView(setStepEditText(tasksDetails.getSteps().get(i)));
                    break;
            }
        }
    }

    /**
     * 获取订单详情并显示
     */
    private void getDetails() {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        // Response codes are compared as strings; on any code other than "200" only the server
        // message is toasted and the screen stays unfilled.
        SSOKHttpUtils.getInstance().get(mContext, "https://server.example/api/tasks.task/myTask", params, new RequestCallBack<TasksOrderData>() {
            @Override
            public void onSuccess(JsonResult<TasksOrderData> result) {
                if (result.getCode().equals("200")) {
                    tasksOrderData = result.getData();
                    // status comes from the order, not the task, and must be set before
                    // setViewData runs.
                    status = tasksOrderData.getOrder().getStatus();
                    tasksDetails = tasksOrderData.getTask();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onConnectFailure(String error) {

            }

            @Override
            public void onFailure(String error) {

            }
        });

    }

    /**
     * 1步骤 二维码
     *
     * @param steps
     * @return
     */
    private View setStepCode(Steps steps) {
        View imageView_code = LayoutInflater.from(mContext).inflate(R.layout.task_step_type_code, null);
        TextView tv_step = imageView_code.findViewById(R.id.tv_step);
        TextView tv_step_title = imageView_code.findViewById(R.id.tv_step_title);
        TextView tvSaveCode = imageView_code.findViewById(R.id.tv_save_code);
        ImageView ivCode = imageView_code.findViewById(R.id.iv_code);
        tv_step.setText(steps.getStep() + "");
        tv_step_title.setText(Html.fromHtml(steps.getTitle()));
        // Only the first image of the step is used, both for display and for saving.
        Glide.with(mContext).load(steps.getImages()[0]).placeholder(R.drawable.img_default).dontAnimate().into(ivCode);
        tvSaveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拿到保存二维码
                String url = steps.getImages()[0];
                // The image is downloaded again from its URL rather than taken from the ImageView.
                saveImg(url);
            }
        });
        return imageView_code;
    }

    /**
     * 3文字和图片步骤
     *
     * @param steps
     * @return
     */
    private View setStepTextAndImag(Steps steps) {
        View stepTextImg = LayoutInflater.from(mContext).inflate(R.layout.task_step_text_img, null);
        TextView tv_step = stepTextImg.findViewById(R.id.tv_step);
        TextView tv_step_title = stepTextImg.findViewById(R.id.tv_step_title);
        LinearLayout llImages = stepTextImg.findViewById(R.id.ll_imges);
        tv_step.setText(steps.getStep() + "");
        tv_step_title.setText(Html.fromHtml(steps.getTitle()));
        for (int i = 0; i < steps.getImages().length; i++) {
            //创建一个imageView
            ImageView imageView = new ImageView(mContext);
            // Each image is half the screen width, so width 1080 gives 540 px, with 10 px above
            // and below.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 10, 0, 10);
            imageView.setLayoutParams(layoutParams);
            Glide.with(mContext).load(steps.getImages()[i]).placeholder(R.drawable.img_default).dontAnimate().into(imageView);
            //添加到llImages里面
            llImages.addView(imageView);
        }
        return stepTextImg;
    }

    /**
     * 4步骤 提交案例
     *
     * @param steps
     * @return
     */
    private View setStepExamples(Steps steps) {
        View stepExamples = LayoutInflater.from(mContext).inflate(R.layout.task_step_examples, null);
        TextView tv_step = stepExamples.findViewById(R.id.tv_step);
        TextView tv_step_title = stepExamples.findViewById(R.id.tv_step_title);
        ImageView ivExamples = stepExamples.findViewById(R.id.iv_examples);
        ImageView ivImage = stepExamples.findViewById(R.id.iv_select_image);
        // These two adds keep imageViews and integerList in step, one entry per example step.
        imageViews.add(ivImage);
        integerList.add(steps.getId());
        final RelativeLayout llImage = stepExamples.findViewById(R.id.ll_image);
        tv_step.setText(steps.getStep() + "");
        tv_step_title.setText(Html.fromHtml(steps.getTitle()));
        Glide.with(mContext).load(steps.getImages()[0]).placeholder(R.drawable.img_default).dontAnimate().into(ivExamples);
        // For statuses 1 to 3 the image already submitted (getFullurl) is shown and the area is
        // disabled, so the picker is not opened.
        if (status == 1 || status == 2 || status == 3) {
            llImage.setEnabled(false);
            Glide.with(mContext).load(steps.getFullurl()).placeholder(R.drawable.img_default).dontAnimate().into(ivImage);
        }
        llImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records which step the coming gallery result belongs to; takeSuccess and upload
                // both read this field later.
                position = steps.getId();
                // The millis value and position are added as numbers before ".png" is appended,
                // e.g. 1000 + 7 gives "1007.png".
                file = new File(getExternalCacheDir(), System.currentTimeMillis() + position + ".png");
                uri = Uri.fromFile(file);
                // uri must already be set here, since the gallery pick writes its cropped result
                // into it.
                showChoosePhoto();
            }
        });
        return stepExamples;
    }

    /**
     * 5步骤 EDITTEXT
     *
     * @param steps
     * @return
     */
    private View setStepEditText(final Steps steps) {
        View stepEditText = LayoutInflater.from(mContext).inflate(R.layout.task_step_edittext, null);
        TextView tv_step = stepEditText.findViewById(R.id.tv_step);
        TextView tv_step_title = stepEditText.findViewById(R.id.tv_step_title);
        EditText editText = stepEditText.findViewById(R.id.edittext);
        tv_step.setText(steps.getStep() + "");
        tv_step_title.setText(Html.fromHtml(steps.getTitle()));
        editText.setHint(steps.getPlaceholder());
        //创建一个数据
        final SubmitData data = new SubmitData();
        if (status == 1 || status == 2 || status == 3) {
            // The saved value is set before the watcher is attached, so a read-only field adds
            // nothing to submitDataList.
            editText.setEnabled(false);
            editText.setText(steps.getValue());
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The field's entry is taken out before each change and put back in
                // afterTextChanged, so typing does not append another copy on every keystroke.
                submitDataList.remove(data);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                data.setStep_id(steps.getId());
                data.setValue(editable.toString());
                // An emptied field is still added back, with an empty string as its value.
                submitDataList.add(data);
                Log.i("SubmitData", data.toString() + "size = " + submitDataList.size());
            }
        });
        return stepEditText;
    }

    /**
     * 2步骤复制密码
     *
     * @param steps
     * @return
     */
    private View setStepPassword(final Steps steps) {
        View stepPassword = LayoutInflater.from(mContext).inflate(R.layout.task_step_password, null);
        TextView tv_step = stepPassword.findViewById(R.id.tv_step);
        TextView tv_step_title = stepPassword.findViewById(R.id.tv_step_title);
        TextView tv_copy = stepPassword.findViewById(R.id.tv_copy);
        TextView tvKey = stepPassword.findViewById(R.id.tv_key);
        tv_step.setText(steps.getStep() + "");
        tv_step_title.setText(Html.fromHtml(steps.getTitle()));
        // The text shown is the same string that copy puts on the clipboard.
        tvKey.setText(steps.getText());
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(steps.getText());
            }
        });
        return stepPassword;
    }

    /**
     * ButterKnife routes clicks on these three views here; the switch picks the action by view id.
     */
    @OnClick({R.id.tv_take, R.id.iv_back, R.id.tv_submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_take:
                takeTask();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                sumbitTask();
                break;
            default:
                break;
        }
    }

    /**
     * 立即领取
     */
    private void takeTask() {
        HttpParams params = new HttpParams();
        // Needs tasksDetails, so tapping before getDetails succeeds would have no task id to send.
        params.put("id", tasksDetails.getId());
        SSOKHttpUtils.getInstance().post(mContext, "https://server.example/api/tasks.task/applyTask", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                // The server message is shown whatever the response code.
                ToastUtil.getInstant().show(mContext, result.getMsg());
                if (result.getCode().equals("200")) {
                    try {
                        JSONObject object = new JSONObject(result.getData());
                        // The new order id is stored for later submits; the screen is not
                        // reloaded.
                        orderId = object.getString("order_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onConnectFailure(String error) {

            }
        });
    }

    /**
     * 提交任务
     */
    private void sumbitTask() {
        HttpParams params = new HttpParams();
        // The order id goes in "id"; the step entries go in "formjson".
        params.put("id", orderId);
        JSONArray formJson = new JSONArray();
        try {
            for (int i = 0; i < submitDataList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("step_id", submitDataList.get(i).getStep_id());
                object.put("value", submitDataList.get(i).getValue());
                Log.i("11111111111", "step_id = " + submitDataList.get(i).getStep_id() + "------value = " + submitDataList.get(i).getValue());
                formJson.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("formjson", formJson);
        SSOKHttpUtils.getInstance().post(mContext, "https://server.example/api/tasks.task/updateOrder", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                ToastUtil.getInstant().show(mContext, result.getMsg());
                if (result.getCode().equals("200")) {
                    // The screen closes only on code "200"; otherwise the message stays on screen
                    // and the user can try again.
                    finish();
                }
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onConnectFailure(String error) {

            }
        });
    }

    /**
     * 选择图片
     */
    private void showChoosePhoto() {
        // Bottom sheet with gallery and cancel buttons; the camera button is hidden further down.
        final View popView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_choose_photo, null);
        Button bt1 = popView.findViewById(R.id.bt_photo);
        Button bt2 = popView.findViewById(R.id.bt_camera);
        Button bt3 = popView.findViewById(R.id.bt_cancel);
        //创建PopupWindow弹窗实例，分别是宽，高
        final PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //popupWindow获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //为popupwindow设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        //popupwindow设置动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置显示位置
        popupWindow.showAtLocation(ivBack, Gravity.BOTTOM, 0, 0);
        //设置屏幕透明
        backgroundAlpha(0.5f);

        //popupwindow消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕透明度
                backgroundAlpha(1f);
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Alpha is also reset here; the dismiss listener resets it again, which sets the
                // same value.
                backgroundAlpha(1f);
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
                //从相册中选取照片
                takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
            }
        });
        //隐藏拍照按钮
        bt2.setVisibility(View.GONE);
    }

    /**
     * 上传图片
     *
     * @param path
     */
    private void upload(String path) {
        // The loading dialog is dismissed in every callback (success, failure and connection
        // failure), so it does not stay on screen.
        LoadingDialog.showLoadingDialog(mContext, "上传中...");
        File file = new File(path);
        Map<String, File> map = new HashMap<>();
        // The map key is the file's name; the form field name passed below is "file".
        map.put(file.getName(), file);
        SSOKHttpUtils.getInstance().uploadFile(mContext, "https://server.example/api/tasks.task/upload", "file", map, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                LoadingDialog.dismiss();
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "上传成功!");
                    try {
                        JSONObject object = new JSONObject(result.getData());
                        // The server's JSON data must contain "url"; a missing key lands in the
                        // catch and nothing is added.
                        String imageUrl = object.getString("url");
                        imageData = new SubmitData();
                        // position is read when the response arrives, not when the upload started.
                        imageData.setStep_id(position);
                        imageData.setValue(imageUrl);
                        // Each successful upload replaces any earlier entry for the same step.
                        for (int i = submitDataList.size() - 1; i >= 0; i--) {
                            if (submitDataList.get(i).getStep_id() == position) {
                                submitDataList.remove(i);
                            }
                        }
                        submitDataList.add(imageData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String error) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(mContext, error);
            }
        });

    }

    //设置屏幕透明度0.0f-1.0f 1表示完全不透明
    public void backgroundAlpha(float bgAlpha) {

        // Alpha ranges from 0.0 (fully transparent) to 1.0 (opaque); 0.5 dims the screen while the
        // photo popup is open.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        getWindow().setAttributes(layoutParams);
        // The dim flag is added on every call, including when alpha is restored to 1.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending pick state before the activity's own state is saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 获取TakePhoto实例
     *
     * @return
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once and wrapped by TakePhotoInvocationHandler, so calls that need
            // permission are first checked through invoke().
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        // The limit is 100 × 8192 = 819,200; compression is reconfigured on every call to this
        // getter, not only on creation.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(100*8192).create();
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeSuccess(TResult result) {
        //返回成功
        if (new File(result.getImage().getOriginalPath()).exists()) {
            Log.i("image_path", result.getImage().getOriginalPath());
            // Maps the current step id to the index of its preview, e.g. integerList [4, 9] with
            // position 9 gives index 1.
            int index = integerList.indexOf(position);
            Log.i("-----index------", "" + index);
            // The local file is shown right away, before the upload finishes.
            Glide.with(mContext).load(result.getImage().getOriginalPath()).into(imageViews.get(index));
            //上传图片
            upload(result.getImage().getOriginalPath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam saved in invoke() so that TakePhoto can carry on with the operation
        // that was waiting for the permission.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending, so the call is kept for
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards gallery and crop results so TakePhoto can call takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存图片
     *
     * @param url
     */
    private void saveImg(String url) {
        // The bitmap is loaded asynchronously; saving starts only when Glide delivers it.
        Glide.with(mContext).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                saveToSystemGallery(resource);
            }
        });
    }

    /**
     * 保存图片
     *
     * @param bmp
     */
    public void saveToSystemGallery(Bitmap bmp) {
        // 获得系统存储路径
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "qushengsheng");
        if (!appDir.exists()) {
            // mkdir creates only this last folder and relies on the public Pictures directory
            // already existing.
            appDir.mkdir();
        }
        // Names come from the current time in milliseconds, so each save makes a new file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100, the highest setting of Bitmap.compress.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.getInstant().show(mContext, "保存失败");
            // On failure the method returns before the media scan, so no broadcast is sent for a
            // file that was not written.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.getInstant().show(mContext, "保存失败");
            return;
        }
        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        // Asks the media scanner to index the new file so it appears in the gallery.
        sendBroadcast(intent);
        ToastUtil.getInstant().show(mContext, "保存成功！");
    }

    /**
     * 复制文本
     *
     * @param str
     */
    private void copy(String str) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText(null, str);
        cmb.setPrimaryClip(clipData);
        ToastUtil.getInstant().show(mContext, "复制成功");
    }
}
