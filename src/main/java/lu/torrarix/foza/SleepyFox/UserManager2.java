/*
 * Process-wide holder of the signed-in user, kept as a single database row whose key is
 * DEFAULT_USER_ID. Each login method shows a loading dialog, calls one GameBoxApi endpoint and, on
 * success, funnels into doLogin and onLoginSuccess. That path stores the user through saveUser
 * (encrypting the token), notifies registered UserListeners, posts a UserChangedEvent on RxBus and
 * sends statistics. Most success paths then fire the one-shot loginListener stored by
 * loginWithOneKey and clear it. logout and saveUser(null) delete the row, after which
 * getCurrentUser returns null and every getter falls back to its logged-out value.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserDao;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.WxLoginBindPhoneActivity;
import com.reyun.tracking.sdk.Tracking;

import java.util.ArrayList;
import java.util.List;

public class UserManager2 {

    /**
     * Created eagerly when the class is first used, and getInstance returns this same object.
     * Because the userDao initializer runs during that creation, DaoManager's session must be
     * available before this class is touched.
     */
    public static UserManager2 instance = new UserManager2();
    public static UserManager2 getInstance() {
        return instance;
    }

    /**
     * Every read goes through this DAO. No user object is cached here, so each getter loads the
     * row again.
     */
    public final BeanUserDao userDao = DaoManager.getInstance().getDaoSession().getBeanUserDao();

    /**
     * Null until setActions is called. getActions hands back the stored list reference.
     */
    public List<BeanAction> actions;

    public String getToken() {
        BeanUser user = getCurrentUser();
        if(user == null){
            return null;
        }
        // saveUser stores the token in encrypted form, so it is decrypted here on each read.
        // Returns null when no user row exists.
        return AppPreferences.getInstance().decryptString(user.getToken());
    }

    public String getMobile2() {
        BeanUser user = getCurrentUser();
        if(user == null){
            return null;
        }
        return user.getMobile();
    }

    public int getCountryCode(){
        BeanUser user = getCurrentUser();
        if(user == null){
            // 86 is the fallback when nobody is logged in.
            return 86;
        }
        int code = user.getCountryCode();
        // A stored code of 0 is treated as unset. For example, 0 gives 86 and 44 gives 44.
        return code == 0 ? 86 : code;
    }

    //<editor-fold defaultstate="collapsed" desc="User数据库操作">

    public static final Long DEFAULT_USER_ID = 10000L;

    public String getUserId() {
        BeanUser user = getCurrentUser();
        if(user == null){
            return null;
        }
        return user.getUserId();
    }

    public BeanUser getCurrentUser() {
        // Returns null when the row is absent, which is how the rest of the class detects the
        // logged-out state.
        return userDao.load(DEFAULT_USER_ID);
    }

    public boolean isLoggedIn() {
        // Both conditions are needed: a row whose token decrypts to null or an empty string still
        // counts as logged out. getToken loads the row a second time.
        return getCurrentUser() != null && !TextUtils.isEmpty(getToken());
    }

    public String getUsername() {
        BeanUser user = getCurrentUser();
        if (user == null) {
            return null;
        }
        return user.getUsername();
    }

    public boolean isOfficial() {
        BeanUser user = getCurrentUser();
        // False when no user is stored.
        return user != null && user.getIsOfficial();
    }

    // ---------------------------- 广播监听 -----------------------------

    public List<UserListener> listeners = new ArrayList<>();

    /**
     * Neither nulls nor duplicates are filtered. A listener added twice is notified twice, and
     * null entries are skipped later in notifyListeners.
     */
    public void addListener(UserListener listener) {
        listeners.add(listener);
    }

    public void removeListener(UserListener listener) {
        // Null is ignored. ArrayList.remove drops only the first matching entry, so a listener
        // added twice needs two removals.
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    public final void notifyListeners(BeanUser user) {
        // The null check guards the public field, which callers can replace.
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        // Listeners must not add or remove entries from inside onUserChanged: the for-each
        // iterator over the ArrayList would then throw ConcurrentModificationException.
        for (UserListener listener : listeners) {
            if (listener != null) {
                listener.onUserChanged(user);
            }
        }
    }

    /**
     * Carries no data, so receivers of the RxBus event must ask this manager for the current
     * state.
     */
    public static class UserChangedEvent {
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="外部入口">

    //<editor-fold defaultstate="collapsed" desc="最终登录回调方法 doLogin()">

    /**
     *  user 为服务器返回的完整信息，另有 phone、pwd 和是否自动登录的状态
     */
    public final void onLoginSuccess(BeanUser user, Activity activity, String phone,
                                String pwd, boolean autoLogin, UserListener listener) {
        // The password is remembered only when autoLogin is true. For example, phone "138…" with
        // autoLogin false stores the phone and a null password. Callers pass different values in
        // the pwd slot: loginWithPhoneCode passes stairs and quickLogin passes its token.
        AppPreferences.getInstance().setLastLogin(phone, autoLogin ? pwd : null);
        // saveUser rewrites the token on this same object to its encrypted form and notifies the
        // registered listeners. By the time the caller's listener and the login callback receive
        // user, its token field already holds the encrypted value.
        saveUser(activity, user);
        Analytics.getInstance().logUserLogin2(activity, user);
        // Unlike the onNg paths, this listener is not null-checked, so every caller reaching
        // onLoginSuccess must pass a non-null listener or a NullPointerException is thrown.
        listener.onUserChanged(user);

        // 广播用户状态的改变
        RxBus.getDefault().send(new UserChangedEvent());

        // 新用户注册的统计
        if (AppPreferences.getInstance().isStatisticsNewUser()) {
            // Sent at most once per set flag, because the flag is cleared right after.
            GameBoxApi.getInstance().getNewUser(activity, null);
            AppPreferences.getInstance().setStatisticsNewUser(false);
        }

        // 用户行为统计
        if (AppCache.getInstance().isOpenAppreciation() && user != null) {
            // If user is null, saveUser above has already deleted the stored row and this block is
            // skipped. Otherwise isNewUser chooses between the register event and the login event.
            if (user.isNewUser()) {
                Tracking.setRegisterWithAccountID(user.getUserId());
            } else {
                Tracking.setLoginSuccessBusiness(user.getUserId());
            }
            // Both callbacks are empty, so the result of the device-info upload does not affect
            // login.
            GameBoxApi.getInstance().submitDeviceInfo(activity,
                    new HttpCallback<JBeanBase>() {
                        @Override
                        public void onOk(JBeanBase bean) {
                        }

                        @Override
                        public void onNg(int code, String msg) {
                        }
                    });
        }
    }

    public void logout(@NonNull Activity activity, LogoutCallback listener) {
        // Logged before the row is deleted, so getCurrentUser still returns the departing user.
        Analytics.getInstance().logUserLogout(activity, getCurrentUser());

        // Passing null deletes the row and the backup, and notifies listeners with null.
        saveUser(activity, null);

        // 修改配置文件
        AppCache.getInstance().setLoggedIn(false);

        // Cleared together with the logged-in flag, so cached user info is reloaded after the next
        // login.
        AppCache.getInstance().setUserInfoLoaded(false);
        // 广播用户状态的改变
        RxBus.getDefault().send(new UserChangedEvent());

        OneKeyLoginHelper.getInstance().accelerateLoginPage(true);

        // The callback is optional and runs last, after every state change and the RxBus event.
        if (listener != null) {
            listener.onLogout();
        }
    }

    //</editor-fold>

    //<editor-fold defaultstate="WXLOGIN" desc="微信登录">
    public void loginWithWechat(final Activity activity, String accessToken, String wxAppId, String openId, String unionId, final UserListener listener) {
        // Both callbacks dismiss this dialog first, so it never stays open after the request
        // finishes.
        LoadingDialog.show(activity);

        // loginWithParams takes positional arguments. This call fills the accessToken, wxAppId,
        // openId and unionId slots, while loginWithWechatCode fills only the code slot.
        GameBoxApi.getInstance().loginWithParams(activity, null, null, accessToken, wxAppId, null, openId, null, unionId, new HttpCallback<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                LoadingDialog.dismiss();
                // The phone comes from the server reply, with a null password and autoLogin false,
                // so no password is remembered. bean.getData() must be non-null here.
                doLogin(bean.getData(), activity, bean.getData().getMobile(), null, false, listener);
                // loginListener is single use: it is fired once and cleared, so a later login does
                // not notify the same caller again.
                if (getLoginListener() != null) {
                    getLoginListener().onSuccess(bean.getData());
                    setLoginListener(null);
                }
                LogUtils.d("\u5fae\u4fe1\u767b\u5f55", "Mobile--->" + bean.getData().getMobile());
            }

            @Override
            public void onNg(int errCode, String msg) {
                LoadingDialog.dismiss();
                if (listener != null) {
                    listener.onError(msg);
                }
                LogUtils.d("\u5fae\u4fe1\u767b\u5f55", "onNg--->   errCode---> " + errCode + "   errMsg---> " + msg);
            }
        });
    }
    /**
     * Same success and failure handling as loginWithWechat, but the request also carries the
     * phone, verification code and country code used for binding.
     */
    public void loginWithWechatToken(final Activity activity, String accessToken, String openId, String phone, String code, String countryCode, final UserListener listener) {
        LoadingDialog.show(activity);

        GameBoxApi.getInstance().wxLoginBindMobile(activity, accessToken, openId, phone, code, countryCode, new HttpCallback<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                LoadingDialog.dismiss();
                doLogin(bean.getData(), activity, bean.getData().getMobile(), null, false, listener);
                if (getLoginListener() != null) {
                    getLoginListener().onSuccess(bean.getData());
                    setLoginListener(null);
                }
            }

            @Override
            public void onNg(int errCode, String msg) {
                LoadingDialog.dismiss();
                if (listener != null) {
                    listener.onError(msg);
                }
            }
        });
    }
    public void loginWithWechatCode(Activity activity, String code, UserListener listener) {
        LoadingDialog.show(activity);

        GameBoxApi.getInstance().loginWithParams(activity, null, null, null,
                null, null, null, code, null, new HttpCallback<JBeanUser>() {

                    @Override
                    public void onOk(JBeanUser bean) {
                        LoadingDialog.dismiss();
                        BeanUser data = bean.getData();
                        LogUtils.d("\u5fae\u4fe1\u767b\u5f55", "WxInfoId--->" + data.getWxInfoId() + "   Msg---> "+data.getMsg());
                        LogUtils.d("\u5fae\u4fe1\u767b\u5f55", "Mobile--->" + data.getMobile());

                        // A non-empty wxInfoId means the account still needs a phone number. The
                        // bind screen opens and the method returns without saving a user, without
                        // calling the listener and without clearing loginListener.
                        if (!TextUtils.isEmpty(data.getWxInfoId())) {//说明可以绑定
                            startBindPhone(data.getWxInfoId());
                            return;
                        }
                        doLogin(bean.getData(), activity, bean.getData().getMobile(), null, false, listener);
                        if (getLoginListener() != null) {
                            getLoginListener().onSuccess(bean.getData());
                            setLoginListener(null);
                        }
                    }

                    @Override
                    public void onNg(int errCode, String msg) {
                        LoadingDialog.dismiss();
                        LogUtils.d("\u5fae\u4fe1\u767b\u5f55", "onNg--->   errCode---> " + errCode + "   errMsg---> " + msg);
                        if (listener != null) {
                            listener.onError(msg);
                        }
                    }

                    // The wxInfoId is passed as the screen's unionId argument. A successful bind
                    // finishes the calling activity, while a failed one leaves it open.
                    public final void startBindPhone(String unionId) {
                        WxLoginBindPhoneActivity.start(activity, unionId,
                                new WxLoginBindPhoneActivity.BindPhoneCallback() {
                                    @Override
                                    public void onResult(boolean isSuccess) {
                                        if (isSuccess) {
                                            activity.finish();
                                        }
                                    }
                                });
                    }
                });
    }

    //</editor-fold>

    //<editor-fold defaultstate="ONEKEY" desc="一键登录">
    public LoginCallback loginListener;
    /**
     * Overwrites any earlier callback. It is read later by the login paths that call
     * getLoginListener after doLogin.
     */
    public void loginWithOneKey(Activity activity, boolean isLogin, LoginCallback listener) {
        this.loginListener = listener;
        LoginActivity.oneKeyLogin(activity, isLogin);
    }

    //</editor-fold>

    //<editor-fold defaultstate="PHONECODE" desc="获取验证码登录">
    public void loginWithPhoneCode(final Activity activity, final String mobile, String code,
                                   final String qudao, final String stairs,
                                   final boolean isLogin, final UserListener listener) {
        LoadingDialog.show(activity);

        // On success the result goes through doLogin only. This path neither fires nor clears
        // loginListener.
        GameBoxApi.getInstance().registerByPhone(mobile, code, qudao, stairs, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                LoadingDialog.dismiss();
                // stairs takes the pwd slot, so when isLogin is true it is what setLastLogin
                // stores alongside the mobile.
                doLogin(bean.getData(), activity, mobile, stairs, isLogin, listener);
            }

            @Override
            public void onNg(int errCode, String msg) {
                LoadingDialog.dismiss();
                if (listener != null) {
                    listener.onError(msg);
                }
            }
        });
    }
    //</editor-fold>

    //<editor-fold defaultstate="QUICKLOGIN" desc="凭证登录">
    public void quickLogin(final Activity activity, final String mobile, final String token,
                           final boolean isLogin, final UserListener listener) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().registerUserSimple(mobile, token, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                LoadingDialog.dismiss();
                // The token takes the pwd slot and is remembered only when isLogin is true.
                doLogin(bean.getData(), activity, mobile, token, isLogin, listener);
            }

            @Override
            public void onNg(int errCode, String msg) {
                // Failure only dismisses the dialog, so the listener gets no onError on this path.
                LoadingDialog.dismiss();
            }
        });
    }
    //</editor-fold>

    //<editor-fold defaultstate="ACCOUNTLOGIN" desc="账号密码登录">
    public void loginWithAccount(final Activity activity, final String mobile, final String pwd,
                                 final boolean autoLogin, final UserListener listener) {
        LoadingDialog.show(activity);

        // The phone is recorded before the request and reset to an empty string in both callbacks,
        // so it is non-empty only while the request is pending.
        AppPreferences.getInstance().setUserLoginPhone(mobile);
        GameBoxApi.getInstance().login(activity, mobile, pwd, null,
                null, null, null, new HttpCallback<JBeanUser>() {
                    @Override
                    public void onOk(JBeanUser t) {
                        LoadingDialog.dismiss();
                        AppPreferences.getInstance().setUserLoginPhone("");

                        // The entered mobile and password are passed through, and the password is
                        // remembered only when autoLogin is true.
                        doLogin(t.getData(), activity, mobile, pwd, autoLogin, listener);
                        if (getLoginListener() != null) {
                            getLoginListener().onSuccess(t.getData());
                            setLoginListener(null);
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        LoadingDialog.dismiss();
                        AppPreferences.getInstance().setUserLoginPhone("");
                        if (listener != null) {
                            listener.onError(msg);
                        }
                    }
                });

    }
    /**
     * 最终登录回调
     */
    private void doLogin(BeanUser user, Activity activity, String phone, String pwd,
                         boolean autoLogin, UserListener listener) {
        // Every successful login path in this class ends here.
        onLoginSuccess(user, activity, phone, pwd, autoLogin, listener);
    }
    //</editor-fold>

    //<editor-fold defaultstate="CLIENTTOKENLOGIN" desc="Token登录">
    /**
     * 登录for注册拿到的clientToken
     */
    public void loginWithToken(final Activity activity, final String clientToken, final UserListener listener) {
        LoadingDialog.show(activity);

        // The same login endpoint serves three methods with different slots filled.
        // loginWithAccount fills mobile and pwd first, this method fills the fifth slot with
        // clientToken, and loginWithSms fills mobile, code and outStr.
        GameBoxApi.getInstance().login(activity, null, null, null, null,
                clientToken, null, new HttpCallback<JBeanUser>() {
                    @Override
                    public void onOk(JBeanUser t) {
                        LoadingDialog.dismiss();
                        doLogin(t.getData(), activity, t.getData().getMobile(), null, false, listener);
                        if (getLoginListener() != null) {
                            getLoginListener().onSuccess(t.getData());
                            setLoginListener(null);
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        LoadingDialog.dismiss();
                        if (listener != null) {
                            listener.onError(msg);
                        }
                    }
                });
    }

    //</editor-fold>

    //<editor-fold defaultstate="SMSLOGIN" desc="短信登录">
    /**
     * 短信登录
     */
    public void loginWithSms(final Activity activity, String mobile, String code,
                             String outStr, final UserListener listener) {
        LoadingDialog.show(activity);

        // The mobile and code go into the third and fourth slots and outStr into the sixth,
        // leaving the password slots null.
        GameBoxApi.getInstance().login(activity, null, null, mobile, code,
                null, outStr, new HttpCallback<JBeanUser>() {
                    @Override
                    public void onOk(JBeanUser t) {
                        LoadingDialog.dismiss();
                        doLogin(t.getData(), activity, t.getData().getMobile(), null, false, listener);
                        if (getLoginListener() != null) {
                            getLoginListener().onSuccess(t.getData());
                            setLoginListener(null);
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        LoadingDialog.dismiss();
                        if (listener != null) {
                            listener.onError(msg);
                        }
                    }
                });
    }

    //</editor-fold>

    //<editor-fold desc="获取用户信息">

    public void fetchUser(Activity activity, String input, final UserListener listener) {
        // No loading dialog and no storing: the fetched user only reaches the listener, and the
        // saved row stays unchanged.
        GameBoxApi.getInstance().getUserInfoByToken(activity, input,
                new HttpCallback<JBeanUser>() {
                    @Override
                    public void onOk(JBeanUser t) {
                        if (listener != null) {
                            listener.onUserChanged(t.getData());
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        if (listener != null) {
                            listener.onError(msg);
                        }
                    }
                });
    }
    //</editor-fold>

    //</editor-fold>

    public void saveUser(Activity activity, BeanUser user) {
        if (user != null) {
            // Forcing the key to DEFAULT_USER_ID makes insertOrReplace overwrite the single stored
            // row instead of adding a second one.
            user.setId(DEFAULT_USER_ID);
            // The server token is converted with encryptString before it is stored, and getToken
            // later decodes it with decryptString.
            user.setToken(AppPreferences.getInstance().encryptString(user.getToken()));
            userDao.insertOrReplace(user);
            // Keeps a copy outside the DAO. clearBackup in the null branch removes it again on
            // logout.
            UserStorage.backupUser(activity, user);// 备份用户信息
        } else {
            // A null user means logout, so both the row and its backup are removed.
            userDao.deleteByKey(DEFAULT_USER_ID);
            UserStorage.clearBackup();
        }

        // 广播用户状态的改变
        notifyListeners(user);
    }

    public void setActions(List<BeanAction> actions) {
        this.actions = actions;
    }

    public void updateGold(int gold) {
        BeanUser user = getCurrentUser();
        if (user == null) {
            return;
        }
        // Unlike saveUser, these updates write the row without notifying listeners or posting an
        // event.
        user.setGold(gold);
        user.setClockedIn(true);
        userDao.update(user);
    }

    public void setCountryCode(int countryCode) {
        BeanUser user = getCurrentUser();
        if (user != null) {
            user.setCountryCode(countryCode);
        }
    }

    /**
     * Copies six balance fields from dataBean into the stored row and returns the updated user.
     * Returns null when nobody is logged in, and dataBean must be non-null.
     */
    public BeanUser updateBalance(JBeanBalance.DataBean dataBean) {
        BeanUser user = getCurrentUser();
        if (user == null) {
            return null;
        }
        user.setGold(dataBean.getGold());
        user.setPtb(dataBean.getPtb());
        user.setCoupon(dataBean.getCoupon());
        user.setIsSvip(dataBean.isSvip());
        user.setSvipTime(dataBean.getSvipTime());
        user.setClockedIn(dataBean.isClockedIn());
        userDao.update(user);
        return user;
    }

    //<editor-fold defaultstate="collapsed" desc="interface">
    public interface UserListener {
        /**
         * Receives null when saveUser clears the user during logout.
         */
        void onUserChanged(BeanUser user);

        /**
         * Receives the server message from a failed request.
         */
        void onError(String msg);
    }

    /**
     * 登录成功后回调
     */
    public interface LoginCallback {
        /**
         * Fired at most once per loginWithOneKey call, because the success paths clear it
         * afterwards.
         */
        void onSuccess(BeanUser beanUser);
    }

    public interface LogoutCallback {
        void onLogout();
    }

    public LoginCallback getLoginListener() {
        return loginListener;
    }
    /**
     * Private, so only the success paths can clear the callback after firing it.
     */
    private void setLoginListener(LoginCallback loginListener) {
        this.loginListener = loginListener;
    }
    /**
     * Returns null until setActions has been called.
     */
    public List<BeanAction> getActions() {
        return actions;
    }

    //</editor-fold>
}
