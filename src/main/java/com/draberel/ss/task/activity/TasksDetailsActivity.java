/*
 * Loads one task by the id passed in the starting intent, then builds one view per task step,
 * handles claiming the task and sends the collected step answers for review. Control runs
 * onCreate, initView, getDetails, then setViewData, which hands each step to a builder by type.
 * Text steps and image uploads both write into submitDataList. The parallel lists imageViews and
 * integerList, plus the shared field position, connect a clicked example step to the picked image
 * that comes back through TakePhoto. takeTask must succeed and set orderId before sumbitTask is
 * allowed to send submitDataList.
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
 * Implements TakeResultListener so that gallery and crop results arrive in takeSuccess. Implements
 * InvokeListener so that the TakePhoto proxy asks invoke() for a permission check before running a
 * call.
 */
public class TasksDetailsActivity extends Activity implements TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_task)
    CustomRoundAngleImageView ivTask;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.tv_task_tip)
    TextView tvTaskTip;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_principal)
    TextView tvPrincipal;
    @BindView(R.id.tv_subsidy)
    TextView tvSubsidy;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.ll_steps)
    LinearLayout llSteps;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_take)
    TextView tvTake;
    private LinearLayout ll_step_code;
    Context mContext;
    TakePhoto takePhoto;
    CropOptions cropOptions;
    /**
     * Target file for the cropped image, replaced on every click of an example step; uri is its
     * file Uri and is passed to onPickFromGalleryWithCrop.
     */
    File file;
    Uri uri;
    /**
     * Kept only while a permission check returns WAIT, so onRequestPermissionsResult can resume
     * that TakePhoto call.
     */
    InvokeParam invokeParam;
    String taskId = "";
    TasksDetails tasksDetails;
    WindowManager manager;
    /**
     * Screen width in pixels, set once in onCreate; text-and-image steps size each picture to half
     * of it.
     */
    int width = 0;
    /**
     * Entries sent as formjson on submit. Text steps and image uploads add to it, and each removes
     * its own earlier entry first, so a step normally has one entry.
     */
    List<SubmitData> submitDataList = new ArrayList<>();
    /**
     * imageViews and integerList are filled together in setStepExamples, so index i of both
     * belongs to the same example step: its preview view and its step id.
     */
    List<ImageView> imageViews = new ArrayList<>();
    List<Integer> integerList = new ArrayList<>();
    /**
     * Holds the step id, not a list index, of the example step last clicked; takeSuccess and
     * upload both read it.
     */
    int position = 0;// 点击的位置
    /**
     * Stays empty until takeTask gets code "200"; onClickView refuses to submit while it is empty.
     */
    String orderId = "";

    SubmitData imageData;

    // 自定义裁剪参数
    int size;// 裁剪图片尺寸
    String imagePath;// 图片路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creates the TakePhoto instance on first call and gives it the saved bundle before the
        // activity restores its own state.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_tasks_details);
        ButterKnife.bind(this);
        mContext = this;
        manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // This local Point hides the size field. For a 1080x1920 display, width becomes 1080.
        Point size = new Point();
        manager.getDefaultDisplay().getSize(size);
        width = size.x;// 屏幕宽高
        initView();
    }


    public void initView() {
        txtTitle.setVisibility(View.GONE);

        // Null if the starting intent has no "id" extra; the value is sent as is to the detail
        // request.
        taskId = getIntent().getStringExtra("id");//任务ID

        // 自定义裁剪参数
        size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        cropOptions = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();
        // Asynchronous; the views stay empty until the request succeeds and setViewData runs.
        getDetails();
    }

    /**
     * 设置页面数据
     */
    private void setViewData() {
        // Runs only from the getDetails success path, so tasksDetails is non-null here.
        Glide.with(mContext).load(tasksDetails.getImage()).placeholder(R.drawable.img_default).dontAnimate().into(ivTask);
        tvTask.setText(tasksDetails.getTitle());
        tvLabel1.setText("预计" + tasksDetails.getEstimated_time() + "完成");
        tvCommission.setText("+" + tasksDetails.getCommission() + "元");
        tvTaskTip.setText(Html.fromHtml(tasksDetails.getTips()));
        tvNumber.setText(tasksDetails.getNum());

        tvPrincipal.setText("任务本金：" + tasksDetails.getPrincipal());
        tvSubsidy.setText("提现补贴：" + tasksDetails.getSubsidy());
        tvStep.setText(tasksDetails.getStep_title());


        // Steps are added in list order. Types 1 to 5 each have a builder, and any other type adds
        // nothing. Because of this order, imageViews and integerList follow the order of the
        // example steps.
        for (int i = 0; i < tasksDetails.getSteps().size(); i++) {
            switch (tasksDetails.getSteps().get(i).getType()) {
                case 1:// 二维码类型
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
     * 任务详情
     */

    private void getDetails() {
        // The code is compared as a string. On "200" the data is stored and rendered, and any
        // other code shows the server message. Both failure callbacks do nothing, so a network
        // error leaves the page blank.
        HttpParams params = new HttpParams();
        params.put("id", taskId);
        SSOKHttpUtils.getInstance().get(mContext, "https://app.example/api/tasks.task/taskDetail", params, new RequestCallBack<TasksDetails>() {
            @Override
            public void onSuccess(JsonResult<TasksDetails> result) {
                if (result.getCode().equals("200")) {
                    tasksDetails = result.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String error_msg) {

            }

            @Override
            public void onConnectFailure(String error_msg) {

            }
        });

    }



    // 类型 微信二维码保存
    private View setStepCode(final Steps steps) {
        // Shows the first image and lets the user save that same URL to the gallery; getImages()
        // must have at least one element or the [0] index throws.
        View view = LayoutInflater.from(mContext).inflate(R.layout.task_step_type_code, null);
        TextView tv_step = (TextView) view.findViewById(R.id.tv_step);
        TextView tv_step_title = (TextView) view.findViewById(R.id.tv_step_title);
        TextView tv_save_code = (TextView) view.findViewById(R.id.tv_save_code);
        ImageView iv_code = (ImageView) view.findViewById(R.id.iv_code);

        // Appending "" turns the number into a String, so setText shows it instead of treating an
        // int as a resource id.
        tv_step.setText(steps.getStep() + "");
        tv_step_title.setText(Html.fromHtml(steps.getTitle()));

        Glide.with(mContext).load(steps.getImages()[0]).placeholder(R.drawable.img_default).dontAnimate().into(iv_code);
        tv_save_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveImg(steps.getImages()[0]);

            }
        });
        return view;
    }

    /**
     * 步骤 文字和图片
     */
    private View setStepTextAndImag(Steps steps) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.task_step_text_img, null);
        TextView tv_step = (TextView) view.findViewById(R.id.tv_step);
        TextView tv_step_title = (TextView) view.findViewById(R.id.tv_step_title);
        LinearLayout ll_imges = (LinearLayout) view.findViewById(R.id.ll_imges);

        tv_step.setText(steps.getStep() + "");
        tv_step_title.setText(Html.fromHtml(steps.getTitle()));

        // One ImageView per image, each width/2 wide, e.g. 540 px on a 1080 px screen, with its
        // height wrapping the picture and 10 px margins above and below; an empty array shows only
        // the title.
        for (int i = 0; i < steps.getImages().length; i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 10, 0, 10);
            imageView.setLayoutParams(params);
            Glide.with(mContext).load(steps.getImages()[i]).placeholder(R.drawable.img_default).dontAnimate().into(imageView);
            ll_imges.addView(imageView);
        }
        return view;
    }

    /**
     * 步骤图片案例
     */
    private View setStepExamples(final Steps steps) {
        // Besides the example picture (first image), this registers the upload preview view and
        // the step id at the same index in the two parallel lists.
        View view = LayoutInflater.from(mContext).inflate(R.layout.task_step_examples, null);
        TextView tv_step = (TextView) view.findViewById(R.id.tv_step);
        TextView tv_step_title = (TextView) view.findViewById(R.id.tv_step_title);
        ImageView iv_examples = (ImageView) view.findViewById(R.id.iv_examples);
        ImageView iv_select_image = (ImageView) view.findViewById(R.id.iv_select_image);
        imageViews.add(iv_select_image);
        integerList.add(steps.getId());
        RelativeLayout ll_image = (RelativeLayout) view.findViewById(R.id.ll_image);

        tv_step.setText(steps.getStep() + "");
        tv_step_title.setText(Html.fromHtml(steps.getTitle()));


        Glide.with(mContext).load(steps.getImages()[0]).placeholder(R.drawable.img_default).dontAnimate().into(iv_examples);

        ll_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // currentTimeMillis() + position is numeric long addition before the string join,
                // e.g. 1000 + 7 gives "1007.png", not "10007.png".
                position = steps.getId();
                file = new File(getExternalCacheDir(), System.currentTimeMillis() + position + ".png");
                uri = Uri.fromFile(file);
                // The popup's gallery button later crops into the uri set just above.
                showChoosePhoto();
            }
        });
        return view;
    }

    /**
     * 步骤 文本输入框
     */
    private View setStepEditText(final Steps steps) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.task_step_edittext, null);
        TextView tv_step = (TextView) view.findViewById(R.id.tv_step);
        TextView tv_step_title = (TextView) view.findViewById(R.id.tv_step_title);
        EditText editText = (EditText) view.findViewById(R.id.edittext);

        tv_step.setText(steps.getStep() + "");
        tv_step_title.setText(Html.fromHtml(steps.getTitle()));
        editText.setHint(steps.getPlaceholder());
        // One SubmitData object per text step. beforeTextChanged removes it (List.remove matches
        // by equals) and afterTextChanged adds it back with the current text, so the list keeps at
        // most one entry for this step. There is no entry until the first edit, and clearing the
        // field leaves an entry with an empty value.
        final SubmitData data = new SubmitData();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                submitDataList.remove(data);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The step id is set on every change, because the object starts empty until the
                // first edit.
                data.setStep_id(steps.getId());
                data.setValue(editable.toString());
                submitDataList.add(data);
                Log.i("SubmitData", data.toString() + "size = " + submitDataList.size());
            }
        });
        return view;
    }

    /**
     * 步骤 文字和复制按钮
     */
    private View setStepPassword(final Steps steps) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.task_step_password, null);
        TextView tv_step = (TextView) view.findViewById(R.id.tv_step);
        TextView tv_step_title = (TextView) view.findViewById(R.id.tv_step_title);
        TextView tv_copy = (TextView) view.findViewById(R.id.tv_copy);
        TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
        tv_step.setText(steps.getStep() + "");
        tv_step_title.setText(Html.fromHtml(steps.getTitle()));
        // The same text is shown and copied by the button below.
        tv_key.setText(steps.getText());
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(steps.getText());
            }
        });

        return view;
    }

    /**
     * Replaces the primary clip with a plain-text clip that has a null label, then shows a toast.
     */
    private void copy(String content) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.getInstant().show(mContext, "复制成功");
    }


    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.tv_take})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_take://领取任务
                takeTask();
                break;
            case R.id.tv_submit://提交审核
                // orderId is set only by a successful takeTask, so submitting before claiming the
                // task stops here.
                if (orderId.equals("")) {
                    ToastUtil.getInstant().show(mContext,"请先领取任务");
                    return;
                }
                sumbitTask();
                break;
        }
    }

    /**
     * 领取任务
     */
    private void takeTask() {

        HttpParams params = new HttpParams();
        // Returns quietly if the details have not loaded yet; the click then does nothing.
        if (tasksDetails == null) {
            return;
        }
        params.put("id", tasksDetails.getId());
        SSOKHttpUtils.getInstance().post(mContext, "https://app.example/api/tasks.task/applyTask", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                // The server message is shown whatever the code is. On "200" the data string is
                // parsed as JSON for order_id. If parsing fails, orderId stays as it was.
                ToastUtil.getInstant().show(mContext, result.getMsg());
                if (result.getCode().equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.getData());
                        orderId = jsonObject.getString("order_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String error_msg) {

            }

            @Override
            public void onConnectFailure(String error_msg) {

            }
        });
    }

    /**
     * 提交审核
     */
    private void sumbitTask() {
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        // Builds [{step_id, value}, ...] in the order entries were added or re-added, not in step
        // order. Steps never edited or uploaded are absent. A JSONException stops the loop and
        // leaves the array partly built.
        JSONArray jsonArray = new JSONArray();
        try {

            for (int i =0; i< submitDataList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("step_id", submitDataList.get(i).getStep_id() );
                jsonObject.put("value", submitDataList.get(i).getValue() );
                Log.i("11111111111","step_id = " + submitDataList.get(i).getStep_id() + "------value = " + submitDataList.get(i).getValue());
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.put("formjson", jsonArray);

        SSOKHttpUtils.getInstance().post(mContext, "https://app.example/api/tasks.task/updateOrder", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                ToastUtil.getInstant().show(mContext, result.getMsg());
                if (result.getCode().equals("200")) {
                    // Result code 201 with no data intent tells the caller the submission was
                    // accepted.
                    setResult(201);
                    finish();
                }
            }

            @Override
            public void onFailure(String error_msg) {

            }

            @Override
            public void onConnectFailure(String error_msg) {

            }
        });

    }

    private void showChoosePhoto() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_choose_photo, null);
        Button bt_photo = (Button) view.findViewById(R.id.bt_photo);
        Button bt_camera = (Button) view.findViewById(R.id.bt_camera);
        Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);


        // Focusable, outside-touchable and a background drawable together let a tap outside close
        // the popup. The dismiss listener then restores full window alpha.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // ivBack only supplies a window token; the popup is placed at the bottom of the screen.
        popupWindow.showAtLocation(ivBack, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        bt_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
                // takePhoto was created in onCreate through getTakePhoto, so the field is set
                // here. The cropped result comes back through onActivityResult to takeSuccess.
                takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
            }
        });

        // With the camera button hidden, the gallery is the only image source.
        bt_camera.setVisibility(View.GONE);
    }

    /**
     * 上传图片
     */
    private void upload(String filePath) {
        // The loading dialog is dismissed on success, failure and connection failure. The single
        // file goes under the form name "file", keyed by its file name.
        LoadingDialog.showLoadingDialog(mContext, "上传中...");
        File file = new File(filePath);

        Map<String, File> files = new HashMap<>();
        files.put(file.getName(), file);
        SSOKHttpUtils.getInstance().uploadFile(mContext, "https://app.example/api/tasks.task/upload", "file", files, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                LoadingDialog.dismiss();
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "上传成功!");
                    try {
                        JSONObject jsonObject = new JSONObject(result.getData());
                        final String url = jsonObject.getString("url");
                        // Walks backwards so that removing index i shifts only entries already
                        // checked. For example, with two entries whose step_id is 3 and position
                        // 3, i=1 is removed, then i=0.
                        for (int i = submitDataList.size() - 1; i >= 0; i--) {
                            if (submitDataList.get(i).getStep_id() == position) {
                                submitDataList.remove(i);
                            }
                        }
                        imageData = new SubmitData();
                        // This uses position as it stands when the upload finishes, not when the
                        // image was picked. An earlier entry with the same step_id is replaced by
                        // the new one.
                        imageData.setStep_id(position);
                        imageData.setValue(url);
                        submitDataList.add(imageData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String error_msg) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(mContext, error_msg);
            }

            @Override
            public void onConnectFailure(String error_msg) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(mContext, error_msg);
            }
        });
    }


    /**
     * Sets window alpha in the range 0.0 to 1.0. FLAG_DIM_BEHIND is added on every call and never
     * cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its pending state before the activity saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy from TakePhotoInvocationHandler routes calls through invoke() so
            // permissions are checked first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        // Compression is configured again on every call, with a limit of 800*1024 = 819200 bytes.
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(800 * 1024).create(), true);
        return takePhoto;
    }


    /**
     * Cancelling the pick does nothing, and the preview and submitDataList are unchanged.
     */
    @Override
    public void takeCancel() {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    /**
     * 拍照或相册回调
     */
    @Override
    public void takeSuccess(TResult result) {
        // Uses the original path. position can only be set by an example step's click handler,
        // which also put that id into integerList, so indexOf finds the matching preview view. The
        // upload then stores the returned url.
        File f = new File(result.getImage().getOriginalPath());
        if (f.exists()) {
            Log.i("image_path", result.getImage().getOriginalPath());
            int index = integerList.indexOf(position);
            Log.i("-----index------", index + "");
            Glide.with(mContext).load(result.getImage().getOriginalPath()).into(imageViews.get(index));
            upload(result.getImage().getOriginalPath());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the system grant result and hands it, with the stored invokeParam, back to
        // TakePhoto so the waiting call can continue.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending, so the param is kept for
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, gallery and crop results never reach takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存图片
     */
    private void saveImg(String imagePath) {
        // Loads the URL asynchronously as a Bitmap and saves it once it is ready; a failed load
        // saves nothing.
        Glide.with(mContext).load(imagePath).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                saveToSystemGallery(bitmap);
            }
        });
    }

    /**
     * 根据bitmap保存图片到相册
     */
    public void saveToSystemGallery(Bitmap bmp) {
        // Makes a folder under the public Pictures directory; mkdir creates only this one level.
        // Files are named by the current millisecond time, and JPEG quality is 100.
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_PICTURES).getAbsoluteFile(), "qushengsheng");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On a write error it returns before the scan broadcast and the success toast.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);

        ToastUtil.getInstant().show(mContext, "保存成功！");
    }
}
