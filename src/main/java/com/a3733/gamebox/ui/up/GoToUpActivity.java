/*
 * Collects a resource upload on one screen: the user picks an app, whose icon and APK start
 * uploading at once, then adds up to five images, categories, a description and a tag.
 * onActivityResult hands the picked app to uploadIconAndApk, which fills apkUrl and iconUrl
 * asynchronously. A submit button runs validateSubmit and then startUploadFlow, which waits for
 * apkUrl through pendingSubmit. It then chains uploadNextImage through each image's callback and
 * ends in submitResource. The screen finishes right after submitting, so these callbacks keep
 * running and sharing the fields after it has closed.
 */
package com.a3733.gamebox.ui.up;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseString;
import com.a3733.gamebox.bean.JBeanUpCate;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.up.dialog.UpChooseCateDialog;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.EnvConfig;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class GoToUpActivity extends BaseActivity {

    /**
     * Assigned in onCreate so other screens can reach the most recently created instance.
     */
    public static GoToUpActivity instance;

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etTag)
    EditText etTag;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.rlUpload)
    RelativeLayout rlUpload;
    @BindView(R.id.rlUploading)
    RelativeLayout rlUploading;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.tvCate)
    TextView tvCate;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvMyResource)
    TextView tvMyResource;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvTextLength)
    TextView tvTextLength;


    /**
     * Passed to UpChooseAppActivity.startForResult and matched again in onActivityResult to
     * recognise the picker's result.
     */
    public final int requestCodePickApp = 9001;
    public String content;
    public String tag;
    public PhotoAdapter photoAdapter;
    public GridLayoutManager layoutManager;
    /**
     * The same cap goes to PhotoAdapter.setMaxSize and GalleryMagic.pickImages, so the grid and
     * the picker agree on five images.
     */
    public int maxImageCount = 5;

    /**
     * Index into selectedImages of the image uploadNextImage is handling; it only moves forward
     * once that image's URL has been added to uploadedImageUrls.
     */
    public int currentIndex = 0;
    public ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    /**
     * Image URLs in the order of selectedImages, sent as the screenshot list by submitResource.
     */
    public ArrayList<String> uploadedImageUrls = new ArrayList<>();
    // 缓存已上传图片URL
    public Map<String, String> imageUrlMap = new HashMap<>(); // <本地路径, 图片URL>

    /**
     * Kept as one list instance that is cleared and refilled, because the same object is handed to
     * cateDialog.show as the current selection.
     */
    public List<JBeanUpCate.BeanUpCateItem> selectedCates = new ArrayList<>();
    public UpChooseCateDialog cateDialog;

    public String appPath;
    public String appName;
    public String iconPath;
    /**
     * Empty string marks an APK upload that has not returned yet; startUploadFlow tests it with
     * TextUtils.isEmpty to decide whether to wait.
     */
    public String apkUrl;
    public String iconUrl = "";
    /**
     * Set when the user submits before apkUrl exists; the APK upload's onSuccess then calls
     * startUploadFlow itself.
     */
    public boolean pendingSubmit; 

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_to_up;
    }

    @Override
    public void initView2() {
        
    }

    
    /**
     * Three-column grid whose adapter wraps selectedImages directly, so later edits to that list
     * only need notifyDataSetChanged; layoutManager is kept for openImageViewer to locate
     * thumbnails.
     */
    public final void initRecyclerView() {
        layoutManager = new GridLayoutManager(activity, 3);
        rvImages.setLayoutManager(layoutManager);

        photoAdapter = new PhotoAdapter(activity, selectedImages);
        photoAdapter.setMaxSize(maxImageCount);
        rvImages.setAdapter(photoAdapter);
    }

    /**
     * Processes the image at currentIndex and recurses through the upload callback, one request at
     * a time. With three images: index 0 uploads, 0 < 2 so index becomes 1, then 2, and at index 2
     * (>= size - 1) submitResource runs. It requires a non-empty selectedImages, which
     * startUploadFlow checks.
     */
    public final void uploadNextImage() {
        String localPath = selectedImages.get(currentIndex).getPath();

        String url = imageUrlMap.get(localPath);
        // A cached URL from imageUrlMap means this local file was already uploaded, so the network
        // request is skipped.
        if (isTextEmpty(url)) {
            GameBoxApi.getInstance().uploadImage("etc", new File(localPath),
                    activity, new HttpCallback<JBeanImageUpload>() {
                        @Override
                        public void onFailure(int code, String message) {
                            // On failure the chain stops here. Neither `currentIndex` nor
                            // `submitResource` advances, so nothing is submitted. Submit has
                            // already closed the screen, so the failure is shown through the
                            // application.
                            LoadingDialog.dismiss();
                            ToastUtil.showToast(activity.getApplicationContext(), message);
                        }

                        @Override
                        public void onSuccess(JBeanImageUpload jBeanImageUpload) {
                            String imageUrl = jBeanImageUpload.getData().getObject();
                            // Cached by local path so a later submit with the same picture reuses
                            // the URL instead of uploading again.
                            imageUrlMap.put(localPath, imageUrl); 
                            uploadedImageUrls.add(imageUrl);
                            // Last image reached: all URLs are collected, so the resource itself
                            // is submitted.
                            if (currentIndex >= selectedImages.size() - 1){
                                submitResource();
                            }else {
                                currentIndex++;
                                uploadNextImage();
                            }
                        }
                    },false );
        } else {
            
            // Cached path: the same ordering and end-of-list rule as the upload success branch,
            // without a request.
            uploadedImageUrls.add(url);
            if (currentIndex >= selectedImages.size() - 1){
                submitResource();   
            }else {
                currentIndex++;
                uploadNextImage();
            }
        }

    }

    public final void setupAdapterCallbacks() {
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public boolean onPhotoClick(View view, int position, boolean isDelete) {
                // View type 1 opens the picker and type 2 handles an existing photo; any other
                // type does nothing.
                if (photoAdapter.getItemViewType(position) == 1) {
                    openGalleryPicker();
                } else if (photoAdapter.getItemViewType(position) == 2) {
                    if (isDelete) {
                        DialogUtils.showConfirm(activity,
                                getString(R.string.delete_picture),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Removes from the same list the adapter displays, using
                                        // the position captured when the item was clicked.
                                        selectedImages.remove(position);
                                        photoAdapter.notifyDataSetChanged();
                                    }
                                }
                        );
                    } else {
                        openImageViewer(selectedImages, position);
                    }
                }
                // Always reports the click as not consumed.
                return false;
            }
        });

    }

    /**
     * Checks login, picked app, description, categories and tag in that order, stopping at the
     * first failure with a message. As a side effect it stores the trimmed content and tag that
     * submitResource later sends.
     */
    public final boolean validateSubmit(Activity activity) {
        if (!UserManager2.getInstance().isLoggedIn()) {
            DialogUtils.showAlert(activity, null, getString(R.string.current_account_is_not_logged_in),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Login is only offered; submission stays blocked until the user
                            // presses submit again.
                            LoginActivity.start(activity);
                        }
                    });
            return false;
        }


        if (TextUtils.isEmpty(appPath)) {
            ToastUtil.showToast(this.activity, "请先选择所要上传的资源");
            return false;
        }
        this.content = getTrimmedText(etContent);
        // Bounds are inclusive on the trimmed text: 4 characters fail, 5 and 1000 pass, 1001 fail.
        if (TextUtils.isEmpty(content) || content.length() < 5 || content.length() > 1000) {
            ToastUtil.showToast(this.activity, "请输入“up主说”内容,字数在5-1000之间");
            return false;
        }
        if (selectedCates == null || selectedCates.isEmpty()) {
            ToastUtil.showToast(this.activity, "请选择分类");
            return false;
        }
        tag = getTrimmedText(etTag);
        if (TextUtils.isEmpty(tag)) {
            ToastUtil.showToast(this.activity, "请输入标签");
            return false;
        }
        return true;
    }

    public final void openGalleryPicker() {
        // 打开图库选择器
        GalleryMagic.pickImages(activity, new GalleryMagic.ImagesCallback() {
            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> images) {
                selectedImages.clear();
                if (images != null) {
                    selectedImages.addAll(images);
                }
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMessage) {
            }
        }, maxImageCount, selectedImages);
    }
    /**
     * Single entry point for sending: without an APK URL it only records the request, otherwise it
     * uploads images first or submits directly when there are none.
     */
    public final void startUploadFlow() {
        if (!TextUtils.isEmpty(apkUrl)) {
            pendingSubmit = false;
            if (selectedImages.size() > 0) {
                uploadNextImage();
            } else {
                submitResource();
            }
        } else {
            pendingSubmit = true;
        }
    }

    /**
     * The parameter currentIndex shadows the field and is the viewer's start position. Each item
     * carries its thumbnail's on-screen rectangle. Thumbnails with no laid-out view keep an empty
     * Rect.
     */
    public final void openImageViewer(ArrayList<GalleryMagic.BeanImage> images, int currentIndex) {
        ArrayList<ImageItem> itemList = new ArrayList<>();
        int numberOfImages = images.size();
        for (int i = 0; i < numberOfImages; i++) {
            GalleryMagic.BeanImage originalImageItem = images.get(i);
            if (null == originalImageItem) {
                continue;
            }
            String path = originalImageItem.getPath();
            String thumb = originalImageItem.getThumb();
            ImageItem item = new ImageItem();
            item.setImgUrl(path);
            item.setThumbUrl(thumb);

            // 获得缩略图的可见区域
            Rect bounds = new Rect();
            // Positions map one-to-one to adapter items, so the layout manager can find the
            // thumbnail view for index i.
            View view = layoutManager.findViewByPosition(i);
            if (view != null) {
                view.getGlobalVisibleRect(bounds); // 获得控件可见区域
            }
            item.setBounds(bounds);
            itemList.add(item);
        }

        PhotoViewerActivity.start(activity, null, itemList, currentIndex);
    }

    public final void submitResource() {
        // Joins category ids and drops the trailing comma: ids 3 and 7 give "3,7," and then "3,7";
        // no categories give "".
        StringBuilder catesId = new StringBuilder("");
        if (selectedCates != null && !selectedCates.isEmpty()) {
            for (JBeanUpCate.BeanUpCateItem cate : selectedCates) {
                catesId.append(cate.getId()).append(",");
            }
            catesId = new StringBuilder(catesId.substring(0, catesId.length() - 1));
        }
        // Sends content and tag from validateSubmit, the apkUrl the flow waited for, and whatever
        // iconUrl holds at this moment, since no step waits for the icon upload.
        GameBoxApi.getInstance().uploadUpGame(activity, apkUrl, appName, content,
                iconUrl, uploadedImageUrls, catesId.toString(), tag, new HttpCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase jBeanBase) {
                        LoadingDialog.dismiss();
                        jBeanBase.getMsg();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                        // The screen has already closed, so the failure is shown through the
                        // application.
                        ToastUtil.showToast(activity.getApplicationContext(), msg);
                    }
                });
    }

    /**
     * Starts both uploads as soon as an app is picked, so they can finish while the user fills in
     * the form. The icon upload fails silently and leaves iconUrl empty.
     */
    public final void uploadIconAndApk() {
        if (!TextUtils.isEmpty(appName)) {
            tvGameName.setText(appName);
        }
        if (!TextUtils.isEmpty(iconPath)) {
            if (new File(iconPath).exists()) {
                // Cleared so an icon URL from a previously picked app cannot be sent with this
                // one.
                this.iconUrl = "";
                Glide.with(this)
                        .load(new File(iconPath))
                        .into(ivGameIcon);
                GameBoxApi.getInstance().uploadImage("icon", new File(iconPath),
                        activity, new HttpCallback<JBeanImageUpload>() {
                            @Override
                            public boolean shouldShowLoading() {
                                return false;
                            }

                            @Override
                            public void onFailure(int code, String message) {
                            }

                            @Override
                            public void onSuccess(JBeanImageUpload jBeanImageUpload) {
                                JBeanImageUpload.DataBean data = jBeanImageUpload.getData();
                                iconUrl = data.getObject();
                            }
                        },false );

            }
        }
        if (!TextUtils.isEmpty(appPath)) {
            // Cleared so startUploadFlow waits for this APK rather than reusing a previous app's
            // URL.
            this.apkUrl = "";
            rlUploading.setVisibility(View.VISIBLE);
            rlUpload.setVisibility(View.GONE);
            // Picking a new app drops any deferred submit that was waiting on the earlier APK.
            pendingSubmit = false;
            GameBoxApi.getInstance().uploadApk(
                    new File(appPath),
                    EnvConfig.getInstance().getBaseUrl() + "h5/apk/upAPk",
                    activity,
                    new HttpCallback<JBeanBaseString>() {
                        @Override
                        public boolean shouldShowLoading() {
                            return false; // 不显示加载动画
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            // Submit has already closed the screen, whose own toasts are
                            // skipped, so the failure is shown through the application.
                            if (pendingSubmit) {
                                ToastUtil.showToast(activity.getApplicationContext(), message);
                            }
                        }

                        @Override
                        public void onSuccess(JBeanBaseString jBeanBaseString) {
                            
                            // If a submit is already waiting, the rest of the flow resumes here;
                            // otherwise the URL just waits for the submit button.
                            apkUrl = jBeanBaseString.getData();
                            if (pendingSubmit) {
                                startUploadFlow();
                            }
                        }
                    }
            );

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the picker's Intent is read without a null check, and the three extras
        // describe the chosen app.
        if (requestCode == requestCodePickApp && resultCode == Activity.RESULT_OK) {
            this.appPath = data.getStringExtra("selected_app_path");
            appName = data.getStringExtra("selected_app_name");
            iconPath = data.getStringExtra("selected_app_icon_path");
            uploadIconAndApk();
        }
    }

    @OnClick({R.id.ivBack, R.id.rlUpload, R.id.tvMyResource, R.id.tvCate, R.id.btnSubmit,
            R.id.btnSubmitBack})
    public void onClick(View view) {
        // Debounces rapid taps so a double tap cannot start the upload chain twice.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlUpload:
                UpChooseAppActivity.startForResult(GoToUpActivity.this, requestCodePickApp);
                break;
            case R.id.tvMyResource:
                MyResActivity.start(activity, false);
                break;
            case R.id.tvCate:

                // Created lazily once and reused; each show receives the current selection so the
                // dialog can preset it.
                if (cateDialog == null) {
                    cateDialog = new UpChooseCateDialog(activity, new UpChooseCateDialog.SelectCallback() {
                        @Override
                        public void onSelected(List<JBeanUpCate.BeanUpCateItem> selectedCates) {
                            // A null result keeps the previous selection and label unchanged.
                            if (selectedCates == null) {
                                return;
                            }
                            GoToUpActivity.this.selectedCates.clear();
                            GoToUpActivity.this.selectedCates.addAll(selectedCates);

                            String cate;
                            // Joins category titles like the id join in submitResource; an empty
                            // selection restores the grey placeholder hint.
                            if (GoToUpActivity.this.selectedCates != null
                                    && !GoToUpActivity.this.selectedCates.isEmpty()) {
                                StringBuilder cateBuilder = new StringBuilder("");
                                for (JBeanUpCate.BeanUpCateItem cate1 : GoToUpActivity.this.selectedCates) {
                                    cateBuilder.append(cate1.getTitle()).append(",");
                                }
                                cate = cateBuilder.substring(0, cateBuilder.length() - 1);
                                GoToUpActivity.this.tvCate.setText(cate);
                                tvCate.setTextColor(Color.parseColor("#333333"));
                            } else {
                                GoToUpActivity.this.tvCate.setText("最多可选2种分类");
                                tvCate.setTextColor(Color.parseColor("#C1C1C1"));
                            }
                        }
                    });
                }
                cateDialog.show(selectedCates);
                break;
            case R.id.btnSubmit:
                // Validation runs before the dialog so an invalid form never reaches the
                // confirmation step.
                if (!validateSubmit(activity)) {
                    return;
                }
                CommonDialog commonDialog = new CommonDialog(activity, true);
                commonDialog.setMsg("资源扫描排队上传中\n上传完毕后您将收到站内信提示消息");
                commonDialog.setTitle(getString(R.string.tips));
                // Both buttons start the upload and close the screen; only this one also opens
                // MyResActivity with true.
                commonDialog.setPositiveBtn("切至后台上传", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startUploadFlow();
                        MyResActivity.start(activity, true);
                        finish();
                    }
                });
                commonDialog.setCancelBtn("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startUploadFlow();
                        finish();
                    }
                });
                commonDialog.show();

                break;
            case R.id.btnSubmitBack:
                // Same as btnSubmit but skips the confirmation dialog.
                if (!validateSubmit(activity)) {
                    return;
                }
                startUploadFlow();
                MyResActivity.start(activity, true);
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setImmersive(activity, true);
        instance = this;
        // Must precede setupAdapterCallbacks, which registers the listener on the photoAdapter
        // created here.
        initRecyclerView();
        setupAdapterCallbacks();

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts trimmed text, the same measure validateSubmit applies to the 5 to 1000
                // limit.
                tvTextLength.setText(getTrimmedText(etContent).length() + "/1000字");
            }
        });

        String rule = String.format("查看<a href=%s>《UP资源功能使用协议》</a>",
                ApiEndpoints.HelpPageUrls.getUpAgreementUrl());
        tvRule.setText(Html.fromHtml(rule));
        // Colours the agreement link and routes its clicks to WebViewActivity with the link's URL.
        URLSpanUtil.process(tvRule, 0xFF5678FF, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(activity, url);
            }
        });

    }
}
