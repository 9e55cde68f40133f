/*
 * Shows the main settings screen. `onCreate` first hides the download-related rows depending on
 * the flavor and the hide-download flag. It then attaches a listener to each switch that writes
 * the switch's state to `AppPreferences`, and afterwards restores the stored values and fills in
 * the download size, cache size, version and logout visibility. `onClick` handles taps on the rows
 * after a fast-click check. Some taps open other screens or start an update check, while clearing
 * downloads, clearing the cache and logging out each go through a confirm dialog whose listener
 * does the work.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.user.UserFeedbackActivity;
import com.a3733.gamebox.widget.SettingItem;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.FileUtils;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.NetworkUtils;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.UpdateChecker;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 设置页面
 */
public class SettingsOldActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.itemWifi)
    SettingItem itemWifi;
    @BindView(R.id.itemAutoInstall)
    SettingItem itemAutoInstall;
    @BindView(R.id.itemAutoPlayVideo)
    SettingItem itemAutoPlayVideo;
    @BindView(R.id.itemAutoDelApk)
    SettingItem itemAutoDelApk;
    @BindView(R.id.itemH5KeepScreenOn)
    SettingItem itemH5KeepScreenOn;
    @BindView(R.id.itemAutoCheckGameUpdate)
    SettingItem itemAutoCheckGameUpdate;
    @BindView(R.id.itemAutoRotateBitmap)
    SettingItem itemAutoRotateBitmap;
    @BindView(R.id.itemClearDownloadDir)
    SettingItem itemClearDownloadDir;
    @BindView(R.id.itemClearCache)
    SettingItem itemClearCache;
    @BindView(R.id.itemCheckUpdate)
    SettingItem itemCheckUpdate;
    @BindView(R.id.btnLogout)
    View btnLogout;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("设置");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_old;
    }

    @Override
    public void initView2() {
    }

    /**
     * One entry is a plain numeric id that has no case in the switch below, so a tap on that view
     * passes the click guard and then does nothing.
     */
    @OnClick({R.id.itemNotification, R.id.itemClearCache,
            R.id.itemClearDownloadDir, R.id.itemUserAgreement,
            R.id.itemPrivacy, 2131231476, R.id.itemAboutUs,
            R.id.itemFeedback, R.id.itemCheckUpdate,
            R.id.btnLogout})
    public void onClick(View v) {
        // Taps that `ClickGuard` reports as too fast are dropped, so rapid repeated taps do not
        // open two screens or two dialogs.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.itemNotification:
                ActivityNavigator.start(activity, SettingsNotificationActivity.class);
                break;
            case R.id.itemCheckUpdate:
                new UpdateChecker(activity).check();
                break;
            case R.id.itemClearDownloadDir:
                // The confirm dialog's listener does the clearing, so nothing is removed until the
                // user confirms.
                DialogUtils.showConfirmDialog(activity, "确定清空下载目录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoadingDialog.show(activity);
                        // Downloads are paused before the files are removed, so no active task is
                        // writing into the directory while it is cleared.
                        DownloadHelper.getInstance().pauseAll();
                        FileUtils.clearDownloads(activity);
                        // The size is recomputed after clearing, so the row shows what is left on
                        // disk.
                        itemClearDownloadDir.getTvRight().setText(FileUtils.getDownloadSizeText(activity));
                        LoadingDialog.dismiss();
                    }
                });
                break;
            case R.id.itemClearCache:
                DialogUtils.showConfirmDialog(activity, "确定清除缓存？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The loading dialog wraps the clearing, which runs synchronously inside
                        // the listener, and is dismissed once the new size has been set.
                        LoadingDialog.show(activity);
                        FileUtils.clearCache(activity);
                        itemClearCache.getTvRight().setText(FileUtils.getCacheSizeText(activity));
                        LoadingDialog.dismiss();
                    }
                });
                break;
            case R.id.itemUserAgreement:
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getAgreementUrl());
                break;
            case R.id.itemPrivacy:
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getPrivacyUrl());
                break;
            case R.id.itemAboutUs:
                ActivityNavigator.start(activity, AboutUsActivity.class);
                break;
            case R.id.itemFeedback:
                ActivityNavigator.start(activity, UserFeedbackActivity.class);
                break;
            case R.id.btnLogout:
                DialogUtils.showConfirmDialog(activity, "退出登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The logout event is recorded before the logout call starts, so it is
                        // logged even if the callback never runs.
                        Analytics.getInstance().onEvent(activity, "logout");
                        UserManager2.getInstance().logout(activity, new UserManager2.LogoutCallback() {
                            @Override
                            public void onLogout() {
                                // Only when the logout callback fires does this screen close and
                                // the login screen open.
                                finish();
                                LoginActivity.startForResult(activity);
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults cover flavor 2: the download rows stay hidden and the title is "H5屏幕常亮".
        int visibility = View.GONE;
        String keepScreenTitle = "H5屏幕常亮";

        // For any other flavor, a hide-download flag of 0 shows the rows and sets the title to
        // "H5游戏屏幕常亮". A non-zero flag hides them again and keeps the default title.
        if (AppPreferences.getInstance().getFlavor() != 2) {
            visibility = View.VISIBLE;
            if (AppCache.getInstance().getHideDownloadFlag() != 0) {
                visibility = View.GONE;
            } else {
                keepScreenTitle = "H5游戏屏幕常亮";
            }
        }

        // All four download-related rows share one visibility value, so they are always shown or
        // hidden together.
        itemWifi.setVisibility(visibility);
        itemAutoInstall.setVisibility(visibility);
        itemAutoDelApk.setVisibility(visibility);
        itemClearDownloadDir.setVisibility(visibility);
        itemH5KeepScreenOn.setMiddleText(keepScreenTitle);

        // The listeners are attached before the stored values are restored below. Any restore that
        // flips a switch writes the same value back, and for this switch it can stop downloads if
        // the device is not on Wi-Fi.
        itemWifi.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setOnlyWifiDownload(isChecked);
                // Downloads are stopped only when the restriction is turned on while not on Wi-Fi.
                // Turning it off does not resume anything.
                if (isChecked) {
                    boolean isWifi = NetworkUtils.isWifi(activity);
                    if (!isWifi) {
                        DownloadHelper.getInstance().stopAll();
                    }
                }
            }
        });

        itemAutoInstall.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setAutoInstall(isChecked);
            }
        });
        itemAutoPlayVideo.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setAutoPlayVideo(isChecked);
            }
        });

        itemAutoDelApk.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setAutoDelApk(isChecked);
            }
        });
        itemH5KeepScreenOn.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setH5KeepScreenOn(isChecked);
            }
        });
        itemAutoCheckGameUpdate.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setCheckGameUpdate(isChecked);
            }
        });

        itemAutoRotateBitmap.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setAutoRotateBitmap(isChecked);
            }
        });

        // This restore has to follow the listener setup. Any switch whose stored value differs
        // from its current state fires its listener once.
        itemWifi.getSwitchRight().setChecked(AppPreferences.getInstance().isOnlyWifiDownload());
        itemAutoInstall.getSwitchRight().setChecked(AppPreferences.getInstance().isAutoInstall());
        itemAutoPlayVideo.getSwitchRight().setChecked(AppPreferences.getInstance().isAutoPlayVideo());
        itemAutoDelApk.getSwitchRight().setChecked(AppPreferences.getInstance().isAutoDelApk());
        itemH5KeepScreenOn.getSwitchRight().setChecked(AppPreferences.getInstance().isH5KeepScreenOn());
        itemAutoCheckGameUpdate.getSwitchRight().setChecked(AppPreferences.getInstance().isCheckGameUpdate());
        itemAutoRotateBitmap.getSwitchRight().setChecked(AppPreferences.getInstance().isAutoRotateBitmap());

        // Both sizes are computed synchronously while the screen is created, and are refreshed
        // later only by the clear actions.
        itemClearDownloadDir.getTvRight().setText(FileUtils.getDownloadSizeText(activity));
        itemClearCache.getTvRight().setText(FileUtils.getCacheSizeText(activity));
        // Fills the update row's right-hand text with "当前版本：" plus the installed version name.
        itemCheckUpdate.getTvRight().setText("当前版本：" + PackageUtils.getVersionName(activity));
        // The logout button is shown only while a user is logged in. It is set once here, so it
        // does not react to later login changes on this screen.
        btnLogout.setVisibility(UserManager2.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
    }
}
