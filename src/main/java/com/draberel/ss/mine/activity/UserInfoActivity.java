/*
 * A profile screen that shows the cached user's avatar, mobile number, verification status and app
 * version. It also opens the nickname and identity screens and replaces the avatar. The avatar
 * path runs through TakePhoto: a bottom popup leads to gallery pick or camera capture, each
 * cropped to a square written at uri. takeSuccess then saves the original path in the "Setting"
 * preferences and uploads it, and a successful upload calls getUserInfo, which redraws through
 * setViewData. A second path, through ImagePicker results in onActivityResult, fills selImageList
 * and uploads its first entry. The TakePhoto helper is fed the activity's saved state, activity
 * results and permission results, and invoke parks a pending permission request in invokeParam.
 */
package com.draberel.ss.mine.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.utlis.download.AppUpdateManager;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * As TakeResultListener it receives the outcome of a pick or capture; as InvokeListener it is
 * asked to check permissions before TakePhoto acts.
 */
public class UserInfoActivity extends Activity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.rl_identify)
    RelativeLayout rlIdentify;
    @BindView(R.id.v_bottom_line)
    View vBottomLine;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_version)
    TextView versionText;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    Context mContext;
    UserInfo userInfo;

    /**
     * Created lazily by getTakePhoto. selectPhoto and takePhoto use this field directly, which
     * works because onCreate calls getTakePhoto first.
     */
    TakePhoto takePhoto;
    /**
     * Set only when a permission check returns WAIT, then handed back to PermissionManager in
     * onRequestPermissionsResult.
     */
    InvokeParam invokeParam;

    String imagePath;  // 头像地址

    File file;     // 新建一个file类用来存储压缩或裁剪后的图片
    Uri uri;       // uri
    CropOptions cropOptions; // 裁剪配置信息
    int size;      // 裁剪图片的大小
    /**
     * The file at the original path of the last TakePhoto result; it is uploaded only if it
     * exists.
     */
    File test;
    /**
     * sharedPreferences is assigned in setViewData, and takeSuccess calls edit() on it, so
     * setViewData must run before any photo result arrives.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;

    public int maxImgCount = 1;
    /**
     * onActivityResult acts on these request codes only together with result code 1004 for SELECT
     * and 1005 for PREVIEW.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper receives the saved bundle before the activity's own restore;
        // onSaveInstanceState writes the helper's state into the same bundle.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        this.mContext = this;
        // selImageList is declared further down without an initializer, so it is null on creation;
        // it must exist before any picker result calls addAll or clear on it.
        if (selImageList == null) {
            selImageList = new ArrayList<ImageItem>();
        }
        initView();
    }

    public void initView(){
        txtTitle.setText("个人资料");
        userInfo = MyApplication.getInstance().getUserInfo();
        // setViewData always prepares uri, cropOptions and sharedPreferences, which selectPhoto,
        // takePhoto and takeSuccess all read. The user fields are filled only when a cached user exists.
        setViewData();
        versionText.setText(AppUpdateManager.getCurrentVersion());
    }

    public void setViewData(){
        if (userInfo != null) {
            Glide.with(mContext).load(userInfo.getLogo()).placeholder(R.mipmap.wtfk_touxiang).dontAnimate().error(R.mipmap.wtfk_touxiang).into(ivAvatar);
            tvName.setText(userInfo.getMobile());
            // An identify value of 0 shows "未认证"; any other value shows "已认证".
            tvStatus.setText(userInfo.getIdentify()==0?"未认证":"已认证");
        }
        // A new file, named by the current time in milliseconds in the external cache directory,
        // becomes the crop output. Each setViewData call, including the one after an upload
        // refresh, replaces file and uri, so the next pick writes to a fresh file.
        file = new File(this.getExternalCacheDir(), System.currentTimeMillis() + ".png");
        uri = Uri.fromFile(file);
        // 获取屏幕的宽高中最小值用来裁剪图片四边长度保持一致
        int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
        // For example, a 1080×1920 screen gives a size of 1080, so the crop output is 1080×1080.
        size = Math.min(widthPixels, heightPixels);
        // 配置裁剪
        cropOptions = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();

        // 获取原图上次所保存的地址
        sharedPreferences = getSharedPreferences("Setting", MODE_MULTI_PROCESS);
        // This reads the same file and "image_path" key that takeSuccess writes.
        imagePath = sharedPreferences.getString("image_path", "");
    }
    /**
     * On a "200" reply, the fetched user is kept only in this field and redrawn; onResume later
     * replaces it with MyApplication's cached user.
     */
    private void getUserInfo() {
        SSOKHttpUtils.getInstance().get(mContext, "https://app.example/api/user/info", new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(JsonResult<UserInfo> result) {
                if (result.getCode().equals("200")) {
                    userInfo = result.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    /**
     * The nickname screen is started with request code 200, and onActivityResult refetches the
     * user when it returns result code 201. The identity screen gets userInfo under "info", and
     * that value may be null.
     */
    @OnClick({R.id.rl_nickname, R.id.iv_back, R.id.rl_identify, R.id.rl_avatar})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_avatar:
                showChoosePhoto();
                break;
            case R.id.rl_nickname:
                startActivityForResult(new Intent(mContext, SettingNicknameActivity.class), 200);
                break;
            case R.id.rl_identify:
                Intent intent = new Intent(UserInfoActivity.this, IdentifyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", userInfo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Uploads the first entry of selImageList as the "avatar" part, so the list must hold at least
     * one image. Every outcome dismisses the loading dialog and clears the selection; success then
     * refetches the user so the new avatar is shown.
     */
    private void uploadAvatar() {
        LoadingDialog.showLoadingDialog(mContext, "上传中...");
        File file = new File(selImageList.get(0).path);
        Map<String, File> uploadFiles = new HashMap<>();
        // The map key is the file's name; for example, a path ending in /avatar.png gives the key
        // "avatar.png".
        uploadFiles.put(file.getName(), file);
        Map<String, String> fileds = new HashMap<>();
        SSOKHttpUtils.getInstance().uploadFile(mContext, "https://app.example/api/user/modifyAvatar", "avatar", uploadFiles, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                LoadingDialog.dismiss();
                clearSelectImages();
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "上传成功!");
                    getUserInfo();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                LoadingDialog.dismiss();
                clearSelectImages();
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String msg) {
                LoadingDialog.dismiss();
                clearSelectImages();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });

    }
    /**
     * Works like the list-based upload, but takes the path given by takeSuccess; it also clears
     * selImageList on every outcome.
     */
    private void uploadAvatar(String path) {
        LoadingDialog.showLoadingDialog(mContext, "上传中...");
        File file = new File(path);
        Map<String, File> uploadFiles = new HashMap<>();
        uploadFiles.put(file.getName(), file);
        Map<String, String> fileds = new HashMap<>();
        SSOKHttpUtils.getInstance().uploadFile(mContext, "https://app.example/api/user/modifyAvatar", "avatar", uploadFiles, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                LoadingDialog.dismiss();
                clearSelectImages();
                if (result.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "上传成功!");
                    getUserInfo();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                LoadingDialog.dismiss();
                clearSelectImages();
                ToastUtil.getInstant().show(mContext, error);
            }

            @Override
            public void onConnectFailure(String msg) {
                LoadingDialog.dismiss();
                clearSelectImages();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });

    }

    /**
     * These settings live on the shared ImagePicker instance, so whichever of this method or
     * initImagePickerForTakePhoto ran last governs the next picker launch.
     */
    public void initImagePickerForSelectPhoto(int maxImgCount) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(maxImgCount);     //选中数量限制
        imagePicker.setShowCamera(false);
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);        //不进行裁剪
        imagePicker.setSaveRectangle(true);
        imagePicker.setFocusWidth(600);   //焦点框宽度
        imagePicker.setFocusHeight(600);  //焦点框高度
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
    }

    /**
     * Same as the select variant, but with the camera button shown and a fixed limit of 1.
     */
    public void initImagePickerForTakePhoto() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);  //是否按矩形区域保存
        imagePicker.setFocusWidth(600);   //焦点框宽度
        imagePicker.setFocusHeight(600);//焦点框高度
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
    }

    private void selectPhoto(){  // 从相册中选择照片并跳转到裁剪
        // The cropped result is written to uri, and the outcome arrives in takeSuccess, takeFail
        // or takeCancel.
        takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
    }

    private void takePhoto(){
        // Works like selectPhoto, but starts from the camera instead of the gallery.
        takePhoto.onPickFromCaptureWithCrop(uri, cropOptions);
    }


    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    /**
     * Three checks run independently: a nickname edit returning; an ImagePicker selection (1004)
     * or preview (1005) return, which uploads the first image; and finally every result is
     * forwarded to TakePhoto so that its own pick and crop flows can finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 201) {
            getUserInfo();
        }
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                parseResult(data);
                uploadAvatar();
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // Cleared first so that only the images returned from the preview remain before
                // parseResult adds them.
                selImageList.clear();
                parseResult(data);
                uploadAvatar();
            }
        }
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    private void parseResult(Intent data) {
        // A missing "extra_result_items" extra leaves both the list and the avatar unchanged.
        // Otherwise the first returned image is shown at once, before the upload finishes.
        ArrayList<ImageItem> osd_images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        if (osd_images != null) {
            selImageList.addAll(osd_images);
            File file = new File(osd_images.get(0).path);
            Glide.with(mContext).load(file).fallback(R.drawable.img_default).into(ivAvatar);
        }
    }

    public void clearSelectImages() {
        if (selImageList != null) {
            //这里是总的图片数据源的处理
            selImageList.clear();
        }
    }

    /**
     * 弹出底部框
     */
    private void showChoosePhoto() {
        // The popup offers gallery, camera and cancel; each button dismisses it and restores full
        // window opacity.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_choose_photo, null);
        Button bt_photo = (Button) mView.findViewById(R.id.bt_photo);
        Button bt_camera = (Button) mView.findViewById(R.id.bt_camera);
        Button bt_cancel = (Button) mView.findViewById(R.id.bt_cancel);
        //弹出PopWindow对话框
        final PopupWindow popupWindow = new PopupWindow(mView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // With a background drawable set, and the popup focusable and outside-touchable, a touch
        // outside dismisses it, and the dismiss listener then restores the alpha.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        //设置屏幕背景透明
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // ivBack only supplies the window to attach to; Gravity.BOTTOM with zero offsets pins the
        // popup to the bottom edge.
        popupWindow.showAtLocation(ivBack, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to half opacity while the popup is open.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        bt_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1.0f);
                selectPhoto();
            }
        });
        bt_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1.0f);
                takePhoto();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole window's alpha: 0.5 while the popup is open, 1 to restore.
        // FLAG_DIM_BEHIND is added on every call.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // TakePhotoImpl is wrapped by TakePhotoInvocationHandler, so calls on takePhoto pass
            // through invoke() for a permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        // Compression is re-applied on every call, with a maximum size of 800 * 1024 = 819200
        // bytes.
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(800 * 1024).create(), true);
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original path is used for the file check, the saved preference, the preview and the
        // upload. commit() writes the path synchronously before the upload starts.
        test = new File(result.getImage().getOriginalPath());
        //得到图片的该地址并重新赋值
        editor = sharedPreferences.edit();
        editor.putString("image_path", result.getImage().getOriginalPath());
        editor.commit();
        if (test.exists()) {
            Glide.with(mContext).load(result.getImage().getOriginalPath()).into(ivAvatar);
            uploadAvatar(result.getImage().getOriginalPath());
        }
    }

    /**
     * A failed pick leaves the avatar unchanged and shows nothing.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * A cancelled pick also leaves everything as it was.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the field is refreshed from the app's cached user; the views change only when
        // setViewData runs.
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The helper's state goes into the same bundle that onCreate later passes back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant result is mapped to a permission type, then the parked invokeParam is either
        // carried out or reported as denied.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means the permission request is still pending, so the call is saved for
        // onRequestPermissionsResult; other types are returned without storing anything.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
