/*
 * Shows and submits identity certification made of up to two ID card photos, a real name and an ID
 * number. loadAuthStatus fetches the user's status and either locks the form with the server's
 * data or opens it for input. Photos from openCamera or openGalleryTwo fill frontImagePath and
 * backImagePath, and showImagePaths previews them. On commit, startCertification validates the
 * input and counts the files. uploadImage then sends them one at a time and collects the returned
 * addresses in uploadedUrls, and the last success calls submitCertification, which posts
 * everything and reloads the status.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserCertification;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.CertificationCommitDialog;
import com.a3733.gamebox.widget.dialog.UserAuthenticationDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.JsonUtil;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.BitmapUtil;

public class AuthStatusActivity extends com.a3733.gamebox.ui.BaseActivity {

    @BindView(R.id.tvAuthTips)
    TextView tvAuthTips;
    @BindView(R.id.llCameraLayout)
    LinearLayout llCameraLayout;
    @BindView(R.id.flFrontLayout)
    RadiusFrameLayout flFrontLayout;
    @BindView(R.id.ivFrontImage)
    ImageView ivFrontImage;
    @BindView(R.id.ivFrontDelete)
    ImageView ivFrontDelete;
    @BindView(R.id.flBackLayout)
    RadiusFrameLayout flBackLayout;
    @BindView(R.id.ivBackImage)
    ImageView ivBackImage;
    @BindView(R.id.ivBackDelete)
    ImageView ivBackDelete;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.tvCommit)
    RadiusTextView tvCommit;

    /**
     * Local file paths of the chosen photos; null or empty means the slot is free, and a single
     * new photo goes to the front slot when it is empty, otherwise to the back slot.
     */
    public String frontImagePath;
    public String backImagePath;

    /**
     * Handed to GalleryMagic.pickImages on each pick; this class never adds to or clears it
     * itself.
     */
    public List<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    /**
     * Number of uploads still outstanding for the current submission; startCertification resets it
     * to 0 and adds one per photo path, and each successful upload decrements it, so reaching 0
     * means every file has an address.
     */
    public int pendingUploads;
    /**
     * Server addresses of uploaded photos in upload order, front before back when both exist; it
     * is cleared at the start of each submission so a retry after a failed upload does not carry
     * old entries.
     */
    public List<String> uploadedUrls = new ArrayList<>();

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Blank the default title so only the custom tvTitle view inside the toolbar shows the
        // heading.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText("图片认证");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activty_auth_status;
    }

    @Override
    public void initView2() {
    }

    /**
     * Fetches the extended user info and sets every form control from authStatus; each branch sets
     * visibility and enabled state explicitly because the screen is reloaded after a submit, when
     * the views still hold their earlier state.
     */
    public final void loadAuthStatus() {
        GameBoxApi.getInstance().getUserInfoExWithHint(true, activity, new HttpCallback<JBeanUserEx>() {
            @Override
            public void onSuccess(JBeanUserEx bean) {
                BeanUserEx beanUser = bean.getData();
                // With no data the form keeps whatever state it already has.
                if (beanUser == null) {
                    return;
                }
                String authMsg = beanUser.getAuthMsg(); // 认证提示
                String realName = beanUser.getRealName(); // 姓名
                String idCard = beanUser.getIdCard(); // 身份证号
                List<String> cardImgList = beanUser.getCardImgList(); // 身份证图片列表
                int authStatus = beanUser.getAuthStatus(); // 认证状态

                switch (authStatus) {
                    case 1:
                        // 审核中
                        tvAuthTips.setVisibility(View.GONE);
                        showCardImages(cardImgList);

                        // If the server returned no photos, the camera area stays visible but
                        // disabled, so the placeholder shows while the user cannot add photos
                        // during review.
                        if (cardImgList == null || cardImgList.isEmpty()) {
                            llCameraLayout.setVisibility(View.VISIBLE);
                            llCameraLayout.setEnabled(false);
                        } else {
                            // 隐藏相机图标
                            llCameraLayout.setVisibility(View.GONE);
                        }
                        etRealName.setText(realName);
                        etIdCard.setText(idCard);
                        tvCommit.setText(R.string.under_review);
                        tvCommit.setEnabled(false);
                        etRealName.setEnabled(false);
                        etIdCard.setEnabled(false);
                        break;
                    case 2:
                        // 已认证
                        tvAuthTips.setVisibility(View.GONE);
                        showCardImages(cardImgList);

                        if (cardImgList == null || cardImgList.isEmpty()) {
                            llCameraLayout.setVisibility(View.VISIBLE);
                            llCameraLayout.setEnabled(false);
                        } else {
                            // 隐藏相机图标
                            llCameraLayout.setVisibility(View.GONE);
                        }
                        etRealName.setText(realName);
                        etIdCard.setText(idCard);
                        // Same lock-down as the review case; only the button label differs.
                        tvCommit.setText(R.string.certified);
                        tvCommit.setEnabled(false);
                        etRealName.setEnabled(false);
                        etIdCard.setEnabled(false);
                        break;
                    case 3:
                        // 显示提示信息，其余与未认证相同
                        tvAuthTips.setVisibility(View.VISIBLE);
                        tvAuthTips.setText(authMsg);
                        flFrontLayout.setVisibility(View.GONE);
                        flBackLayout.setVisibility(View.GONE);
                        llCameraLayout.setVisibility(View.VISIBLE);
                        llCameraLayout.setEnabled(true);
                        etRealName.setText("");
                        etIdCard.setText("");
                        tvCommit.setText(R.string.submit_certification);
                        tvCommit.setEnabled(true);
                        etRealName.setEnabled(true);
                        etIdCard.setEnabled(true);
                        break;
                    default:
                        // 未认证
                        tvAuthTips.setVisibility(View.GONE);
                        flFrontLayout.setVisibility(View.GONE);
                        flBackLayout.setVisibility(View.GONE);
                        llCameraLayout.setVisibility(View.VISIBLE);
                        llCameraLayout.setEnabled(true);
                        etRealName.setText("");
                        etIdCard.setText("");
                        tvCommit.setText(R.string.submit_certification);
                        tvCommit.setEnabled(true);
                        etRealName.setEnabled(true);
                        etIdCard.setEnabled(true);
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            // Shows up to two server photos. One address fills only the front preview, while two
            // or more fill front and back from the first two entries. The delete icons stay hidden
            // so these photos cannot be removed, and a null or empty list leaves the previews
            // untouched.
            public final void showCardImages(List<String> cardImgList) {
                if (cardImgList == null || cardImgList.isEmpty()) {
                    return;
                }

                int size = cardImgList.size();
                if (size == 1) {
                    flFrontLayout.setVisibility(View.VISIBLE);
                    ivFrontDelete.setVisibility(View.GONE);
                    flBackLayout.setVisibility(View.GONE);
                    String front = cardImgList.get(0);
                    ImageLoader.load(activity, front, ivFrontImage);
                } else {
                    flFrontLayout.setVisibility(View.VISIBLE);
                    ivFrontDelete.setVisibility(View.GONE);
                    flBackLayout.setVisibility(View.VISIBLE);
                    ivBackDelete.setVisibility(View.GONE);
                    String front = cardImgList.get(0);
                    String back = cardImgList.get(1);
                    ImageLoader.load(activity, front, ivFrontImage);
                    ImageLoader.load(activity, back, ivBackImage);
                }
            }
        });
    }

    /**
     * Precondition: uploadImage has filled uploadedUrls. The list is sent as a JSON array string,
     * so two uploads give ["urlA","urlB"], together with the trimmed name and ID number.
     */
    public final void submitCertification() {
        if (uploadedUrls == null || uploadedUrls.isEmpty()) {
            ToastUtil.show(activity, getString(R.string.the_image_address_returned_by_the_server_is_empty));
            return;
        }

        String thumbnailResUrls = JsonUtil.getGson().toJson(uploadedUrls);
        String realName = getTrimmedText(etRealName);
        String idCard = getTrimmedText(etIdCard);
        GameBoxApi.getInstance().certifyWithImage(activity, thumbnailResUrls, realName, idCard,
                new HttpCallback<JBeanUserCertification>() {
                    @Override
                    public void onSuccess(JBeanUserCertification bean) {
                        // The loading dialog opened by uploadImage stays up through the certify
                        // request and is closed here on success and on failure.
                        LoadingDialog.dismissLoading();
                        ToastUtil.show(activity, bean.getMsg());
                        // Reloading the status lets the form lock itself according to whatever
                        // status the server now reports.
                        loadAuthStatus();

                        CertificationCommitDialog dialog = new CertificationCommitDialog(activity, bean);
                        dialog.setOnCertificationCommit(new CertificationCommitDialog.OnCertificationCommitListener() {
                            @Override
                            public void onCommit(boolean isClose) {
                                // Only a close choice posts the app-wide event and leaves the
                                // screen; otherwise the user stays on the refreshed form.
                                if (isClose) {
                                    RxBus.getInstance().post("float_image_certification_show");
                                    finish();
                                }
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismissLoading();
                    }
                });
    }

    /**
     * Runs when the commit button is clicked. It sends a signed-out user to login; otherwise it
     * requires at least one photo, a name and an ID number, and shows a toast and stops at the
     * first missing item.
     */
    public final void startCertification() {
        pendingUploads = 0;
        uploadedUrls.clear();
        if (UserManager2.getInstance().isLoggedIn()) {
            if (isTextEmpty(frontImagePath) && isTextEmpty(backImagePath)) {
                ToastUtil.show(activity, getString(R.string.click_upload_id_card));
                return;
            }

            String realName = getTrimmedText(etRealName);
            if (isTextEmpty(realName)) {
                ToastUtil.show(activity, getString(R.string.please_enter_your_real_name));
                return;
            }

            String idCard = getTrimmedText(etIdCard);
            if (isTextEmpty(idCard)) {
                ToastUtil.show(activity, getString(R.string.please_enter_the_id_number));
                return;
            }

            // Files are counted before any upload starts so uploadImage can tell when the last one
            // has finished: with both photos pendingUploads is 2, with one it is 1.
            if (!isTextEmpty(frontImagePath)) {
                pendingUploads++;
            }
            if (!isTextEmpty(backImagePath)) {
                pendingUploads++;
            }

            // Only one upload starts here. When both photos exist, the back one is started from
            // the front upload's success callback, so uploads run one after another and the
            // addresses keep front-then-back order.
            if (!isTextEmpty(frontImagePath)) {
                uploadImage(new File(frontImagePath));
            } else if (!isTextEmpty(backImagePath)) {
                uploadImage(new File(backImagePath));
            }
        } else {
            LoginActivity.startForResult(activity);
        }
    }

    public final void uploadImage(File file) {
        // A missing or nonexistent file is skipped without showing the loader or changing
        // pendingUploads.
        if (file == null || !file.exists()) {
            return;
        }

        LoadingDialog.showLoading(activity);
        GameBoxApi.getInstance().uploadImage("etc", file, activity, new HttpCallback<JBeanImageUpload>() {
            @Override
            public void onSuccess(JBeanImageUpload httpBean) {
                // Trace with both photos: the front upload succeeds and the count goes from 2 to
                // 1, so the back upload starts; that one succeeds and the count goes from 1 to 0,
                // so submitCertification runs. With only a back photo, the count goes from 1 to 0
                // on the first success.
                String object = httpBean.getData().getObject();
                uploadedUrls.add(object);
                pendingUploads--;
                if (pendingUploads == 0) {
                    submitCertification();
                } else {
                    if (!isTextEmpty(backImagePath)) {
                        uploadImage(new File(backImagePath));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed upload only closes the loader; the count and addresses stay as they are
                // until startCertification resets them on the next commit.
                LoadingDialog.dismissLoading();
            }
        });
    }

    /**
     * Decodes each non-empty path with BitmapUtil.decodeFile and shows it in its slot; a path that
     * fails to decode leaves its slot unchanged. Callers pass the fields themselves, and the
     * camera area is hidden only when both fields hold a path.
     */
    public final void showImagePaths(String frontImagePath, String backImagePath) {
        if (!isTextEmpty(frontImagePath)) {
            Bitmap bitmap = BitmapUtil.decodeFile(frontImagePath, 1080);
            if (bitmap != null) {
                flFrontLayout.setVisibility(View.VISIBLE);
                ivFrontImage.setImageBitmap(bitmap);
            }
        }

        if (!isTextEmpty(backImagePath)) {
            Bitmap bitmap = BitmapUtil.decodeFile(backImagePath, 1080);
            if (bitmap != null) {
                flBackLayout.setVisibility(View.VISIBLE);
                ivBackImage.setImageBitmap(bitmap);
            }
        }

        if (!isTextEmpty(this.frontImagePath) && !isTextEmpty(this.backImagePath)) {
            llCameraLayout.setVisibility(View.GONE);
        }
    }

    public final void initListener() {
        // Each control ignores further clicks for one second after a click, so a double tap does
        // not open two dialogs or start two submissions.
        RxView.clicks(llCameraLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Clicks only arrive while llCameraLayout is enabled, and loadAuthStatus
                        // disables it for statuses 1 and 2 when no photos come back.
                        new UserAuthenticationDialog(activity).show();
                    }
                });

        RxView.clicks(ivFrontDelete)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // After one slot is cleared, at least one path is empty, so the camera
                        // area always becomes visible again; the other slot's photo is kept.
                        frontImagePath = null;
                        flFrontLayout.setVisibility(View.GONE);
                        llCameraLayout.setVisibility(isTextEmpty(frontImagePath)
                                || isTextEmpty(backImagePath) ? View.VISIBLE : View.GONE);
                    }
                });

        RxView.clicks(ivBackDelete)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        backImagePath = null;
                        flBackLayout.setVisibility(View.GONE);
                        llCameraLayout.setVisibility(isTextEmpty(frontImagePath)
                                || isTextEmpty(backImagePath) ? View.VISIBLE : View.GONE);
                    }
                });

        RxView.clicks(tvCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        startCertification();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityNavigator.setup(activity, true);
        loadAuthStatus();
        initListener();
    }

    public void openCamera() {
        // Takes one photo and puts it in the front slot if that is empty, else in the back slot;
        // with both slots full the new path is dropped, but the previews are still refreshed.
        GalleryMagic.takePhoto(activity, new GalleryMagic.PathCallback() {
            @Override
            public void onSuccess(String path) {
                if (path != null) {
                    if (isTextEmpty(frontImagePath)) {
                        frontImagePath = path;
                    } else if (isTextEmpty(backImagePath)) {
                        backImagePath = path;
                    }
                }

                // 显示图片
                showImagePaths(frontImagePath, backImagePath);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show(activity, errorMsg);
            }
        });
    }

    public void openGalleryTwo() {
        GalleryMagic.pickImages(activity, new GalleryMagic.ImagesCallback() {
            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> images) {
                // A null or empty result keeps the current selection and skips the preview
                // refresh.
                if (images == null || images.isEmpty()) {
                    return;
                }

                int size = images.size();
                // One image fills the first free slot, as a camera shot does. Two images replace
                // both slots, front from the first entry and back from the second. Any other count
                // changes no path.
                if (size == 1) {
                    GalleryMagic.BeanImage image = images.get(0);
                    if (image != null) {
                        String path = image.getPath();
                        if (path != null) {
                            if (isTextEmpty(frontImagePath)) {
                                frontImagePath = path;
                            } else if (isTextEmpty(backImagePath)) {
                                backImagePath = path;
                            }
                        }
                    }
                } else if (size == 2) {
                    GalleryMagic.BeanImage front = images.get(0);
                    GalleryMagic.BeanImage back = images.get(1);
                    if (front != null) {
                        String path = front.getPath();
                        if (path != null) {
                            frontImagePath = path;
                        }
                    }
                    if (back != null) {
                        String path = back.getPath();
                        if (path != null) {
                            backImagePath = path;
                        }
                    }
                }

                showImagePaths(frontImagePath, backImagePath);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show(activity, errorMsg);
            }
        }, 2, selectedImages);
    }
}
