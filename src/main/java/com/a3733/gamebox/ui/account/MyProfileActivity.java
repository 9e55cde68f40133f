/*
 * Shows the signed-in user's profile and lets them change the avatar, nickname, phone binding,
 * password and identity verification. On create it paints the stored user and wires throttled
 * click handlers. On every resume, and whenever a setting dialog is dismissed, it checks the login
 * state; if still logged in, it fetches the user, saves it, then fetches the extended details and
 * repaints every row. An avatar change runs the camera or picker, then an image upload, then a
 * change-avatar request, and the saved result is repainted. The cached username, avatar URL and
 * extended details are shared between the fetch callbacks and the click handlers.
 */
package com.a3733.gamebox.ui.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.SetAvatarDialog;
import com.a3733.gamebox.widget.dialog.SetBirthdayDialog;
import com.a3733.gamebox.widget.dialog.SetNicknameDialog;
import com.a3733.gamebox.widget.dialog.SetQQDialog;
import com.a3733.gamebox.widget.dialog.SetSexDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 我的信息
 */
public class MyProfileActivity extends BaseActivity implements DialogInterface.OnDismissListener {

    /**
     * The whole avatar row: tapping it opens the avatar dialog, while tapping the image itself
     * opens the full-size viewer.
     */
    @BindView(R.id.itemAvatar)
    FrameLayout itemAvatar;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar; // 头像
    @BindView(R.id.itemUsername)
    SettingItem itemUsername; // 用户名(ID)
    @BindView(R.id.itemNickname)
    SettingItem itemNickname; // 昵称
    @BindView(R.id.itemBindPhone)
    SettingItem itemBindPhone; // 绑定手机号
    @BindView(R.id.itemChangePassword)
    SettingItem itemChangePassword; // 修改密码
    @BindView(R.id.itemCertification)
    SettingItem itemCertification; // 真实姓名认证
    @BindView(R.id.itemBirthday)
    SettingItem itemBirthday; // 生日
    @BindView(R.id.itemSex)
    SettingItem itemSex; // 性别
    @BindView(R.id.itemQQNum)
    SettingItem itemQQNum; // QQ

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    /**
     * Copied from the current user by refreshUserInfo so the click handlers can copy the username
     * and open the avatar viewer; an empty value makes those taps do nothing.
     */
    private String username, avatarUrl;

