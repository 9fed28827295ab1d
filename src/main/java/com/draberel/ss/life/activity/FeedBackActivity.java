/*
 * Runs a feedback form in which the user picks a type from a server-loaded grid, writes the
 * content, a name and a phone number, and may attach photos that are picked or captured. On submit
 * it checks the three text fields. With no photos it posts the form at once. With photos it first
 * uploads each one, counting the finished uploads down in listenerNum, and posts once the count
 * reaches zero, sending the returned image URLs joined by commas. Photo picking goes through a
 * TakePhoto instance wrapped by TakePhotoInvocationHandler, so calls needing permissions pass
 * through invoke() first. Results land in takeSuccess, which fills pictureList, the list the image
 * adapter shows. A badge of unread replies is requested on create and again on every resume.
 */
package com.draberel.ss.life.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.bean.ImageBean;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.adapter.FeedBackImageAdapter;
import com.draberel.ss.life.adapter.FeedBackTypeAdapter;
import com.draberel.ss.life.bean.FeedBackType;
import com.draberel.ss.life.bean.FeedBackUNMsgBean;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.LoadingDialog;
import com.draberel.ss.widgets.ScrollEditText;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseActivity implements FeedBackImageAdapter.FeedBackPictureInterface, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.fb_iv_back)
    ImageView ivBack;
    @BindView(R.id.text_title)
    TextView txtTitle;
    @BindView(R.id.back_type_recycler)
    RecyclerView backTypeRecycler;
    @BindView(R.id.back_content)
    ScrollEditText backContent;
    @BindView(R.id.back_image_recycler)
    RecyclerView backImageRecycler;
    @BindView(R.id.text_name)
    EditText textName;
    @BindView(R.id.text_phone)
    EditText textPhone;
    @BindView(R.id.commit_button)
    TextView commitButton;
    @BindView(R.id.feed_back_scroll)
    ScrollView feedBackScroll;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.msg_layout)
    RelativeLayout msgLayout;
    @BindView(R.id.msg_num)
    TextView msgNum;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;

    /**
     * Created in initView over backText, which is the same list getFeedBackType fills later, so
     * loaded types show up through that shared list.
     */
    private FeedBackTypeAdapter backTypeAdapter;
    private ArrayList<FeedBackType> backText = new ArrayList<>();

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Photos chosen for the form and shown by feedBackImageAdapter, which edits them through
     * onRemovePicture; takeSuccess keeps this list to at most two entries.
     */
    private ArrayList<TImage> pictureList = new ArrayList<>();
    private FeedBackImageAdapter feedBackImageAdapter;
    /**
     * URLs returned by finished uploads; set to null at the start of each submit that has photos,
     * and filled lazily by the upload callbacks.
     */
    private ArrayList<ImageBean> imageUrlList;

    private CropOptions cropOptions;
    private int size;
    private File file;
    private Uri uri;
    private final String TYPE_CAMERA = "CAMERA";
    private final String TYPE_SELECT = "SELECT";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The TakePhoto instance is created and given the saved bundle before super.onCreate,
        // matching the order used in onSaveInstanceState; this also sets the takePhoto field that
        // selectPhoto reads directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The unsigned shift halves the navigation bar height, so a height of 96 px gives a top
        // margin of 48 px.
        params.topMargin = (getNavBarHeight(this)) >>> 1;
        parentLayout.setLayoutParams(params);
        // This request may be answered after initView has built backTypeAdapter, or before; the
        // callback checks for a null adapter, and the data goes into the shared backText list
        // either way.
        getFeedBackType();

        getMsgUnNum();
        initView();
    }

    /**
     * Requests the unread-reply count. The badge is hidden when the total is the string "0" and
     * shows the text otherwise. A null result, null data or null total leaves the badge as it was,
     * and failures are ignored.
     */
    private void getMsgUnNum() {
        SSOKHttpUtils.getInstance().get(this, "http://app.example/api/feedback.feedback/getReplyTotal", new RequestCallBack<FeedBackUNMsgBean>() {
            @Override
            public void onSuccess(JsonResult<FeedBackUNMsgBean> feedBackUNMsgBeanJsonResult) {
                if (null != feedBackUNMsgBeanJsonResult && null != feedBackUNMsgBeanJsonResult.getData()) {
                    if (feedBackUNMsgBeanJsonResult.getData().getTotal() != null) {
                        if (feedBackUNMsgBeanJsonResult.getData().getTotal().equals("0")) {
                            msgNum.setVisibility(View.GONE);
                        } else {
                            msgNum.setVisibility(View.VISIBLE);
                            msgNum.setText(feedBackUNMsgBeanJsonResult.getData().getTotal());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errorStr) {

            }

            @Override
            public void onConnectFailure(String errorStr) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取TakePhoto实例
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Creates the proxied TakePhoto only on the first call. The compression config of 100 * 8 *
     * 1024 = 819,200 is applied again on every call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        CompressConfig config = new CompressConfig.Builder().setMaxSize(100 * 8 * 1024).create();
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    private void initView() {
        txtTitle.setText("问题反馈");
        TitleBarView.setStatusBarLightMode(this, true);

        //裁剪
        int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
        // Uses the shorter screen side for a square crop, so a 1080 x 2340 screen gives 1080 x
        // 1080 output.
        size = Math.min(widthPixels, heightPixels);
        cropOptions = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();

        backTypeAdapter = new FeedBackTypeAdapter(backText);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        backTypeRecycler.setLayoutManager(manager);
        backTypeRecycler.setAdapter(backTypeAdapter);
        backTypeAdapter.notifyDataSetChanged();

        feedBackImageAdapter = new FeedBackImageAdapter(this, pictureList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        backImageRecycler.setLayoutManager(linearLayoutManager);
        backImageRecycler.setAdapter(feedBackImageAdapter);
        feedBackImageAdapter.setOnClickImageListener(this);
    }

    /**
     * Static, so it is shared by every instance of this activity; it holds the number of uploads
     * from the current submit that have not called back yet.
     */
    private static int listenerNum = 1;

    @OnClick({R.id.commit_button, R.id.fb_iv_back, R.id.msg_layout, R.id.show_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_button:
                // The checks run in order and each stops at the first empty field with its own
                // toast, so nothing is sent until content, name and phone are all filled.
                if (backContent.getText() == null || TextUtils.isEmpty(backContent.getText().toString())) {
                    ToastUtil.getInstant().show(FeedBackActivity.this, "请填写反馈内容");
                    return;
                }
                if (textName.getText() == null || TextUtils.isEmpty(textName.getText().toString())) {
                    ToastUtil.getInstant().show(FeedBackActivity.this, "请填写姓名");
                    return;
                }
                if (textPhone.getText() == null || TextUtils.isEmpty(textPhone.getText().toString())) {
                    ToastUtil.getInstant().show(FeedBackActivity.this, "请填写手机号");
                    return;
                }
                //有图片
                if (pictureList.size() > 0) {
                    // Clearing the URL list and setting the counter before any upload starts makes
                    // each callback decrement a fresh count and add to a fresh list.
                    imageUrlList = null;
                    listenerNum = pictureList.size();
                    for (int i = 0; i < pictureList.size(); i++) {
                        upLoadPhoto(pictureList.get(i));
                    }
                } else {//不带图片

                    commit();
                }
                break;
            case R.id.fb_iv_back:
                finish();
                break;
            case R.id.msg_layout:
                Intent intent = new Intent(this, FeedBackMsgActivity.class);
                startActivity(intent);
                break;
            case R.id.show_image:
                showImage.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Every upload callback calls this once, on success, server error or failure alike. With two
     * photos the count goes 2, 1, 0, and commit runs on the last one. Failed uploads add no URL,
     * so commit sends only the successful ones.
     */
    private void upLoadPhotoListener() {
        --listenerNum;
        if (listenerNum == 0) {
            //所有图片处理完毕 提交
            commit();
        }
    }

    /**
     * Sends the photo's original file, keyed by its file name under the form field "file". A
     * loading dialog is shown per upload and dismissed in each callback.
     */
    private void upLoadPhoto(TImage file) {
        LoadingDialog.showLoadingDialog(FeedBackActivity.this, "上传中...");
        Map<String, File> files = new HashMap<>();
        File upLoadFile = new File(file.getOriginalPath());
        files.put(upLoadFile.getName(), upLoadFile);
        SSOKHttpUtils.getInstance().uploadFile(this, "http://app.example/api/tasks.task/upload", "file"
                , files, new RequestCallBack<ImageBean>() {
                    @Override
                    public void onSuccess(JsonResult<ImageBean> jsonResult) {
                        LoadingDialog.dismiss();
                        // Only a code of "200" adds the returned ImageBean; any other code shows
                        // the server message but still counts the upload as finished.
                        if (jsonResult.getCode().equals("200")) {
                            if (imageUrlList == null) {
                                imageUrlList = new ArrayList<>();
                            }
                            imageUrlList.add(jsonResult.getData());
                            //图片上传成功 回调
                            upLoadPhotoListener();
                        } else {
                            ToastUtil.getInstant().show(FeedBackActivity.this, jsonResult.getMsg());
                            upLoadPhotoListener();
                        }
                    }

                    @Override
                    public void onFailure(String errorStr) {
                        LoadingDialog.dismiss();
                        //图片上传失败 回调
                        upLoadPhotoListener();
                        ToastUtil.getInstant().show(FeedBackActivity.this, errorStr);
                    }

                    @Override
                    public void onConnectFailure(String errorStr) {
                        LoadingDialog.dismiss();
                        upLoadPhotoListener();
                        ToastUtil.getInstant().show(FeedBackActivity.this, errorStr);
                    }
                });
    }

    /**
     * Builds the post from the adapter's chosen type and the trimmed text fields, so it assumes
     * getFeedBackType returned a type with a key.
     */
    private void commit() {
        FeedBackType feedBackType = backTypeAdapter.getFeedBackType();
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "" + feedBackType.getType_key().trim());
        httpParams.put("content", backContent.getText().toString().trim());
        httpParams.put("name", textName.getText().toString().trim());
        httpParams.put("mobile", textPhone.getText().toString().trim());
        // Joins URLs with commas and no trailing comma, so "a" and "b" become "a,b"; with no URLs
        // an empty "images" value is still sent.
        if (imageUrlList != null && imageUrlList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < imageUrlList.size(); i++) {
                if (i == imageUrlList.size() - 1) {
                    sb.append(imageUrlList.get(i).getUrl());
                } else {
                    sb.append(imageUrlList.get(i).getUrl() + ",");
                }
            }
            httpParams.put("images", sb.toString());
        } else {
            httpParams.put("images", "");
        }

        SSOKHttpUtils.getInstance().post(this, "http://app.example/api/feedback.feedback/add", httpParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> stringJsonResult) {
                // A "200" code shows the server message and closes the form; any other code shows
                // the message and keeps the form open for another try.
                if (stringJsonResult.getCode().equals("200")) {
                    ToastUtil.getInstant().show(FeedBackActivity.this, stringJsonResult.getMsg());
                    finish();
                } else {
                    ToastUtil.getInstant().show(FeedBackActivity.this, stringJsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String errorStr) {
                ToastUtil.getInstant().show(FeedBackActivity.this, errorStr);
            }

            @Override
            public void onConnectFailure(String errorStr) {
                ToastUtil.getInstant().show(FeedBackActivity.this, errorStr);
            }
        });
    }

    @Override
    public void onRemovePicture(int pos) {
        // Removes by adapter position, so pos must be an index into the current pictureList.
        pictureList.remove(pos);
        feedBackImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShowPicture(int pos) {
        showImage.setVisibility(View.VISIBLE);
        Glide.with(this).load(pictureList.get(pos).getOriginalPath()).into(showImage);
    }

    @Override
    public void onAddPicture() {
        showSelsectPopWindow();
    }

    /**
     * A new timestamped PNG in the external cache dir is made each time, but its Uri is used only
     * by the camera path. The gallery path lets the user pick up to 2 images.
     */
    private void selectPhoto(String type) {
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
        uri = Uri.fromFile(file);
        switch (type) {
            case TYPE_SELECT:
                takePhoto.onPickMultiple(2);
                break;
            case TYPE_CAMERA:
                takePhoto.onPickFromCaptureWithCrop(uri, cropOptions);
                break;
        }

    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    /**
     * Applies the picked images on the UI thread. Several images replace the list. A single image
     * is appended, and if the list already held more than one, the oldest is dropped first: from
     * [A, B] a new C gives [B, C], while [A] gives [A, C].
     */
    @Override
    public void takeSuccess(final TResult result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    if (result.getImages().size() > 1) {
                        pictureList.clear();
                        pictureList.addAll(result.getImages());
                    } else if (result.getImages().size() == 1) {
                        if (pictureList.size() > 1) {
                            pictureList.remove(0);
                        }
                        pictureList.add(result.getImages().get(0));
                    }
                    feedBackImageAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w("activity", "onResume()");
        // Because onResume follows onCreate, the badge count is requested twice when the screen
        // first opens, and again each time the user comes back to it.
        getMsgUnNum();
    }

    private void getFeedBackType() {
        SSOKHttpUtils.getInstance().get(this, "http://app.example/api/feedback.feedback/getTypes", new RequestCallBack<ArrayList<FeedBackType>>() {
            @Override
            public void onSuccess(JsonResult<ArrayList<FeedBackType>> arrayListJsonResult) {
                // Types are appended to backText and not replaced, so each successful call adds
                // its whole result to the grid.
                if (arrayListJsonResult.getCode().equals("200")) {
                    if (arrayListJsonResult.getData() != null) {
                        backText.addAll(arrayListJsonResult.getData());
                    }
                    if (backTypeAdapter != null) {
                        backTypeAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.getInstant().show(FeedBackActivity.this, arrayListJsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String errorStr) {
                ToastUtil.getInstant().show(FeedBackActivity.this, errorStr);
            }

            @Override
            public void onConnectFailure(String errorStr) {
                ToastUtil.getInstant().show(FeedBackActivity.this, errorStr);
            }
        });
    }

    /**
     * Shows the gallery, camera and cancel choices at the bottom of the screen and dims the window
     * to half alpha. Every way of closing it brings the alpha back to 1.
     */
    private void showSelsectPopWindow() {
        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popupwindow_choose_photo, null);
        Button photoBtn = (Button) contentView.findViewById(R.id.bt_photo);
        Button cameraBtn = (Button) contentView.findViewById(R.id.bt_camera);
        Button cancelBtn = (Button) contentView.findViewById(R.id.bt_cancel);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置popWindow弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置popWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(ivBack, Gravity.BOTTOM, 0, 0);
        // Dimming comes after showAtLocation; the dismiss listener then restores the alpha even
        // when the popup is closed by a touch outside it.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        photoBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
                selectPhoto(TYPE_SELECT);
            }
        });
        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
                selectPhoto(TYPE_CAMERA);
            }
        });

    }

    /**
     * Changes the whole window's alpha; FLAG_DIM_BEHIND is added on each call, both when dimming
     * and when restoring.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Gives the permission result and the invokeParam saved in invoke() to PermissionManager,
        // so the TakePhoto call that was waiting on permission can go on or be dropped.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before a guarded method runs. Only a WAIT result saves the
        // call, for onRequestPermissionsResult to finish later.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
