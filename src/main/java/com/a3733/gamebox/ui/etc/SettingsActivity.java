/*
 * Settings screen: it lays out a list of setting rows, recolors and hides them according to app
 * state, and sends taps to navigation, system settings, web pages or confirm dialogs. setupToolbar
 * stores the toolbar that initView later recolors. Clicks arrive through the binding class and
 * must pass a fast-click check before a switch on the view id picks the action. Cache clearing,
 * download clearing and logout each run only after the user confirms a dialog.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.SettingItem;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.UserStorage;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.UpdateChecker;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.FileUtils;
import lu.torrarix.foza.SleepyFox.CouponUtil;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

/**
 * 设置页面
 */
public class SettingsActivity extends BaseActivity {

    // ========== Views ==========
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    /**
     * Each row here is assigned by SettingsActivity_ViewBinding, which also attaches the listener
     * that forwards taps to onClick.
     */
    @BindView(R.id.itemAccountSafe)
    SettingItem itemAccountSafe;
    @BindView(R.id.itemAppSetting)
    SettingItem itemAppSetting;
    @BindView(R.id.itemAppPermission)
    SettingItem itemAppPermission;
    @BindView(R.id.itemAppManager)
    SettingItem itemAppManager;
    @BindView(R.id.itemClearCache)
    SettingItem itemClearCache;
    @BindView(R.id.itemCheckUpdate)
    SettingItem itemCheckUpdate;
    @BindView(R.id.itemClearDownloadDir)
    SettingItem itemClearDownloadDir;
    @BindView(R.id.itemUserAgreement)
    SettingItem itemUserAgreement;
    @BindView(R.id.itemPrivacy)
    SettingItem itemPrivacy;
    @BindView(R.id.itemAboutUs)
    SettingItem itemAboutUs;
    @BindView(R.id.itemDisclaimer)
    SettingItem itemDisclaimer;
    @BindView(R.id.itemLicense)
    SettingItem itemLicense;
    @BindView(R.id.itemCustody)
    SettingItem itemCustody;
    /**
     * Kept as a plain View: the code only toggles its visibility and handles its clicks.
     */
    @BindView(R.id.btnLogout)
    View btnLogout;
    // ========== 逻辑属性 ==========
    public Toolbar toolbar;

