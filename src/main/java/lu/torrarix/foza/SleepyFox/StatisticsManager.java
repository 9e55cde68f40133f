/*
 * Drives the chain of popups shown when the app starts. After an update check, it shows a channel
 * ad or fetches ads and coupons, then moves through the first-coupon, real-name certification and
 * returning-user prompts, with most steps starting the next from a network callback. Alongside
 * that chain it schedules a delayed game-update prompt and a birthday check. State is shared
 * through AppCache and AppPreferences, above all the stored date on which the daily coupon dialog
 * last appeared, which stops that dialog from showing twice on one day. The chain starts at
 * showStartupPopups on the lazily created singleton.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.melsavio.libraries.bean.BeanApkInfo;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanAdAndCoupon;
import com.a3733.gamebox.bean.JBeanCheckBirthday;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.dialog.ActionAdDialog;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;
import com.a3733.gamebox.widget.dialog.ChannelAdDialog;
import com.a3733.gamebox.widget.dialog.CheckBirthdayDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.GameCheckUpdateDialog;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;
import com.fxwff.yxh02.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class StatisticsManager {

    public static final String TAG = "eh0";

    /**
     * Held volatile so the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile StatisticsManager instance = null;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static StatisticsManager getInstance() {
        if (instance == null) {
            synchronized (StatisticsManager.class) {
                if (instance == null) {
                    instance = new StatisticsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaced on each showStartupPopups call, so it refers to the helper from the latest call.
     */
    public UpdateChecker popupHelper;

    /**
     * Does nothing for a destroyed activity. Whether UpdateChecker reports onShow or onHide, the
     * same three branches start: the ad and coupon chain, the delayed game-update prompt and the
     * birthday check.
     */
    public void showStartupPopups(Activity mContext) {
        if (ActivityNavigator.isDestroyed(mContext)) return;
        popupHelper = new UpdateChecker(mContext);
        popupHelper.check(false, true);
        popupHelper.setCallback(new UpdateChecker.PopupCallback() {
            @Override public void onShow() { showChannelAd(mContext); scheduleUpdateCheck(mContext); showBirthdayDialog(mContext); }
            @Override public void onHide() { showChannelAd(mContext); scheduleUpdateCheck(mContext); showBirthdayDialog(mContext); }
        });
    }

    public final void showChannelAd(Activity mContext) {
        if (AppCache.getInstance().isChannelAdEnabled() && AppCache.getInstance().getChannelAdInfo() != null) {
            JBeanIndexExtra.ChannelAdInfoBean channelAdInfo = AppCache.getInstance().getChannelAdInfo();
            ChannelAdDialog dialog = new ChannelAdDialog(mContext, channelAdInfo);
            if (dialog.shouldShow(channelAdInfo)) {
                dialog.show();
                // Returning here skips the ad and coupon request and every later step of the chain
                // that it would start.
                return;
            }
        }
        // Reached when the channel ad is disabled, has no info, or its dialog declines to show.
        showAdAndCoupon(mContext);
    }

    public final void showAdAndCoupon(Activity mContext) {
        // A failed request skips the coupon and ad popups and continues the chain at the
        // first-coupon check.
        GameBoxApi.getInstance().getAdAndCoupon(mContext, new HttpCallback<JBeanAdAndCoupon>() {
            @Override public void onError(int errorCode, String message) { checkFirstReceive(mContext); }
            @Override public void onSuccess(JBeanAdAndCoupon t) {
                JBeanAdAndCoupon.DataBean dataBean = t.getData();
                List<BeanCoupon> couponList = dataBean.getCouponList();
                if (couponList != null && !couponList.isEmpty()) {
                    // Drops coupons whose isGetStatus is true, so the dialog lists only the rest.
                    // If every coupon is dropped, showCouponDialog returns on the empty list.
                    Iterator<BeanCoupon> iterator = couponList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().isGetStatus()) iterator.remove();
                    }
                    showCouponDialog(mContext, couponList);
                }
                // The pop ad decides whether the chain goes on. If the ad is shown,
                // checkFirstReceive is not called from here. If it is missing or declines to show,
                // the chain moves on.
                BeanAction popAd = dataBean.getPopAd();
                if (popAd != null) {
                    ActionAdDialog adDialog = new ActionAdDialog(mContext, popAd);
                    if (adDialog.shouldShow(popAd)) adDialog.show();
                    else checkFirstReceive(mContext);
                } else checkFirstReceive(mContext);
            }
        });
    }

    public final void checkFirstReceive(Activity mContext) {
        GameBoxApi.getInstance().isReceiveFirstCoupon(mContext, new HttpCallback<JBeanCouponFisrtReceive>() {
            @Override public void onError(int errorCode, String message) { showCertificationCheck(mContext); }
            @Override public void onSuccess(JBeanCouponFisrtReceive t) {
                // Offers the first coupon only when the server reports it not received and
                // CouponUtil does not ask to skip it. Otherwise, and on any error, the chain goes
                // on to certification.
                if (!t.getData().isIsReceive() && !CouponUtil.shouldSkipFirstCoupon(mContext)) showFirstCoupon(mContext);
                else showCertificationCheck(mContext);
            }
        });
    }

    public final void showCertificationCheck(Activity mContext) {
        // Logged-out users skip straight to the returning-user step, which then does nothing for
        // them. For a logged-in user, an auth status of 2 moves on, while any other status shows
        // the certification dialog and ends the chain there. A missing user object is replaced by
        // a default one, so the status read does not fail on null.
        if (UserManager2.getInstance().isLoggedIn()) {
            GameBoxApi.getInstance().getUserInfoEx(mContext, new HttpCallback<JBeanUserEx>() {
                @Override public void onError(int errorCode, String message) { showOldUserComeBack(mContext); }
                @Override public void onSuccess(JBeanUserEx data) {
                    BeanUserEx userEx = data.getData();
                    if (userEx == null) userEx = new BeanUserEx();
                    if (userEx.getAuthStatus() == 2) showOldUserComeBack(mContext);
                    else new CertificationCheckDialog(mContext).show();
                }
            });
        } else showOldUserComeBack(mContext);
    }

    /**
     * Last step of the main chain. For a logged-in user it shows the returning-user dialog only
     * when the server data is present and flags a regression; errors end the chain silently.
     */
    public final void showOldUserComeBack(Activity mContext) {
        if (UserManager2.getInstance().isLoggedIn()) {
            GameBoxApi.getInstance().isRegression(mContext, new HttpCallback<JBeanUserRegression>() {
                @Override public void onError(int errorCode, String message) {}
                @Override public void onSuccess(JBeanUserRegression data) {
                    JBeanUserRegression.DataBean dataBean = data.getData();
                    if (dataBean != null && dataBean.isRegression()) {
                        OldUserComeBackDialog dialog = new OldUserComeBackDialog(mContext);
                        dialog.initData(dataBean);
                        dialog.show();
                    }
                }
            });
        }
    }

    /**
     * On error it jumps straight to the daily coupon fetch. On success the next step runs only
     * once the dialog reports an outcome.
     */
    public final void showFirstCoupon(Activity mContext) {
        GameBoxApi.getInstance().getFirstCouponAjax(mContext, new HttpCallback<JBeanFirstCoupon>() {
            @Override public void onError(int errorCode, String message) { fetchDailyCoupons(mContext); }
            @Override public void onSuccess(JBeanFirstCoupon t) {
                JBeanFirstCoupon.DataBean dataBean = t.getData();
                if (dataBean != null) showIndexFirstReceive(mContext, dataBean.getCoupon());
            }
        });
    }

    public final void showIndexFirstReceive(Activity mContext, List<JBeanFirstCoupon.CouponBean> couponList) {
        IndexFirstReceiveCouponDialog2 dialog = new IndexFirstReceiveCouponDialog2(mContext);
        dialog.setList(couponList);
        dialog.setOnActionListener(new IndexFirstReceiveCouponDialog2.OnCouponResultListener() {
            // Success, failure and close all continue to fetchDailyCoupons, so dismissing the
            // dialog does not stop the chain.
            @Override public void onSuccess() { fetchDailyCoupons(mContext); }
            @Override public void onFailure() { fetchDailyCoupons(mContext); }
            @Override public void onClose() { fetchDailyCoupons(mContext); }
        });
        dialog.show();
    }

    public final void fetchDailyCoupons(Activity mContext) {
        // The current time in epoch seconds is formatted with the date pattern. Comparing it to
        // the stored value avoids a network request when the coupon dialog has already appeared
        // today.
        String today = CountdownUtil.formatSeconds(System.currentTimeMillis() / 1000, CountdownUtil.PATTERN_DATE);
        if (today.equals(AppPreferences.getInstance().getCouponDialogShowedData())) return;
        GameBoxApi.getInstance().getAdAndCoupon(mContext, new HttpCallback<JBeanAdAndCoupon>() {
            @Override public void onError(int errorCode, String message) {}
            @Override public void onSuccess(JBeanAdAndCoupon t) {
                List<BeanCoupon> couponList = t.getData().getCouponList();
                if (couponList != null && !couponList.isEmpty()) {
                    Iterator<BeanCoupon> iterator = couponList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().isGetStatus()) iterator.remove();
                    }
                    showCouponDialog(mContext, couponList);
                }
            }
        });
    }

    public final void showCouponDialog(Activity mContext, List<BeanCoupon> couponList) {
        String today = CountdownUtil.formatSeconds(System.currentTimeMillis() / 1000, CountdownUtil.PATTERN_DATE);
        // The once-per-day check repeats here because showAdAndCoupon calls this method without
        // going through fetchDailyCoupons.
        if (today.equals(AppPreferences.getInstance().getCouponDialogShowedData())) return;
        if (couponList == null || couponList.isEmpty()) return;
        GetCouponDialog couponDialog = new GetCouponDialog(mContext);
        couponDialog.setCouponList(couponList);
        // The dialog's get action calls receiveCoupon with this dialog, which takes the
        // dismiss-and-toast branch there.
        couponDialog.setGetMode(v -> receiveCoupon(couponDialog, mContext));
        couponDialog.show();
        // The date is stored right after show(), so a second call on the same day returns early
        // even while the first dialog is still open.
        AppPreferences.getInstance().setCouponDialogShowedData(System.currentTimeMillis() / 1000);
    }

    public final void receiveCoupon(GetCouponDialog couponDialog, Activity mContext) {
        // A logged-out user is sent to LoginActivity and no request is made.
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.start(mContext);
            return;
        }
        LoadingDialog.show(mContext);
        GameBoxApi.getInstance().getCouponGetPush(mContext, new HttpCallback<JBeanCoupon>() {
            // The loading dialog is dismissed first on both error and success, before any other
            // work.
            @Override public void onError(int errorCode, String message) { LoadingDialog.dismiss(); }
            @Override public void onSuccess(JBeanCoupon data) {
                LoadingDialog.dismiss();
                // With no dialog passed in, the returned coupons open in a fresh GetCouponDialog.
                // A null or empty list returns early, without marking coupons received or posting
                // the notice.
                if (couponDialog == null) {
                    List<BeanCoupon> couponList = data.getData().getCouponList();
                    if (couponList == null || couponList.isEmpty()) return;
                    AppCache.getInstance().setCouponReceived(true);
                    GetCouponDialog couponDialog = new GetCouponDialog(mContext);
                    couponDialog.setCouponList(couponList);
                    couponDialog.show();
                } else {
                    // The passed dialog is closed, and a toast shows the server message, or the
                    // received_successfully string when that message is null or empty.
                    couponDialog.dismiss();
                    AppCache.getInstance().setCouponReceived(true);
                    String msg = data.getMsg();
                    if (isEmpty(msg)) msg = mContext.getString(R.string.received_successfully);
                    ToastUtil.showToast(mContext, msg);
                }
                // Every success branch that gets this far sets the notice flag and posts
                // show_notice on RxBus for its subscribers.
                AppCache.getInstance().setShowNotice(true);
                RxBus.getInstance().post("show_notice");
            }
        });
    }

    /**
     * Wraps TextUtils.isEmpty, which is true for null or zero-length text.
     */
    public final boolean isEmpty(CharSequence cs) { return TextUtils.isEmpty(cs); }

    public final void scheduleUpdateCheck(Activity mContext) {
        if (mContext == null) return;
        // Waits 5000 ms on the activity's main looper. It then checks again that the activity
        // still exists and the user is logged in, since either may change during the delay.
        new Handler(mContext.getMainLooper()).postDelayed(new Runnable() {
            @Override public void run() {
                if (ActivityNavigator.isDestroyed(mContext)) return;
                if (UserManager2.getInstance().isLoggedIn()) showAutoUpdatePrompt(mContext);
            }
        }, 5000L);
    }

    public final void showAutoUpdatePrompt(Activity mContext) {
        // Runs at most once an hour, because threshold is 1000*60*60 = 3,600,000 ms. For example,
        // with 1,000,000 ms stored, any call before 4,600,000 ms returns here.
        long threshold = 1000 * 60 * 60;
        long checkTime = AppPreferences.getInstance().getGameUpgradeMillis();
        long currentTime = System.currentTimeMillis();
        if (currentTime - checkTime < threshold) return;

        int getInstalledAppTimes = AppPreferences.getInstance().getGetInstalledAppTimes();
        // With update checks already on, it checks directly. Otherwise the opt-in dialog appears
        // only while the refusal count is 0 or 1. Each refusal adds one, and the cancel label
        // changes on the second showing, so after two refusals the dialog no longer appears.
        if (AppPreferences.getInstance().isCheckGameUpdate()) {
            checkGameUpdates(mContext);
        } else if (getInstalledAppTimes == 0 || getInstalledAppTimes == 1) {
            CommonDialog dialog = new CommonDialog(mContext, true);
            dialog.setMsg(mContext.getString(R.string.automatic_update_requires_a_list_of_installed_devices));
            dialog.setTitle(mContext.getString(R.string.turn_on_automatic_update));
            dialog.setPositiveBtn(mContext.getString(R.string.confirm), v -> {
                AppPreferences.getInstance().setCheckGameUpdate(true);
                ToastUtil.showToast(mContext, mContext.getString(R.string.game_update_check_turned_on));
                checkGameUpdates(mContext);
            });
            dialog.setCancelBtn(mContext.getString(getInstalledAppTimes ==0?R.string.not_required_for_the_time_being:R.string.do_not_prompt_again), v -> {
                AppPreferences.getInstance().setGetInstalledAppTimes(getInstalledAppTimes + 1);
                ToastUtil.showToast(mContext, mContext.getString(R.string.game_update_check_not_enabled));
            });
            dialog.show();
        }
    }

    public final void checkGameUpdates(Activity mContext) {
        List<BeanApkInfo> apks = PackageUtils.getInstalledApks(mContext);
        // With no installed apks it returns before saving the timestamp, so the hourly limit in
        // showAutoUpdatePrompt does not start.
        if (apks.isEmpty()) return;
        // Saved before the request is sent, so a failed request still counts toward the hour.
        AppPreferences.getInstance().setGameUpgradeMillis(System.currentTimeMillis());
        GameBoxApi.getInstance().upgradeGames(apks, mContext, new HttpCallback<JBeanGameList>() {
            @Override public void onError(int errorCode, String message) {}
            @Override public void onSuccess(JBeanGameList data) {
                List<BeanGame> list = data.getData().getList();
                if (list == null || list.isEmpty()) return;
                // The setting is read again when the response arrives, so a change made while the
                // request was pending is honoured. The game count, for example 3, is formatted
                // into update_game_now with Locale.CHINA.
                if (AppPreferences.getInstance().isCheckGameUpdate()) {
                    String msg = String.format(Locale.CHINA, mContext.getString(R.string.update_game_now), list.size());
                    new GameCheckUpdateDialog(mContext, msg)
                            .setUserChooseGameUpdate((isCheckGameUpdate, isToUpdate) -> {
                                // The first value the dialog returns overwrites the stored
                                // setting. Choosing to update opens the app manager on its update
                                // item.
                                AppPreferences.getInstance().setCheckGameUpdate(isCheckGameUpdate);
                                if (isToUpdate) AppManagerActivity.start(mContext, AppManagerActivity.ITEM_UPDATE);
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Runs apart from the coupon chain and skips the loading indicator. The birthday dialog
     * appears only when data is present and isBirth equals 1.
     */
    public final void showBirthdayDialog(Activity mContext) {
        if (mContext == null) return;
        GameBoxApi.getInstance().checkBirthday(false, mContext, new HttpCallback<JBeanCheckBirthday>() {
            @Override public boolean shouldShowLoading() { return false; }
            @Override public void onError(int errorCode, String message) {}
            @Override public void onSuccess(JBeanCheckBirthday birthday) {
                if (birthday.getData() != null && birthday.getData().getIsBirth() == 1) {
                    CheckBirthdayDialog dialog = new CheckBirthdayDialog(mContext);
                    dialog.setContent(birthday.getData().getContent());
                    dialog.show();
                }
            }
        });
    }
}
