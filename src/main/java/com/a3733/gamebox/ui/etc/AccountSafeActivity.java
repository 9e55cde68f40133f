/*
 * Shows the signed-in user's account-security settings and lets them bind a phone, bind or unbind
 * a WeChat account, open certification, change the password or close the account. onCreate renders
 * the cached user, wires the row clicks and subscribes to PhoneLoginEvent. Each onResume and each
 * dismissal of the bind-phone dialog run checkLoginAndRefresh, which fetches user info, then
 * extended info, and finally re-renders through refreshUserInfo. A PhoneLoginEvent carries a code
 * that bindWxAccount sends to the server; the nickname it returns is both shown and written back
 * to the stored user. Without a logged-in user the screen closes itself.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanWxBind;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.ResetPasswordActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.UnBindWeChatTipDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import com.a3733.gamebox.bean.BeanUserDao;
import lu.torrarix.foza.SleepyFox.DaoManager;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.Logger2;
import lu.torrarix.foza.SleepyFox.PhoneLoginEvent;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.WechatLoginManager;

/**
 * 帐号安全
 */
public class AccountSafeActivity extends BaseActivity implements DialogInterface.OnDismissListener {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.itemBindPhone)
    SettingItem itemBindPhone;
    @BindView(R.id.itemWxUnBind)
    SettingItem itemWxUnBind;
    @BindView(R.id.itemCertification)
    SettingItem itemCertification;
    @BindView(R.id.itemChangePassword)
    SettingItem itemChangePassword;
    @BindView(R.id.itemAccountLogout)
    SettingItem itemAccountLogout;
    @BindView(R.id.tvVisitorTip)
    TextView tvVisitorTip;
    /**
     * Created in subscribeLoginEvent and disposed in onDestroy, so bus events stop reaching
     * bindWxAccount once the screen is gone.
     */
    public Disposable loginSubscription;
    /**
     * Kept from setupToolbar so onCreate can restyle it when AppCache reports isOfficial; it stays
     * null until setupToolbar has run.
     */
    public Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_account_safe;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.account_and_security));
        this.toolbar = toolbar;
        super.setupToolbar(toolbar);
    }

    @Override
    public void initView2() {}

    /**
     * Renders the cached current user without any network call: the WeChat nickname or a binding
     * prompt, the visitor tip, the phone number or a binding prompt, and the WeChat row's
     * visibility. It is called directly in onCreate and as the last step of both network refresh
     * paths.
     */
    public final void refreshUserInfo() {
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        // Without a current user nothing can be shown, so the activity finishes instead of
        // rendering.
        if (user == null) {
            finish();
            return;
        }

        String wxNickName = user.getWxNickname();
        // An empty nickname counts as "not bound"; the click handler uses the same test to choose
        // between binding and unbinding, so the label and the action always agree.
        itemWxUnBind.setRightText(isTextEmpty(wxNickName) ? getString(R.string.set_binding) : wxNickName);

        tvVisitorTip.setVisibility(user.getIsVisitor() ? View.VISIBLE : View.GONE);

        if (itemBindPhone != null) {
            String mobile = user.getMobile();
            mobile = isTextEmpty(mobile) ? getString(R.string.click_this_binding) : mobile;
            itemBindPhone.setRightText(mobile);
        }

        // The WeChat row is hidden entirely when AppCache reports binding disabled, even if a
        // nickname is stored.
        itemWxUnBind.setVisibility(!AppCache.getInstance().isWxBindEnabled() ? View.GONE : View.VISIBLE);
    }

    /**
     * 绑定微信
     */
    public final void bindWxAccount(String code) {
        // Sends the code from a PhoneLoginEvent to wxBind while a loading dialog covers the
        // screen; the dialog is dismissed on both outcomes. A failure is only logged and leaves
        // the label unchanged.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance()
                .wxBind(activity, code, new HttpCallback<JBeanWxBind>() {
                    @Override
                    public void onNg(int errCode, String errMsg) {
                        LoadingDialog.dismiss();
                        Logger2.log("微信登录", "账号安全--onNg--->   errCode---> " + errCode + "   errMsg---> " + errMsg);
                    }

                    @Override
                    public void onOk(JBeanWxBind baseJavaBean) {
                        LoadingDialog.dismiss();
                        JBeanWxBind.DataBean data = baseJavaBean.getData();
                        // A response without data changes nothing, so the row keeps its previous
                        // text and the stored nickname is not touched.
                        if (data != null) {
                            String nickName = data.getWxNickname();
                            itemWxUnBind.setRightText(nickName);
                            saveWxNickname(nickName);
                            Logger2.log("微信登录", "账号安全--getWxNickname--->" + data.getWxNickname());
                        }
                    }
                });
    }

    /**
     * Stays subscribed for the activity's lifetime, and every non-null event triggers a bind, so
     * two events carrying the same code send two wxBind requests.
     */
    public final void subscribeLoginEvent() {
        loginSubscription = RxBus.getInstance().toObservable(PhoneLoginEvent.class)
                .subscribe(new Consumer<PhoneLoginEvent>() {
                    @Override
                    public void accept(PhoneLoginEvent phoneLoginEvent) throws Exception {
                        if (phoneLoginEvent != null) {
                            String code = phoneLoginEvent.getCode();
                            bindWxAccount(code);
                        }
                    }
                });
    }

    /**
     * Finishes when logged out; otherwise it starts the fetchUserInfo, refreshCertificationStatus,
     * refreshUserInfo chain.
     */
    public final void checkLoginAndRefresh() {
        if (!UserManager2.getInstance().isLoggedIn()) {
            finish();
            return;
        }
        fetchUserInfo();
    }

    /**
     * Writes the nickname into the current user and updates that row in the local database, so
     * later refreshUserInfo calls read the new value. Passing null marks WeChat as unbound. A
     * current user must exist.
     */
    public final void saveWxNickname(String name) {
        BeanUserDao beanUserDao = DaoManager.getInstance().getDaoSession().getBeanUserDao();
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        user.setWxNickname(name);
        beanUserDao.update(user);
    }


    /**
     * On success the fresh user is saved through UserManager2 before extended info is requested,
     * so the final refreshUserInfo renders the updated data. On failure the cached user is
     * rendered at once.
     */
    public final void fetchUserInfo() {
        GameBoxApi.getInstance()
                .getUserInfo(true, activity, new HttpCallback<JBeanUser>() {
                    @Override
                    public void onNg(int errCode, String errMsg) {
                        refreshUserInfo();
                    }

                    @Override
                    public void onOk(JBeanUser jBeanUser) {
                        UserManager2.getInstance().saveUser(activity, jBeanUser.getData());
                        refreshCertificationStatus();
                    }
                });
    }

    /**
     * Both outcomes re-render the base fields first; only a successful response that carries data
     * updates the certification label.
     */
    public final void refreshCertificationStatus() {
        GameBoxApi.getInstance()
                .getUserInfoEx(activity, new HttpCallback<JBeanUserEx>() {
                    @Override
                    public void onNg(int errCode, String errMsg) {
                        refreshUserInfo();
                    }

                    @Override
                    public void onOk(JBeanUserEx jBeanUser) {
                        refreshUserInfo();
                        BeanUserEx beanUserEx = jBeanUser.getData();
                        if (beanUserEx == null) {
                            return;
                        }

                        // Reset to gray before the text is chosen, because only the failed case
                        // turns it red. Without this reset, red from an earlier failed status
                        // would remain after the status changes.
                        itemCertification.getTvRight()
                                .setTextColor(getResources().getColor(R.color.gray100));
                        // Status 1 is under review, 2 is certified and 3 is failed. Any other
                        // value, for example 0, falls to default and prompts the user to certify.
                        switch (beanUserEx.getAuthStatus()) {
                            default: //未认证 去认证

                                itemCertification.setRightText(getString(R.string.go_to_certification));
                                break;
                            case 1: //审核中
                                itemCertification.setRightText(getString(R.string.under_review));
                                break;
                            case 3: //未通过 去审核（再次认证）
                                itemCertification.setRightText(getString(R.string.failed_to_pass_the_review));
                                itemCertification.getTvRight()
                                        .setTextColor(getResources().getColor(R.color.red_normal));
                                break;
                            case 2: //已认证
                                itemCertification.setRightText(getString(R.string.certified));
                                break;
                        }
                    }
                });
    }


    public final void initListener() {

        // throttleFirst passes the first click and drops the others for 1000 ms: clicks at 0, 400
        // and 1200 ms open the dialog twice, at 0 and at 1200. Registering this activity as the
        // dismiss listener makes closing the dialog refresh the screen.
        RxView.clicks(itemBindPhone)
                .throttleFirst(1000, MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Dialog dialog = new BindPhoneDialog(activity);
                        dialog.setOnDismissListener(AccountSafeActivity.this);
                        dialog.show();
                    }
                });

        RxView.clicks(itemWxUnBind)
                .throttleFirst(1000, MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BeanUser user = UserManager2.getInstance().getCurrentUser();
                        if (user == null) {
                            return;
                        }

                        final String wxNickname = user.getWxNickname();
                        // When no nickname is stored, WechatLoginManager login starts; a bound
                        // account must pass the password check before it can be unbound.
                        if (isTextEmpty(wxNickname)) {// 去绑定
                            WechatLoginManager.getInstance().login(activity);
                        } else {// 微信解绑，先检查是否已设置密码
                            // A failed hasPassword call shows a prompt whose confirm opens
                            // ResetPasswordActivity; unbinding is never started from that branch.
                            GameBoxApi.getInstance()
                                    .hasPassword(activity, new HttpCallback<JBeanBase>() {
                                        @Override
                                        public void onNg(int errCode, String errMsg) {
                                            String msg = getString(R.string.your_current_account_has_not_set_a_password);
                                            DialogUtils.showConfirmDialog(activity, msg, (dialog, which) -> ActivityNavigator.startActivity(activity, ResetPasswordActivity.class));
                                        }

                                        @Override
                                        public void onOk(JBeanBase jBeanBase) {
                                            // Only a non-zero code leads to the unbind
                                            // confirmation; a zero code ends the flow without any
                                            // dialog.
                                            if (jBeanBase.getCode() != 0) {// 存在非0情况
                                                String msg = getString(R.string.confirm_to_unbind_the_current_micro_signal);
                                                DialogUtils.showConfirmDialog(activity,
                                                        msg, (dialog, which) -> {
                                                            GameBoxApi.getInstance()
                                                                    .wxUnbind(activity, null, new HttpCallback<JBeanBase>() {
                                                                        @Override
                                                                        public void onNg(int errCode, String errMsg) {
                                                                        }

                                                                        @Override
                                                                        public void onOk(JBeanBase jBeanBase) {
                                                                            ToastUtil.show(activity, jBeanBase.getMsg());
                                                                            // The server message is toasted whatever the code;
                                                                            // only a non-zero code resets the label, shows
                                                                            // UnBindWeChatTipDialog and clears the stored
                                                                            // nickname.
                                                                            if (jBeanBase.getCode() != 0) {// 存在非0情况
                                                                                itemWxUnBind.setRightText(getString(R.string.set_binding));
                                                                                new UnBindWeChatTipDialog(activity).show();
                                                                                saveWxNickname(null);
                                                                            }
                                                                        }
                                                                    });
                                                        });
                                            }
                                        }
                                    });
                        }
                    }
                });

        // Uses the same one-second throttle as the other rows, so a double tap opens a single
        // screen.
        RxView.clicks(itemCertification)
                .throttleFirst(1000, MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, CertificationActivity.class);
                    }
                });

        RxView.clicks(itemChangePassword)
                .throttleFirst(1000, MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, ResetPasswordActivity.class);
                    }
                });

        RxView.clicks(itemAccountLogout)
                .throttleFirst(1000, MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, CloseAccountActivity.class);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached data is rendered before the listeners and the bus subscription are set up;
        // onResume then triggers the network refresh.
        refreshUserInfo();
        initListener();
        subscribeLoginEvent();

        // Relies on toolbar having been set by setupToolbar. It switches to a white background
        // with the black back arrow and black title, and requests a light status bar.
        if (AppCache.getInstance().isOfficial()) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_black_arrow);
            toolbar.setBackgroundColor(Color.WHITE);
            toolbar.setTitleTextColor(Color.BLACK);
            rootLayout.setBackgroundColor(Color.WHITE);
            ActivityNavigator.setLightStatusBar(activity, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus events from calling bindWxAccount after the activity is destroyed.
        RxBus.dispose(loginSubscription);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // BindPhoneDialog registers this listener in initListener, so closing it re-checks login
        // and reloads user data to show a newly bound phone.
        checkLoginAndRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLoginAndRefresh();
    }
}