    @Override
    public int getLayoutId() {
        // The layout must contain every id the binding class looks up, or binding throws.
        return R.layout.activity_settings;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.setting);
        // Saved before the super call so initView can recolor it for the light theme; initView
        // reads this field, so setupToolbar has to run before it.
        this.toolbar = toolbar;
        super.setupToolbar(toolbar);
    }

    @Override
    public void initView2() {
    }

    /**
     * 登录检查
     */
    public final boolean checkLogin(boolean isLoginIfNot) {
        // Returns the current login state. When isLoginIfNot is true and the user is logged out,
        // it also opens LoginActivity for a result but still returns false, so a caller such as
        // the account-safety case stops on this tap.
        boolean isLogin = UserManager2.getInstance().isLoggedIn();
        if (!isLogin && isLoginIfNot)
            LoginActivity.startForResult(activity);
        return isLogin;
    }

    /**
     * 视图初始化（主题、文本等）
     */
    public final void initView() {
        // 主题配色
        if (AppCache.getInstance().isLightTheme()) {
            // Only the light theme recolors the toolbar, root background and status bar to
            // dark-on-white; with other themes nothing is changed here.
            toolbar.setNavigationIcon(R.mipmap.ic_back_black_arrow);
            toolbar.setBackgroundColor(Color.WHITE);
            toolbar.setTitleTextColor(Color.BLACK);
            rootLayout.setBackgroundColor(Color.WHITE);
            ActivityNavigator.setStatusBarLight(activity, true);
        }

        // 应用管理与下载目录的显示条件
        boolean authorization = AppPreferences.getInstance().getFlavor() != 2
                && AppCache.getInstance().getRestrictionLevel() == 0;

        // authorization is true only when the flavor is not 2 and the restriction level is 0. For
        // example, flavor 1 with level 0 shows this row and the download-directory row, while
        // flavor 2 hides both at any level.
        itemAppManager.setVisibility(authorization ? View.VISIBLE : View.GONE);

        // 免责声明、许可、监护入口的显示
        boolean compliance = AppCache.getInstance().isComplianceEnabled();

        // One flag drives all three compliance rows, so they are always shown or hidden together.
        itemDisclaimer.setVisibility(compliance ? View.VISIBLE : View.GONE);
        itemLicense.setVisibility(compliance ? View.VISIBLE : View.GONE);
        itemCustody.setVisibility(compliance ? View.VISIBLE : View.GONE);

        // Gated by the same authorization flag as the app manager row.
        itemClearDownloadDir.setVisibility(authorization ? View.VISIBLE : View.GONE);

        // 缓存/版本文本
        itemClearDownloadDir.getTvRight().setText(FileUtils.getDownloadSizeText(activity));
        itemClearCache.getTvRight().setText(FileUtils.getCacheSizeText(activity));
        // The installed version name is filled into the current_version1 format string.
        itemCheckUpdate.getTvRight().setText(String.format(getString(R.string.current_version1),
                PackageUtils.getVersionName(activity)));
        itemClearCache.setRightText(FileUtils.getCacheSizeText(activity));

        // 登出按钮显示状态
        btnLogout.setVisibility(UserManager2.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);

        // Runs after the visibility choices above and receives the three compliance rows plus the
        // agreement and privacy rows.
        CouponUtil.updateItems(activity, itemDisclaimer, itemLicense, itemCustody, itemUserAgreement, itemPrivacy);
    }

    // ================================================================
    // ====================== onClick ======================
    // ================================================================

    @OnClick({R.id.itemAccountSafe, R.id.itemAppSetting,
            R.id.itemAppPermission, R.id.itemAppManager, R.id.itemClearCache,
            R.id.itemCheckUpdate, R.id.itemClearDownloadDir,
            R.id.itemAboutUs, R.id.itemUserAgreement, R.id.itemPrivacy,
            R.id.itemLicense, R.id.itemCustody, R.id.itemDisclaimer, R.id.btnLogout})
    public void onClick(View v) {
        // Taps that ClickGuard reports as too fast after a previous one are dropped, on top of the
        // binding's own debouncing.
        if (ClickGuard.isFastClick()) return;

        switch (v.getId()) {
            case R.id.itemAccountSafe:
                // A logged-out user is sent to login, and this tap ends without opening the
                // account page.
                if (!checkLogin(true)) return;
                ActivityNavigator.navigateTo(activity, AccountSafeActivity.class);
                break;
            case R.id.itemAppSetting:
                ActivityNavigator.navigateTo(activity, SettingsOldActivity.class);
                break;
            case R.id.itemAppPermission: {
                // Opens the system details page for this app's own package, addressed by a
                // "package:" URI, where the user can manage its permissions.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
            break;
            case R.id.itemAppManager:
                AppManagerActivity.start(activity, AppManagerActivity.ITEM_INSTALLED);
                break;
            case R.id.itemClearCache:
                // The work runs in the confirm callback, with the loading dialog shown before and
                // dismissed after the clear.
                DialogUtils.showConfirm(activity, getString(R.string.ok_to_clear_the_cache), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 清除缓存
                        LoadingDialog.show(activity);
                        // Besides the cache files, UserStorage is also cleared before the row's
                        // size text is recomputed.
                        FileUtils.clearCache(activity);
                        UserStorage.clear();
                        itemClearCache.getTvRight().setText(FileUtils.getCacheSizeText(activity));
                        LoadingDialog.dismiss();
                    }
                });
                break;
            case R.id.itemCheckUpdate:
                new UpdateChecker(activity).checkForUpdate();
                break;
            case R.id.itemClearDownloadDir:
                DialogUtils.showConfirm(activity, getString(R.string.are_you_sure_to_clear_the_download_directory), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 清除下载目录
                        LoadingDialog.show(activity);
                        // Downloads are paused first, so none keeps writing into the directory
                        // while it is cleared. The row's size text is then recomputed.
                        DownloadHelper.getInstance().pauseAll();
                        FileUtils.clearDownloads(activity);
                        itemClearDownloadDir.getTvRight().setText(FileUtils.getDownloadSizeText(activity));
                        LoadingDialog.dismiss();
                    }
                });
                break;
            case R.id.itemPrivacy:
                // The privacy, agreement, disclaimer, license and custody rows each open
                // WebViewActivity on a URL from ApiEndpoints.HelpPageUrls.
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getPrivacyUrl());
                break;
            case R.id.itemUserAgreement:
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getAgreementUrl());
                break;
            case R.id.itemAboutUs:
                ActivityNavigator.navigateTo(activity, AboutUsActivity.class);
                break;
            case R.id.itemDisclaimer:
                // 免责声明
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getDisclaimerUrl());
                break;
            case R.id.itemLicense:
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getLicenseUrl());
                break;
            case R.id.itemCustody:
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getCustodyUrl());
                break;
            case R.id.btnLogout:
                // 退出登录
                DialogUtils.showConfirm(activity, getString(R.string.logout), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Analytics.getInstance().trackEvent(activity, "logout");
                        UserManager2.getInstance().logout(activity, new UserManager2.LogoutCallback() {
                            @Override
                            public void onLogout() {
                                // After logout completes, three string events and a LogoutEvent
                                // are posted on RxBus for any subscribers, and only then does this
                                // screen finish.
                                RxBus.getDefault().post("float_image_certification_hide");
                                RxBus.getDefault().post("float_image_first_coupon_show");
                                RxBus.getDefault().post("float_image_user_regression_hide");
                                RxBus.getDefault().post(new LogoutEvent());
                                finish();
                            }
                        });
                    }
                });
                break;
        }
    }

    // ================================================================
    // ====================== onCreate ======================
    // ================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView needs the bound views and the toolbar field, so it is called only after
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        // 视图初始化（主题、文本等）
        initView();
    }
}
