/*
 * A screen where a logged-in user gives two ID card photos, one showing the face side and one the
 * emblem side, and submits them. A click on either photo frame records the slot in pickTarget and
 * shows a dialog; a photo path from the camera or gallery then goes to handlePickedPhoto, which
 * stores it and shows a preview. Submitting checks both paths and the login, then uploads the face
 * photo and, from its success callback, the emblem photo, collecting returned URLs in
 * uploadedImages. Each onResume reloads the account's authentication status and sets the button
 * text and which views are enabled.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.UserAuthenticationDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.BitmapUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class AuthenticationActivity extends BaseActivity {

    /**
     * Values for pickTarget naming which slot the next picked photo fills.
     */
    public static final int PICK_FACE = 1, PICK_COUNTRY = 2;

    @BindView(R.id.ivPhotoFaceCamera)
    ImageView ivPhotoFaceCamera;
    @BindView(R.id.ivPhotoCountryCamera)
    ImageView ivPhotoCountryCamera;
    @BindView(R.id.ivPhotoFace)
    ImageView ivPhotoFace;
    @BindView(R.id.flPhotoFace)
    FrameLayout flPhotoFace;
    @BindView(R.id.tvPeople)
    TextView tvPeople;
    @BindView(R.id.ivPhotoCountry)
    ImageView ivPhotoCountry;
    @BindView(R.id.flPhotoCountry)
    FrameLayout flPhotoCountry;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.tvCommit)
    RadiusTextView tvCommit;

    /**
     * Local file paths of the picked photos; submitAuthentication refuses to start until both are
     * non-empty.
     */
    public String facePhotoPath;
    public String countryPhotoPath;
    /**
     * Set by a frame click before the dialog opens and read by handlePickedPhoto; any other value,
     * such as the initial 0, makes a picked photo be ignored.
     */
    public int pickTarget;
    /**
     * Becomes true the first time a rejected status is seen, so the first load shows the
     * recertification text and later resumes show the submit text.
     */
    public boolean recertifying;
    /**
     * Server URLs in upload order, face first; its size decides whether the upload chain continues
     * or ends.
     */
    public List<String> uploadedImages = new ArrayList<>();

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.identity_authentication);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authertication;
    }

    @Override
    public void initView2() {

    }

    /**
     * A null or missing file ends the call silently; on failure the dialog is dismissed and the
     * chain stops, leaving any URL already added until the next submission clears the list.
     */
    public final void uploadImage(File file) {
        if (file == null || !file.exists()) return;
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().uploadImage("etc",
                file, activity, new HttpCallback<JBeanImageUpload>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JBeanImageUpload iBeanImageUpload) {
                        // The object field of the response data is taken as the stored image URL.
                        String imageUrl = iBeanImageUpload.getData().getObject();
                        uploadedImages.add(imageUrl);

                        // After the first success the size is 1, so the emblem photo goes next;
                        // after the second the size is 2 and the chain ends. The loading dialog is
                        // dismissed on failure or when the chain ends.
                        if (uploadedImages.size() == 2) {
                            LoadingDialog.dismiss();
                            onTwoImagesSelected(uploadedImages);
                        } else {
                            // 上传第二张
                            uploadImage(new File(countryPhotoPath));
                        }
                    }
                });
    }

    /**
     * Failures are ignored, so the button and frames keep their current state; a null data object
     * is ignored the same way.
     */
    public final void loadAuthStatus() {
        GameBoxApi.getInstance().getUserInfoExWithHint(true, activity, new HttpCallback<JBeanUserEx>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanUserEx iBeanUserEx) {
                BeanUserEx beanUserEx = iBeanUserEx.getData();
                if (null == beanUserEx) return;

                // Status 1 and 2 lock the button and both frames, 3 and any other value unlock
                // them and only vary the button text.
                int status = beanUserEx.getAuthStatus();
                switch (status) {
                    case 1: { // 待审核
                        tvCommit.setText(R.string.under_review);
                        tvCommit.setEnabled(false);

                        flPhotoFace.setEnabled(false);
                        flPhotoCountry.setEnabled(false);
                    }
                    break;
                    case 2: { // 已认证
                        tvCommit.setText(R.string.certified);
                        tvCommit.setEnabled(false);

                        flPhotoFace.setEnabled(false);
                        flPhotoCountry.setEnabled(false);
                    }
                    break;
                    case 3: { // 已驳回
                        // With recertifying false on first load, status 3 gives the
                        // recertification text and flips the flag; a later resume with status 3
                        // gives the submit text.
                        if (!recertifying) {
                            recertifying = true;
                            tvCommit.setText(R.string.recertification);
                        }else {
                            tvCommit.setText(R.string.submit_certification);
                        }
                        tvCommit.setEnabled(true);

                        flPhotoFace.setEnabled(true);
                        flPhotoCountry.setEnabled(true);
                    }
                    break;
                    default: { // 未认证
                        tvCommit.setText(R.string.submit_certification);
                        tvCommit.setEnabled(true);

                        flPhotoFace.setEnabled(true);
                        flPhotoCountry.setEnabled(true);
                    }
                    break;
                }
            }
        });
    }

    public final void showAuthDialog() {
        UserAuthenticationDialog uad = new UserAuthenticationDialog(activity);
        uad.show();
    }

    /**
     * Colours, sizes and bolds characters 5 to 7 of each string (end index 8 is exclusive) at 14
     * dip; a string shorter than 8 characters makes setSpan throw IndexOutOfBoundsException.
     */
    public final void applyStyledText(TextView tvPeople, TextView tvCountry, String peopleTips, String countryTips) {
        // One span instance is shared by both strings.
        String greyColor = "#666666";
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(greyColor));

        SpannableString spannable = new SpannableString(peopleTips);
        spannable.setSpan(colorSpan, 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(14, true), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPeople.setText(spannable);

        SpannableString spannable2 = new SpannableString(countryTips);
        spannable2.setSpan(colorSpan, 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable2.setSpan(new AbsoluteSizeSpan(14, true), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable2.setSpan(new StyleSpan(Typeface.BOLD), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvCountry.setText(spannable2);
    }

    /**
     * The path is stored even if decoding fails, so submission still accepts it, while the preview
     * and hidden camera icon need a non-null bitmap.
     */
    public final void handlePickedPhoto(String imagePath) {
        switch (pickTarget) {
            case PICK_FACE: {
                facePhotoPath = imagePath;

                Bitmap bitmap = BitmapUtil.decodeSampledBitmap(imagePath, 1080);
                if (null != bitmap) {
                    ivPhotoFace.setImageBitmap(bitmap);
                    ivPhotoFaceCamera.setVisibility(View.GONE);
                }
            }
            break;

            case PICK_COUNTRY: {
                countryPhotoPath = imagePath;

                Bitmap bitmap = BitmapUtil.decodeSampledBitmap(imagePath, 1080);
                if (null != bitmap) {
                    ivPhotoCountry.setImageBitmap(bitmap);
                    ivPhotoCountryCamera.setVisibility(View.GONE);
                }
            }
            break;
        }
    }

    /**
     * Returns unless exactly two URLs are given.
     */
    public final void onTwoImagesSelected(List<String> imageUrls) {
        if (null == imageUrls || imageUrls.isEmpty() || imageUrls.size() != 2) {
            return;
        }

        // The first URL is the face photo and the second the emblem photo, in upload order.
        String imgUrl1 = imageUrls.get(0);
        String imgUrl2 = imageUrls.get(1);
    }

    /**
     * Checks run face photo, then emblem photo, then login, so a logged-out user is sent to
     * LoginActivity only after both photos are picked.
     */
    public final void submitAuthentication() {
        if (isTextEmpty(facePhotoPath)) {
            ToastUtil.showToast(activity, getString(R.string.please_upload_the_photo_of_id_witness));
            return;
        }

        if (isTextEmpty(countryPhotoPath)) {
            ToastUtil.showToast(activity, getString(R.string.please_upload_a_photo_of_the_national_emblem_of_your_id_card));
            return;
        }

        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }


        if (!isTextEmpty(facePhotoPath) && !isTextEmpty(countryPhotoPath)) {
            // Clearing is needed because the chain counts list size: if an earlier attempt failed
            // after one upload, the stale URL would make the first new success reach 2 and end
            // early.
            uploadedImages.clear();
            // 先上传第一张图片，再上传第二张图片
            File firstImage = new File(facePhotoPath);
            uploadImage(firstImage);
        }
    }


    /**
     * Each stream lets only the first click within any 1000 ms window through, so a quick double
     * tap opens one dialog or starts one submission.
     */
    public final void initListener() {
        RxView.clicks(flPhotoFace)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // pickTarget must be set before the dialog so the photo chosen from it
                        // lands in the right slot.
                        pickTarget = PICK_FACE;
                        showAuthDialog();
                    }
                });

        RxView.clicks(flPhotoCountry)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        pickTarget = PICK_COUNTRY;
                        showAuthDialog();
                    }
                });

        RxView.clicks(tvCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        submitAuthentication();
                    }
                });
    }

    /**
     * Styles the hint texts under both photo frames.
     */
    public final void initView() {
        String peopleTips = getString(R.string.upload_photos_of_identity_witnesses);
        String countryTips = getString(R.string.upload_photos_of_id_card_and_national_emblem);
        applyStyledText(tvPeople, tvCountry, peopleTips, countryTips);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    /**
     * Status is reloaded on every resume, for example after returning from LoginActivity or a
     * picker, so the buttons reflect the latest server state.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadAuthStatus();
    }

    /**
     * Camera errors are shown as a toast; a taken photo goes to the slot chosen by pickTarget.
     */
    public void openCamera() {
        GalleryMagic.takePhoto(activity, new GalleryMagic.PathCallback() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(activity, message);
            }

            @Override
            public void onSuccess(String path) {
                handlePickedPhoto(path);
            }
        });
    }

    /**
     * Shares handlePickedPhoto with the camera path, so pickTarget must already be set when this
     * is called.
     */
    public void openGallerySingle() {
        // 裁剪
        GalleryMagic.pickCroppedImage(activity, new GalleryMagic.PathCallback() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(activity, message);
            }

            @Override
            public void onSuccess(String path) {
                handlePickedPhoto(path);
            }
        }, 1, 1);
    }

}