    /**
     * Extended details from the last successful detail fetch; it stays null until then, and the
     * setting dialogs prefill their values only when it is set.
     */
    private BeanUserEx userEx;
    /**
     * Kept from setupToolbar so the dark-mode branch in onCreate can restyle it; that branch needs
     * setupToolbar to have run first.
     */
    private Toolbar toolbar;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.personal_data);
        this.toolbar = toolbar;
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_my_profile;
    }

    @Override
    public void initView2() {

    }

    /**
     * Builds the setting dialog for a type code (0 nickname, 1 the itemQQNum value, 2 birthday, 3
     * avatar, 4 phone, 5 sex) and registers this activity as its dismiss listener, so closing any
     * of them triggers checkLoginState and a full reload. Codes outside 0 to 5 return before the
     * still-null dialog is used.
     */
    private void showSettingDialog(int type) {
        Dialog dialog = null;
        switch (type) {
            case 0: // 昵称
                dialog = new SetNicknameDialog(this.activity);
                break;
            case 1: // QQ
                SetQQDialog setQQDialog = new SetQQDialog(this.activity);
                dialog = setQQDialog;
                if (userEx != null) {
                    setQQDialog.changeQQNum(userEx.getQq());
                }
                break;
            case 2: // 生日
                SetBirthdayDialog setBirthdayDialog = new SetBirthdayDialog(this.activity);
                dialog = setBirthdayDialog;
                if (userEx != null) {
                    setBirthdayDialog.setDate(userEx.getBirthday());
                }
                break;
            case 3: // 头像
                dialog = new SetAvatarDialog(this.activity);
                break;
            case 4: // 手机号
                dialog = new BindPhoneDialog(this.activity);
                break;
            case 5: // 性别
                SetSexDialog setSexDialog = new SetSexDialog(this.activity);
                dialog = setSexDialog;
                if (userEx != null) {
                    setSexDialog.setSex(userEx.getSex());
                }
                break;
            default:
                return;
        }
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    private void bindClickEvents() {
        // Every handler here uses throttleFirst, so only the first tap in a 500 ms window is
        // handled: taps at 0 ms and 200 ms open one dialog, and a third tap at 600 ms opens
        // another.
        RxView.clicks(itemAvatar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // 头像审核中不允许修改
                        if (UserManager2.getInstance().getCurrentUser().getAvatarReview()) {
                            ToastUtil.show(activity, getString(R.string.avatar_review_in_progress));
                            return;
                        }

                        showSettingDialog(3); // 设置头像
                    }
                });

        RxView.clicks(ivAvatar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!isTextEmpty(avatarUrl)) {
                            PhotoViewerActivity.start(activity, ivAvatar, avatarUrl);
                        }
                    }
                });

        RxView.clicks(itemUsername)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!TextUtils.isEmpty(username)) {
                            SystemUtils.copyTextCompat(activity, username);
                            ToastUtil.show(activity, getString(R.string.user_name_copied));
                        }
                    }
                });


        RxView.clicks(itemNickname)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showSettingDialog(0); // 设置昵称
                    }
                });

        RxView.clicks(itemBindPhone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showSettingDialog(4); // 绑定手机
                    }
                });

        RxView.clicks(itemSex)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    // Both the sex row and the birthday row lead to the verification prompt rather
                    // than to a setting dialog.
                    @Override
                    public void accept(Object o) throws Exception {
                        showRealNameDialog();
                    }
                });

        RxView.clicks(itemBirthday)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showRealNameDialog();
                    }
                });

        RxView.clicks(itemQQNum)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showSettingDialog(1); // 设置QQ号
                    }
                });

        RxView.clicks(itemChangePassword)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.navigate(activity, ResetPasswordActivity.class); // 修改(找回)密码
                    }
                });

        RxView.clicks(itemCertification)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.navigate(activity, CertificationActivity.class); // 真实姓名认证
                    }
                });

    }

    /**
     * Runs on every resume and every dialog dismissal: a logged-out user closes the screen,
     * otherwise the user data is reloaded from the network.
     */
    private void checkLoginState() {
        if (!UserManager2.getInstance().isLoggedIn()) {
            finish();
        } else {
            fetchUser();
        }
    }

    /**
     * First step of an avatar change; a null or missing file does nothing. The loading dialog
     * shown here is dismissed on upload failure, or later in updateAvatar's callbacks, because a
     * successful upload passes the returned object straight to updateAvatar.
     */
    private void uploadAvatar(File file) {
        if (file != null && file.exists()) {
            LoadingDialog.show(activity);
            GameBoxApi.getInstance().uploadImage("avatar", file, activity, new HttpCallback<JBeanImageUpload>() {
                @Override
                public void onFailure(int code, String msg) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onSuccess(JBeanImageUpload data) {
                    JBeanImageUpload.DataBean dataBean = data.getData();
                    updateAvatar(dataBean.getObject());
                }
            });
        }
    }

    /**
     * Repaints the avatar, username, nickname and phone from the user stored in UserManager2, and
     * closes the screen when none is stored. Callers save the fetched user first, so this reads
     * the fresh copy.
     */
    private void refreshUserInfo() {
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        if (user == null) {
            finish();
            return;
        }

        avatarUrl = user.getAvatar();
        ImageLoader.loadImage(activity,user.getAvatar(),ivAvatar);

        username = user.getUsername();

        // The text rows are null-checked because unbind sets these fields to null, and this method
        // may run from network callbacks.
        if (itemUsername != null)
            itemUsername.setRightText(username);
        if (itemNickname != null)
            itemNickname.setRightText(user.getNickname());

        if (itemBindPhone != null) {
            String mobile = user.getMobile();
            // An empty mobile number shows the click-to-bind prompt instead of a blank value.
            String text = isTextEmpty(mobile) ? getString(R.string.click_this_binding) : mobile;
            itemBindPhone.setRightText(text);
        }
    }

    /**
     * Confirm dialog whose positive button opens CertificationActivity; the cancel button does
     * nothing.
     */
    private void showRealNameDialog() {
        DialogUtils.showConfirmDialog(activity, null, getString(R.string.now_go_to_real_name_authentication), getString(R.string.de_authentication), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityNavigator.navigate(activity, CertificationActivity.class);
            }
        }, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }, false);
    }

    /**
     * Step one of the reload chain. On success the user is saved before fetchUserDetail runs, so
     * the repaint there sees the new data; on failure the stored user is repainted as it is.
     */
    private void fetchUser() {
        GameBoxApi.getInstance().getUserInfo(true, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onFailure(int code, String msg) {
                refreshUserInfo();
            }

            @Override
            public void onSuccess(JBeanUser data) {
                UserManager2.getInstance().saveUser(activity, data.getData());

                fetchUserDetail();

            }
        });
    }

    private void updateAvatar(String url) {
        GameBoxApi.getInstance().changeAvatar(url, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanUser data) {
                LoadingDialog.dismiss();
                BeanUser user = data.getData();
                if (user == null)
                    return;

                UserManager2.getInstance().saveUser(activity, user);
                refreshUserInfo();
            }
        });
    }

    /**
     * Step two: both outcomes repaint the basic fields first, and on success the verification,
     * sex, birthday and itemQQNum rows are also filled from the extended details.
     */
    private void fetchUserDetail() {
        GameBoxApi.getInstance().getUserInfoEx(activity, new HttpCallback<JBeanUserEx>() {
            @Override
            public void onFailure(int code, String msg) {
                refreshUserInfo();
            }

            @Override
            public void onSuccess(JBeanUserEx data) {
                refreshUserInfo();
                userEx = data.getData();
                if (userEx == null)
                    return;

                // Reset to gray first so that a red left from an earlier failed review does not
                // carry over to a new status.
                itemCertification.getTvRight().setTextColor(getResources().getColor(R.color.gray100));

                // Status 1 shows under review, 2 certified, and 3 failed in red; 0 and any other
                // value show the verification prompt.
                switch (userEx.getAuthStatus()) {
                    case 1:
                        itemCertification.setRightText(getString(R.string.under_review));
                        break;
                    case 2:
                        itemCertification.setRightText(getString(R.string.certified));
                        break;
                    case 3:
                        itemCertification.setRightText(getString(R.string.failed_to_pass_the_review));
                        itemCertification.getTvRight().setTextColor(getResources().getColor(R.color.red_normal));
                        break;
                    case 0:
                    default:
                        itemCertification.setRightText(getString(R.string.click_here_for_authentication));
                        break;
                }

                // Sex 1 shows female, 2 male and 3 secret; 0 and any other value leave the row's
                // current text unchanged.
                switch (userEx.getSex()) {
                    case 1:
                        itemSex.setRightText(getString(R.string.female));
                        break;
                    case 2:
                        itemSex.setRightText(getString(R.string.male));
                        break;
                    case 3:
                        itemSex.setRightText(getString(R.string.secrecy));
                        break;
                    case 0:
                    default:
                        break;
                }
                String birthdayStr = userEx.getBirthday();
                if (birthdayStr != null) {
                    // The birthday arrives as a numeric string: 0 means unset and shows the
                    // setting prompt, and any other number is formatted with
                    // CountdownUtil.DATE_FORMAT.
                    long birthday = Long.parseLong(birthdayStr);
                    itemBirthday.setRightText(birthday == 0 ? getString(R.string.click_this_setting) : CountdownUtil.formatDate(birthday, CountdownUtil.DATE_FORMAT));
                }

                String qq = userEx.getQq();
                // An empty value keeps whatever text the row already shows.
                if (!isTextEmpty(qq)) {
                    itemQQNum.setRightText(qq);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to GalleryMagic, the helper that openCamera and openGallerySingle
        // start their flows with, before the base class sees it.
        GalleryMagic.onActivityResult(activity, requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        checkLoginState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paints the stored user at once; the network reload follows in onResume through
        // checkLoginState.
        refreshUserInfo();
        bindClickEvents();

        // In dark mode the toolbar and root layout get a white background and the title turns
        // black, with setStatusBarDark enabled and the black back arrow as navigation icon.
        if (AppCache.getInstance().isDarkMode()) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_black_arrow);
            toolbar.setBackgroundColor(0xFFFFFFFF);
            toolbar.setTitleTextColor(0xFF000000);
            rootLayout.setBackgroundColor(0xFFFFFFFF);
            ActivityNavigator.setStatusBarDark(activity, true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        checkLoginState();
    }

    /**
     * Public entry point for taking the avatar with the camera: the photo path goes to
     * uploadAvatar, and an error is shown as a toast.
     */
    public void openCamera() {
        GalleryMagic.takePhoto(activity, new GalleryMagic.PathCallback() {
            @Override
            public void onError(String error) {
                ToastUtil.show(activity, error);
            }

            @Override
            public void onSuccess(String photoPath) {
                uploadAvatar(new File(photoPath));
            }
        });
    }

    public void openGallerySingle() {
        // Same flow as openCamera but through pickCroppedImage, with the trailing 1, 1 arguments
        // passed as they stand; the resulting path goes into the same upload.
        GalleryMagic.pickCroppedImage(activity, new GalleryMagic.PathCallback() {
            @Override
            public void onError(String error) {
                ToastUtil.show(activity, error);
            }

            @Override
            public void onSuccess(String photoPath) {
                uploadAvatar(new File(photoPath));
            }
        },1,1);
    }

}
