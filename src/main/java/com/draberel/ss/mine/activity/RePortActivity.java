/*
 * Builds and sends a report against the item whose id arrives in the intent: report categories are
 * fetched into a three-column grid, the user types text and attaches photos from the gallery or
 * camera, then the report is posted. Photos reach pictureList through the TakePhoto callbacks, and
 * the horizontal image strip shows and edits that same list through the adapter callbacks. On
 * submit each photo is uploaded separately; listenerNum counts the outstanding uploads, each
 * finished upload decrements it, and commit posts the report with the collected image URLs once it
 * hits zero. With no photos, commit runs at once.
 */
package com.draberel.ss.mine.activity;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.draberel.ss.widgets.ToastUtil;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Extending TakePhotoActivity routes picker results into takeSuccess, takeFail and takeCancel,
 * while the adapter interface supplies the add, remove and preview callbacks from the image strip.
 */
public class RePortActivity extends TakePhotoActivity implements FeedBackImageAdapter.FeedBackPictureInterface {
    @BindView(R.id.fb_iv_back)
    ImageView fbIvBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.msg_num)
    TextView msgNum;
    @BindView(R.id.msg_layout)
    RelativeLayout msgLayout;
    @BindView(R.id.back_type_recycler)
    RecyclerView backTypeRecycler;
    @BindView(R.id.back_content)
    ScrollEditText backContent;
    @BindView(R.id.back_image_recycler)
    RecyclerView backImageRecycler;
    @BindView(R.id.commit_button)
    TextView commitButton;
    @BindView(R.id.feed_back_scroll)
    ScrollView feedBackScroll;
    @BindView(R.id.feed_back_linear)
    LinearLayout feedBackLinear;
    @BindView(R.id.show_image)
    ImageView showImage;

    /**
     * The type adapter holds this same list, so getReportType only has to addAll and notify for
     * the grid to show the categories.
     */
    private ArrayList<FeedBackType> typeList = new ArrayList<>();
    private FeedBackTypeAdapter typeAdapter;
    /**
     * Shared with imageAdapter; every change to it is followed by notifyDataSetChanged so the
     * strip matches.
     */
    private ArrayList<TImage> pictureList = new ArrayList<>();
    private FeedBackImageAdapter imageAdapter;
    /**
     * Recreated on each selectPhoto call; uri is the camera capture target derived from file.
     */
    private File file;
    /**
     * Edge length of the square crop output, set once in initView.
     */
    private int size;
    private CropOptions cropOptions;
    private Uri uri;
    private final String TYPE_CAMERA = "CAMERA";
    private final String TYPE_SELECT = "SELECT";
    /**
     * Upload results for the current submit, in callback order, joined into the images parameter
     * by commit.
     */
    private ArrayList<ImageBean> imageUrlList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; the commit branch sets it to the photo count
     * before any upload starts.
     */
    private static int listenerNum = 1;
    /**
     * Sent as reported_id; null when the intent has no "id" extra.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_port);
        // Binding must come before initView, which touches the bound views.
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        initView();
        initEditText();
        // Runs after initView so typeAdapter already exists when the type list arrives.
        getReportType();
    }

    private void initView() {
        msgLayout.setVisibility(View.GONE);
        // The id is read once here and reused by every commit.
        id = getIntent().getStringExtra("id");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        textTitle.setText("排行榜举报");
        // Uses the shorter screen side, e.g. a 1080 x 2340 display gives 1080, so the crop is a
        // 1080 x 1080 square.
        size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        cropOptions = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();
        typeAdapter = new FeedBackTypeAdapter(typeList);
        // Report categories are laid out three per row.
        backTypeRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        backTypeRecycler.setAdapter(typeAdapter);
        imageAdapter = new FeedBackImageAdapter(this, pictureList);
        // Attached photos scroll horizontally in a single row.
        backImageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backImageRecycler.setAdapter(imageAdapter);
        imageAdapter.setOnClickImageListener(this);
    }

    private void setTypeData() {
        if (typeAdapter != null) {
            typeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void takeSuccess(final TResult result) {
        // The adapter is notified here, so the list change is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    Log.w("获取到了多少张图片", result.getImages().size() + "");
                    // A single new image keeps at most two: sizes 0 and 1 simply grow, while at
                    // size 2 the oldest entry is dropped before the add, leaving 2.
                    if (result.getImages().size() == 1) {
                        if (pictureList.size() > 1) {
                            pictureList.remove(0);
                        }
                        pictureList.add(result.getImages().get(0));
                    } else if (result.getImages().size() > 1) {
                        pictureList.clear();
                        pictureList.addAll(result.getImages());
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void onRemovePicture(int pos) {
        // pos comes from the image adapter and must be a valid index into pictureList.
        pictureList.remove(pos);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShowPicture(int pos) {
        showImage.setVisibility(View.VISIBLE);
        // Shows the full original file in the overlay; tapping the overlay hides it again in
        // onViewClicked.
        Glide.with(this).load(pictureList.get(pos).getOriginalPath()).into(showImage);
    }

    @Override
    public void onAddPicture() {
        //选择来自相册还是来自相机
        showSelsectPopWindow();
    }

    @OnClick({R.id.fb_iv_back, R.id.commit_button, R.id.show_image, R.id.msg_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fb_iv_back:
                finish();
                break;
            case R.id.show_image:
                showImage.setVisibility(View.GONE);
                break;
            case R.id.commit_button:
                // With photos, the report waits for every upload to finish; without them it is
                // posted straight away.
                if (pictureList.size() > 0) {
                    imageUrlList.clear();
                    // The counter is set before the loop because the upload callbacks run later
                    // and each one decrements it.
                    listenerNum = pictureList.size();
                    for (int i = 0; i < pictureList.size(); i++) {
                        upLoadPhoto(pictureList.get(i));
                    }
                } else {
                    commit();
                }
                break;
        }
    }

    /**
     * 选择图片
     * 参数问题：CAMERA:从相机选择、SELECT：从相册选择
     *
     * @param type
     */
    private void selectPhoto(String type) {
        // A timestamped file in the external cache gives each capture a new target name.
        file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
        uri = Uri.fromFile(file);
        switch (type) {
            case TYPE_SELECT:
                // Gallery picks are requested with a limit of 2 images.
                getTakePhoto().onPickMultiple(2);
                break;
            case TYPE_CAMERA:
                // Compression with a max size of 800 * 1024 = 819200 is enabled only on the camera
                // path, before capture and crop.
                getTakePhoto().onEnableCompress(new CompressConfig.Builder()
                        .setMaxSize(800 * 1024).create(), false);
                getTakePhoto().onPickFromCaptureWithCrop(uri, cropOptions);
                break;
        }
    }

    /**
     * Every upload callback, whether success, error code or failure, calls this exactly once, so
     * with two photos the count goes 2, 1, 0 and commit runs after the last one; synchronized
     * serializes the decrement.
     */
    private synchronized void upLoadPhotoListener() {
        listenerNum -= 1;
        LoadingDialog.dismiss();
        if (listenerNum == 0) {
            commit();
        }
    }

    /**
     * 上传图片成功以后通知并且做等待处理
     */
    private void upLoadPhoto(TImage path) {
        // A loading dialog is shown for each upload and dismissed again in each callback.
        LoadingDialog.showLoadingDialog(this, "上传中...");
        File files = new File(path.getOriginalPath());
        Map<String, File> reportMap = new HashMap<>();
        // The single multipart entry is keyed by the file's name and sent under the form field
        // "file".
        reportMap.put(files.getName(), files);
        SSOKHttpUtils.getInstance().uploadFile(this, "http://api.example/api/tasks.task/upload",
                "file", reportMap, new RequestCallBack<ImageBean>() {
                    @Override
                    public void onSuccess(JsonResult<ImageBean> result) {
                        LoadingDialog.dismiss();
                        // Only code "200" adds the returned image to imageUrlList; other codes
                        // still count down so the submit can finish.
                        if (result.getCode().equals("200")) {
                            if (imageUrlList == null) {
                                imageUrlList = new ArrayList<>();
                            }
                            imageUrlList.add(result.getData());
                            upLoadPhotoListener();
                        } else {
                            // Counts like a failed upload, so the report is still posted.
                            upLoadPhotoListener();
                            ToastUtil.getInstant().show(RePortActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        LoadingDialog.dismiss();
                        // Failures count down as well, so a failed upload never holds back the
                        // report.
                        upLoadPhotoListener();
                        ToastUtil.getInstant().show(RePortActivity.this, msg);
                    }

                    @Override
                    public void onConnectFailure(String msg) {
                        LoadingDialog.dismiss();
                        upLoadPhotoListener();
                        ToastUtil.getInstant().show(RePortActivity.this, msg);
                    }
                });
    }


    private void commit() {
        // The category is whatever the type adapter currently reports as selected.
        FeedBackType feedBackType = typeAdapter.getFeedBackType();
        HttpParams params = new HttpParams();
        // Category "2" matches the one used when loading the report types.
        params.put("cate", "2");
        params.put("type", "" + feedBackType.getType_key().trim());
        params.put("content", backContent.getText().toString().trim());
        params.put("reported_id", id);

        // URLs are comma-joined with no trailing comma, e.g. two uploads "a" and "b" give "a,b";
        // with none the parameter is sent empty.
        if (imageUrlList.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < imageUrlList.size(); i++) {
                if (i == imageUrlList.size() - 1) {
                    buffer.append(imageUrlList.get(i).getUrl());
                } else {
                    buffer.append(imageUrlList.get(i).getUrl() + ",");
                }
            }
            params.put("images", buffer.toString());
        } else {
            params.put("images", "");
        }
        // On "200" the message is shown and the screen closes.
        SSOKHttpUtils.getInstance().post(this, "http://api.example/api/feedback.feedback/add",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(JsonResult<String> result) {
                        // Only code "200" shows the message and closes the screen; any other code
                        // shows the message and leaves the form open.
                        if (result.getCode().equals("200")) {
                            ToastUtil.getInstant().show(RePortActivity.this, result.getMsg());
                            finish();
                        } else {
                            ToastUtil.getInstant().show(RePortActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On a failed post the form stays open so the user can submit again.
                        ToastUtil.getInstant().show(RePortActivity.this, msg);
                    }

                    @Override
                    public void onConnectFailure(String msg) {
                    }
                });
    }

    /**
     * 获取举报类型
     */
    private void getReportType() {
        HttpParams params = new HttpParams();
        // Asks only for category "2" types, the same category commit sends.
        params.put("cate", "2");
        SSOKHttpUtils.getInstance().get(this, "http://api.example/api/feedback.feedback/getTypes",
                params, new RequestCallBack<ArrayList<FeedBackType>>() {
                    @Override
                    public void onSuccess(JsonResult<ArrayList<FeedBackType>> result) {
                        if (result.getCode().equals("200")) {
                            if (result.getData() != null) {
                                // New types are appended to the list the adapter already holds,
                                // and setTypeData then refreshes the grid.
                                if (typeList == null) {
                                    typeList = new ArrayList<>();
                                }
                                typeList.addAll(result.getData());
                                setTypeData();
                            }
                        } else {
                            // A non-200 code shows the server message and leaves the grid empty.
                            ToastUtil.getInstant().show(RePortActivity.this, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.getInstant().show(RePortActivity.this, msg);
                    }

                    @Override
                    public void onConnectFailure(String msg) {
                        ToastUtil.getInstant().show(RePortActivity.this, msg);
                    }
                });
    }

    /**
     * 获取未读消息
     */
    private void getMsgUnNum() {
        SSOKHttpUtils.getInstance().get(this, "http://api.example/api/feedback.feedback/getReplyTotal",
                new RequestCallBack<FeedBackUNMsgBean>() {
                    @Override
                    public void onSuccess(JsonResult<FeedBackUNMsgBean> result) {
                        if (result != null && result.getData() != null && result.getData().getTotal() != null) {
                            if (result.getData().getTotal().equals("0")) {
                                msgNum.setVisibility(View.GONE);
                            } else {
                                msgNum.setVisibility(View.VISIBLE);
                                msgNum.setText(result.getData().getTotal());
                            }
                        }
                    }

                    @Override
                    public void onConnectFailure(String msg) {
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    private void initEditText() {
        // The manager is fetched once and captured by the touch listener below.
        InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        feedBackScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the scroll area hides the soft keyboard.
                if (manager != null) {
                    manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls.
                return false;
            }
        });
    }

    /**
     * 显示选择图片的弹窗
     */
    private void showSelsectPopWindow() {
        // Inflated with no parent, so the popup supplies its own full-width, wrap-height size.
        View popWindow = LayoutInflater.from(this).inflate(R.layout.popupwindow_choose_photo, null);
        Button btnPhoto = popWindow.findViewById(R.id.bt_photo);
        Button btnCamera = popWindow.findViewById(R.id.bt_camera);
        Button btnCancle = popWindow.findViewById(R.id.bt_cancel);
        final PopupWindow pop = new PopupWindow(popWindow,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        // fbIvBack only supplies the window token; the popup sits at the bottom of the window.
        pop.showAtLocation(fbIvBack, Gravity.BOTTOM, 0, 0);
        // The activity is dimmed to half opacity while the chooser is open.
        backgroundAlpha(0.5f);
        // Any dismissal, including an outside tap, restores full opacity here, so the buttons' own
        // backgroundAlpha(1f) calls repeat it.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //取消按钮
        btnCancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                pop.dismiss();
                backgroundAlpha(1f);
            }
        });
        //设置按钮监听
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                backgroundAlpha(1f);
                // The popup is closed before the picker is launched.
                selectPhoto(TYPE_SELECT);
            }
        });
        //设置按钮监听
        btnCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                backgroundAlpha(1f);
                selectPhoto(TYPE_CAMERA);
            }
        });
    }

    /**
     * popwindow背景
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window's alpha, from 0.0 fully transparent to 1.0 opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        // FLAG_DIM_BEHIND is added on every call, including when the alpha is restored to 1f.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w("activity", "onResume()");
    }
}
