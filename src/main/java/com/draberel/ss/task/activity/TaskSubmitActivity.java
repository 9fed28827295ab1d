/*
 * Runs the screen where a user submits proof for a task order: two screenshots and a logistics
 * number, sent to the server as one multipart POST. onCreate sets up TakePhoto first, then binds
 * views and renders the task content from the "details" extra. A tap on the camera area calls
 * selectPhoto, which starts a gallery pick with crop through TakePhoto. The result comes back
 * through onActivityResult to takeSuccess, which fills the first free slot and appends the path to
 * imagePaths. Submit runs only with two paths and a logistics number, and a reply code of "200"
 * sets result 201 and closes the screen.
 */
package com.draberel.ss.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.TokenManager;
import com.draberel.ss.task.bean.TaskDetails;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.GlideImageLoader;
import com.draberel.ss.widgets.ImagviewDialog;
import com.draberel.ss.widgets.MImageGetter;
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
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TakePhoto's result callbacks and InvokeListener, so the proxied TakePhoto can report
 * picked images and ask this activity to check permissions.
 */
public class TaskSubmitActivity extends Activity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.rl_img1)
    RelativeLayout rlImg1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.rl_img2)
    RelativeLayout rlImg2;
    @BindView(R.id.ll_camera)
    LinearLayout llCamera;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_copy)
    Button btCopy;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_close1)
    ImageView ivClose1;
    @BindView(R.id.iv_close2)
    ImageView ivClose2;
    @BindView(R.id.edit_logistics)
    EditText editLogistics;

    /**
     * Shown in textView1 and textView2 by initView.
     */
    String tips1 = "上传需知：请提交正确的发货以及物流截图，审核需要两张截图证明。提交前请核对垫付金额是否与任务要求金额一致，收货地址是否正确。为避免造成不必要的损失请仔细核对。";
    String tips2 = "温馨提示：平台不承担任何因个人下单错误（地址错误，产品错误等）导致的损失。若订单被驳回，需联系淘宝卖家进行退货退款与平台无关。";
    TaskDetails taskDetails;


    /**
     * onActivityResult matches these codes, with result code 1004, to send ImagePicker results to
     * parseResult1 or parseResult2.
     */
    public static final int REQUEST_CODE_SELECT1 = 100;
    public static final int REQUEST_CODE_SELECT2 = 101;
    /**
     * Created in onCreate when null and filled only by parseResult1/parseResult2.
     */
    private ArrayList<ImageItem> selImageList1;
    private ArrayList<ImageItem> selImageList2;

    private ArrayList<ImageItem> selImageAllList = new ArrayList<>();
    Uri uri;
    Context mContext;
    public int maxImgCount = 1;
    /**
     * Slot flags, set when a slot gets an image and cleared by its close button; selectPhoto and
     * takeSuccess both use the first slot still false.
     */
    boolean choose_img1 = false;
    boolean choose_img2 = false;

    /**
     * Shorter side of the screen in pixels, used as the square crop size: a 1080x1920 display
     * gives 1080x1080 output.
     */
    int size;
    CropOptions cropOptions;
    /**
     * Read from the intent and sent as "profit_order_id".
     */
    String proder_id = "";
    /**
     * Paths in the order they were picked; sumbit uploads each one, submit needs at least 2, and
     * the camera tap does nothing at exactly 2.
     */
    List<String> imagePaths = new ArrayList<>();


    /**
     * Created lazily in getTakePhoto; invokeParam is kept by invoke while a permission request is
     * pending and handed back in onRequestPermissionsResult.
     */
    TakePhoto takePhoto;
    InvokeParam invokeParam;
    File file;

    /**
     * Path held per slot so a close button removes exactly that slot's entry from imagePaths.
     */
    String imagePath1;
    String imagePath2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the proxied TakePhoto and gives it savedInstanceState before the activity
        // restores itself; getTakePhoto also applies the compression settings.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_task_sumbit);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        // Guards keep any list that already exists.
        if (selImageList1 == null) {
            selImageList1 = new ArrayList<>();
        }
        if (selImageList2 == null) {
            selImageList2 = new ArrayList<>();
        }

    }

    public void initView() {
        txtTitle.setText("任务报单");
        // The intent must carry "details", because getContent is called on it directly.
        taskDetails = (TaskDetails) getIntent().getSerializableExtra("details");
        proder_id = getIntent().getStringExtra("proder_id");
        textView1.setText(tips1);
        textView2.setText(tips2);
        // Renders the task text as HTML, with embedded images loaded by MImageGetter into
        // tvContent.
        tvContent.setText(Html.fromHtml(taskDetails.getContent(), new MImageGetter(tvContent, this), null));


        size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // Square crop of size by size pixels, with setWithOwnCrop(false).
        cropOptions = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();


    }

    /**
     * Picks into the first empty slot. The target file goes in the external cache dir, named from
     * the current millis plus the slot digit, so millis 123 gives "1231.png" for slot 1. With both
     * slots filled nothing starts.
     */
    private void selectPhoto() {
        Intent intent = new Intent(TaskSubmitActivity.this, ImageGridActivity.class);
        if (!choose_img1) {
            file = new File(getExternalCacheDir(),
                    System.currentTimeMillis() + "1.png");
            // file and uri are fields and are overwritten on each pick.
            uri = Uri.fromFile(file);
            takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
        } else if (!choose_img2) {
            file = new File(getExternalCacheDir(),
                    System.currentTimeMillis() + "2.png");
            uri = Uri.fromFile(file);
            takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
        }

    }

    /**
     * Sets up the shared ImagePicker instance for single selection of at most maxNum items, with
     * no camera button and no cropping, a 600x600 rectangle box and Glide as loader.
     */
    public void initImagePickerForSelectPhoto(int maxNum) {
        ImagePicker picker = ImagePicker.getInstance();
        picker.setSelectLimit(maxNum);    //选中数量限制
        picker.setShowCamera(false);                  //不显示拍照按钮
        picker.setMultiMode(false);                     //单选
        picker.setCrop(false);                        //不进行裁剪
        picker.setSaveRectangle(true);                //是否按矩形区域保存
        picker.setFocusWidth(600);                   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        picker.setFocusHeight(600);                  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        picker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        picker.setImageLoader(new GlideImageLoader());    //设置图片加载器
    }

    /**
     * Reads the picked items from "extra_result_items" and shows the first one's file in
     * imageView1, with img_default as fallback. A null list leaves the slot unchanged.
     */
    private void parseResult1(Intent data) {
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        if (images != null) {
            selImageList1.addAll(images);
            selImageAllList.addAll(selImageList1);
            rlImg1.setVisibility(View.VISIBLE);
            File file = new File(images.get(0).path);
            Glide.with(mContext).load(file).fallback(R.drawable.img_default).into(imageView1);
        }
    }

    /**
     * Same as parseResult1, but for slot 2 and imageView2.
     */
    private void parseResult2(Intent data) {
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        if (images != null) {
            selImageList2.addAll(images);
            selImageAllList.addAll(selImageList2);

            rlImg2.setVisibility(View.VISIBLE);
            File file = new File(images.get(0).path);
            Glide.with(mContext).load(file).fallback(R.drawable.img_default).into(imageView2);
        }
    }


    /**
     * Every uploaded image part is labelled image/png, whatever the file's real format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Builds a multipart form with profit_id, profit_order_id and the trimmed logistics text, plus
     * one "images[]" part per path in imagePaths. It adds the stored token as the authorization
     * header and posts asynchronously on the shared client.
     */
    private void sumbit() {

        List<File> files = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            files.add(new File(imagePaths.get(i)));
        }


        Map<String, String> map = new HashMap<>();
        // Appending "" turns the id into a string.
        map.put("profit_id", taskDetails.getId() + "");
        map.put("profit_order_id", proder_id);
        map.put("logistics", editLogistics.getText().toString().trim());

        OkHttpClient client = SSOKHttpUtils.getInstance().getClient();  //共用的OKHttpClient 对象
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody.setType(MultipartBody.FORM);
        // HashMap iteration, so the order of the text fields in the form is not fixed.
        Set<String> strings = map.keySet();
        for (String s : strings) {
            requestBody.addFormDataPart(s, map.get(s));
        }
        for (File file : files) {
            // Repeating the same "images[]" name sends the files as one array field, in imagePaths
            // order.
            requestBody.addFormDataPart("images[]", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
        }
        //构建请求体
        RequestBody body = requestBody.build();
        Request.Builder builder = new Request.Builder();
        builder.addHeader("authorization", TokenManager.getInstance().getToken(mContext));
        builder.url("https://app.example/api/profit/referOrder");
        builder.post(body);
        Request request = builder.build();
        //发送请求获取响应
        Call call = client.newCall(request);
        // OkHttp calls back on a background thread, so toasts and finish go through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //在这里对异常情况进行处理
                Log.i("onFailure", String.valueOf(e.getMessage()));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.getInstant().show(mContext, "网络连接失败,请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result;
                try {
                    // The body can be read only once, so it is kept in result.
                    result = response.body().string();
                } catch (IOException e) {
                    // A body cut off midway is told like a failed connection.
                    onFailure(call, e);
                    return;
                }
                Log.i("----onResponse-------", result);
                //response.body().string() 获取返回数据
                String msg = "";
                String code = "";
                // If parsing fails or a key is missing, what was not read stays "". Bad JSON shows
                // an empty toast and leaves the screen open, and a reply with "code" but no "msg"
                // keeps the code.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.getString("code");
                    msg = jsonObject.getString("msg");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Final copies so the Runnable can capture them.
                final String toastMsg = msg;
                final String resultCode = code;
                // 回到主线程提示并在成功时关闭页面
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.getInstant().show(mContext, toastMsg);
                        // Only the exact string "200" counts as success; result code 201 tells the
                        // caller that the order was submitted.
                        if (resultCode.equals("200")) {
                            Intent intent = new Intent();
                            setResult(201, intent);
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * One handler for all clickable views, wired by ButterKnife binding.
     */
    @OnClick({R.id.ll_camera, R.id.bt_submit, R.id.iv_back, R.id.iv1, R.id.iv2, R.id.iv_close1, R.id.iv_close2})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_submit:
                // Screenshot count is checked before the logistics field, so only the first
                // problem is reported.
                if (imagePaths.size() < 2) {
                    ToastUtil.getInstant().show(mContext, "截图数量不足");
                    return;
                } else if (editLogistics.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请填写物流单号");
                    return;
                } else {
                    sumbit();
                }

                break;

            case R.id.ll_camera:
                // Blocks a third pick; after a close button removes a path, picking works again.
                if (imagePaths.size() == 2) {
                    return;
                } else {
                    selectPhoto();
                }
                break;

            case R.id.iv1:
                // Shows a sample image in a dialog.
                ImagviewDialog.showImagDialog(this, R.drawable.bg_shili1);

                break;
            case R.id.iv2:
                ImagviewDialog.showImagDialog(this, R.drawable.bg_shili2);

                break;

            // Frees slot 1 and removes imagePath1 by value (the first equal entry); the next
            // takeSuccess fills slot 1 before slot 2.
            case R.id.iv_close1:
                choose_img1 = false;
                rlImg1.setVisibility(View.GONE);
                imagePaths.remove(imagePath1);
                break;
            case R.id.iv_close2:
                choose_img2 = false;
                rlImg2.setVisibility(View.GONE);
                imagePaths.remove(imagePath2);
                break;
            default:
                break;
        }
    }


    /**
     * Results with code 1004 go to the ImagePicker parsers. Every result is then passed to
     * TakePhoto, which in turn calls takeSuccess, takeFail or takeCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == 1004) {
                Log.i("img_data", data.toString());
                if (data != null && requestCode == REQUEST_CODE_SELECT1) {
                    choose_img1 = true;
                    parseResult1(data);
                }
                if (data != null && requestCode == REQUEST_CODE_SELECT2) {
                    choose_img2 = true;
                    parseResult2(data);
                }
            }
        getTakePhoto().onActivityResult(requestCode, resultCode, data);


    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the bundle before the activity saves.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Creates TakePhoto once, wrapped by TakePhotoInvocationHandler so its calls pass through
     * invoke for permission checks. Each call reapplies compression with a maximum of 800*1024 =
     * 819200 bytes.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(800 * 1024)
                .create();
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the original path, and does nothing if that file does not exist.
        File file=new File(result.getImage().getOriginalPath());
        if (file.exists()){
            // Neither slot filled or only slot 2 filled puts the image in slot 1; only slot 1
            // filled puts it in slot 2; both filled drops it. & on booleans evaluates both sides
            // but gives the same result as &&.
            if (!choose_img1 & !choose_img2) {
                choose_img1 = true;
                imagePath1 = result.getImage().getOriginalPath();
                imagePaths.add(imagePath1);
                rlImg1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(imagePath1).into(imageView1);
            } else if (!choose_img1 & choose_img2) {
                choose_img1 = true;
                imagePath1 = result.getImage().getOriginalPath();
                imagePaths.add(imagePath1);
                rlImg1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(imagePath1).into(imageView1);
            } else if (choose_img1 & !choose_img2) {
                choose_img2 = true;
                imagePath2 = result.getImage().getOriginalPath();
                imagePaths.add(imagePath2);
                rlImg2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(imagePath2).into(imageView2);
            }
        }

    }

    /**
     * Failure and cancel leave all slot state unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Passes the permission result to PermissionManager, which resumes the stored invokeParam.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * TakePhoto's proxy calls this before each method; WAIT means a permission request is pending,
     * so the call is stored for onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
