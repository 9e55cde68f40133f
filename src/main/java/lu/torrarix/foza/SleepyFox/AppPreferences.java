/*
 * Wraps one private SharedPreferences file behind typed getters and setters, where the second
 * argument of each get call is the value returned before anything is stored. Every setter goes
 * through edit().apply(): the in-memory value changes at once and the disk write follows later, so
 * a read right after a set already sees the new value. Day-stamp keys hold dates formatted with
 * CountdownUtil.DATE_PATTERN and are compared with today() as plain strings. The last login
 * password passes through encryptString and decryptString, which both cut their AES key and IV
 * from secret(), so it reads back only while KEY_SECRET keeps the value it was written with. The
 * init methods record channel, device, screen, network and id details for later reads.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.a3733.gamebox.bean.BeanStrategy;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The app's settings and small remembered values, in one SharedPreferences file. Server-sent
 * links are read from here too. The stored user token and the saved password are kept encrypted
 * with a key made once per install.
 */
public class AppPreferences {

    /**
     * Every key below names an entry in this one file. A key must always be read with the getter
     * type it was written with, since SharedPreferences throws ClassCastException when a key holds
     * a value of another type.
     */
    public static final String PREFS_NAME = "app_preferences";
    public static final String KEY_CHECK_GAME_UPDATE = "check_game_update";
    public static final String KEY_AUTO_PLAY_VIDEO = "auto_play_video";
    public static final String KEY_APP_MANAGER_GET_INSTALLED_APP = "app_manager_get_installed_app";
    public static final String KEY_SHOW_PRIVACY_AND_PERMISSION_TIPS = "show_privacy_and_permission_tips";
    public static final String KEY_ONLY_WIFI_DOWNLOAD = "only_wifi_download";
    public static final String KEY_NOTIFICATION_DND_ENABLE = "notification_dnd_enable";
    /**
     * Read by isWebAppEnabled and written by setWebAppIs; the two names differ but share this key.
     */
    public static final String KEY_WEB_APP_IS = "web_app_is";
    public static final String KEY_AUTO_INSTALL = "auto_install";
    public static final String KEY_AUTO_DEL_APK = "auto_del_apk";
    public static final String KEY_H5_KEEP_SCREEN_ON = "h5_keep_screen_on";
    public static final String KEY_AUTO_ROTATE_BITMAP = "auto_rotate_bitmap";
    public static final String KEY_GAME_GOLD_TURN_TABLE_SHOW_TIPS = "game_gold_turn_table_show_tips";
    public static final String KEY_CLOCK_IN_TIPS = "clock_in_tips";
    public static final String KEY_FIRST_JUMP_GAME_DETAIL = "first_jump_game_detail";
    public static final String KEY_PICK_UP_TIPS = "pick_up_tips";
    public static final String KEY_PICK_UP_TIPS_EXIT = "pick_up_tips_exit";
    public static final String KEY_SAVE_PASSWORD = "save_password";
    public static final String KEY_SELECTED_STRATEGY = "selected_strategy";
    public static final String KEY_INDEX_TAB_GUIDE = "index_tab_guide";
    public static final String KEY_STATISTICS_NEW_USER = "statistics_new_user";
    public static final String KEY_FUNCTION_RESET_PENDING = "function_reset_pending";
    public static final String KEY_SHOW_MAKE_TASK = "show_make_task";
    public static final String KEY_TIP_POLISH_SALE_ACCOUNT = "tip_polish_sale_account";
    public static final String KEY_ICON_OPEN_GIF = "icon_open_gif";
    public static final String KEY_APPEND_USER_AGENT = "append_user_agent";
    public static final String KEY_SHOW_MAKE_GOLD = "show_make_gold";
    public static final String KEY_XIAO_HAO_COUPON_TIPS = "xiao_hao_coupon_tips";
    public static final String KEY_XIAO_HAO_COUPON_TIPS_EXIT = "xiao_hao_coupon_tips_exit";
    public static final String KEY_SHOW_PERMISSION_TIPS = "show_permission_tips";
    public static final String KEY_HAS_SHOW_EXIT_DIALOG = "has_show_exit_dialog";
    public static final String KEY_INSTALL_PERMISSION = "install_permission";
    public static final String KEY_FLAVOR = "flavor";
    public static final String KEY_MODULAR_VERSION = "modular_version";
    public static final String KEY_GET_INSTALLED_APP_TIMES = "get_installed_app_times";
    public static final String KEY_APP_MODE = "app_mode";
    public static final String KEY_RUN_MODE = "run_mode";
    public static final String KEY_GAME_UPGRADE_MILLIS = "game_upgrade_millis";
    public static final String KEY_SHOW_TIME_ERR = "show_time_err";
    public static final String KEY_TIP_POLISH_SALE_ACCOUNT_LAST_TIME = "tip_polish_sale_account_last_time";
    public static final String KEY_IS_VIRTUAL_PHONE = "is_virtual_phone";
    public static final String KEY_LAST_LOGIN_PHONE = "last_login_phone";
    public static final String KEY_USER_LOGIN_PHONE = "user_login_phone";
    public static final String KEY_MAIN_HOME_DATA = "main_home_data";
    public static final String KEY_WEB_APP_URL = "web_app_url";
    public static final String KEY_WEB_APP_URL_TEST = "web_app_url_test";
    public static final String KEY_NOTIFICATION_DND_START = "notification_dnd_start";
    public static final String KEY_NOTIFICATION_DND_END = "notification_dnd_end";
    public static final String KEY_MY_SELF_FUNCTION_JSON = "my_self_function_json";
    public static final String KEY_LAST_REBATE_GAME = "last_rebate_game";
    public static final String KEY_REBATE_ROLE_ID = "rebate_role_id";
    public static final String KEY_REBATE_ROLE_NAME = "rebate_role_name";
    public static final String KEY_REBATE_SERVER = "rebate_server";
    public static final String KEY_PICK_UP_TIPS_CONTENT = "pick_up_tips_content";
    public static final String KEY_UNIQUE_ID = "unique_id";
    public static final String KEY_GOLD_URL = "gold_url";
    public static final String KEY_PTB_URL = "ptb_url";
    public static final String KEY_PTB_DETAIL_URL = "ptb_detail_url";
    public static final String KEY_INVITE_MAX_PRIZE = "invite_max_prize";
    public static final String KEY_GOLD_GAMBLE_URL = "gold_gamble_url";
    public static final String KEY_VIP_CHARGE_URL = "vip_charge_url";
    public static final String KEY_SVIP_TOP_COLOR = "svip_top_color";
    public static final String KEY_SVIP_BAR_COLOR = "svip_bar_color";
    public static final String KEY_GOLD_DETAIL_URL = "gold_detail_url";
    public static final String KEY_GOLD_PAGE_URL = "gold_page_url";
    public static final String KEY_WEEK_MONTH_CARD_URL = "week_month_card_url";
    public static final String KEY_WEEK_MONTH_CARD_TOP_COLOR = "week_month_card_top_color";
    public static final String KEY_WEEK_MONTH_CARD_BAR_COLOR = "week_month_card_bar_color";
    public static final String KEY_SELECTED_STRATEGY_LIST = "selected_strategy_list";
    public static final String KEY_POP_AD_SHOW_TIME = "pop_ad_show_time";
    public static final String KEY_CHANNEL_AD_SHOW_TIME = "channel_ad_show_time";
    public static final String KEY_COUPON_DIALOG_SHOWED_DATA = "coupon_dialog_showed_data";
    public static final String KEY_TAB_TIP_DAY = "tab_tip_day";
    public static final String KEY_FIRST_GET_DEVICE_PERMISSION = "first_get_device_permission";
    /**
     * Holds which splash ad network was chosen last; toggleCsjSplashAd flips it on every call.
     */
    public static final String KEY_CSJ_SPLASH_AD = "csj_splash_ad";
    public static final String KEY_LAST_LOGIN_NAME = "last_login_name";
    public static final String KEY_LAST_LOGIN_PASSWORD = "last_login_password";
    /**
     * Base64 text of the 48 random bytes that secret() creates; changing or removing it makes the
     * stored password unreadable.
     */
    public static final String KEY_SECRET = "secret";
    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_DEVICE_INFO = "device_info";
    public static final String KEY_SCREEN_INFO = "screen_info";
    public static final String KEY_NETWORK_INFO = "network_info";
    public static final String KEY_CAPTCHA_OPEN = "captcha_open";
    public static final String KEY_CAPTCHA_URL = "captcha_url";

    /**
     * Created eagerly when the class loads, and its constructor calls Utils.getApp(), so the
     * application must be reachable through Utils before the class is first touched.
     */
    public static final AppPreferences instance = new AppPreferences();

    /**
     * Reassigned by refresh(); callers that keep the object from getPreferences() keep whatever
     * instance was current at that moment.
     */
    public SharedPreferences preferences;

    public AppPreferences() {
        // Opens the file first, so every getter can use preferences without a null check.
        refresh();
    }

    public static AppPreferences getInstance() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Opens the preferences file again, so that values written by others are read.
     */
    public void refresh() {
        // Always the same file name in private mode, so every refresh points at the same stored
        // values.
        preferences = Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The default in each boolean getter is its value on a fresh install: true for auto play
     * video, privacy tips, auto install, turn table tips, first jump to game detail, pick up tips,
     * index tab guide and new user statistics, false for the rest.
     */
    public boolean isCheckGameUpdate() {
        return preferences.getBoolean(KEY_CHECK_GAME_UPDATE, false);
    }

    public void setCheckGameUpdate(boolean value) {
        preferences.edit().putBoolean(KEY_CHECK_GAME_UPDATE, value).apply();
    }

    public boolean isAutoPlayVideo() {
        return preferences.getBoolean(KEY_AUTO_PLAY_VIDEO, true);
    }

    public void setAutoPlayVideo(boolean value) {
        preferences.edit().putBoolean(KEY_AUTO_PLAY_VIDEO, value).apply();
    }

    public boolean isAppManagerGetInstalledApp() {
        return preferences.getBoolean(KEY_APP_MANAGER_GET_INSTALLED_APP, false);
    }

    public void setAppManagerGetInstalledApp(boolean value) {
        preferences.edit().putBoolean(KEY_APP_MANAGER_GET_INSTALLED_APP, value).apply();
    }

    public boolean isShowPrivacyAndPermissionTips() {
        return preferences.getBoolean(KEY_SHOW_PRIVACY_AND_PERMISSION_TIPS, true);
    }

    public void setShowPrivacyAndPermissionTips(boolean value) {
        preferences.edit().putBoolean(KEY_SHOW_PRIVACY_AND_PERMISSION_TIPS, value).apply();
    }

    public boolean isOnlyWifiDownload() {
        return preferences.getBoolean(KEY_ONLY_WIFI_DOWNLOAD, false);
    }

    public void setOnlyWifiDownload(boolean value) {
        preferences.edit().putBoolean(KEY_ONLY_WIFI_DOWNLOAD, value).apply();
    }

    public boolean isNotificationDndEnable() {
        return preferences.getBoolean(KEY_NOTIFICATION_DND_ENABLE, false);
    }

    public void setNotificationDndEnable(boolean value) {
        preferences.edit().putBoolean(KEY_NOTIFICATION_DND_ENABLE, value).apply();
    }

    public boolean isWebAppEnabled() {
        return preferences.getBoolean(KEY_WEB_APP_IS, false);
    }

    public void setWebAppIs(boolean value) {
        preferences.edit().putBoolean(KEY_WEB_APP_IS, value).apply();
    }

    public boolean isAutoInstall() {
        return preferences.getBoolean(KEY_AUTO_INSTALL, true);
    }

    public void setAutoInstall(boolean value) {
        preferences.edit().putBoolean(KEY_AUTO_INSTALL, value).apply();
    }

    public boolean isAutoDelApk() {
        return preferences.getBoolean(KEY_AUTO_DEL_APK, false);
    }

    public void setAutoDelApk(boolean value) {
        preferences.edit().putBoolean(KEY_AUTO_DEL_APK, value).apply();
    }

    public boolean isH5KeepScreenOn() {
        return preferences.getBoolean(KEY_H5_KEEP_SCREEN_ON, false);
    }

    public void setH5KeepScreenOn(boolean value) {
        preferences.edit().putBoolean(KEY_H5_KEEP_SCREEN_ON, value).apply();
    }

    public boolean isAutoRotateBitmap() {
        return preferences.getBoolean(KEY_AUTO_ROTATE_BITMAP, false);
    }

    public void setAutoRotateBitmap(boolean value) {
        preferences.edit().putBoolean(KEY_AUTO_ROTATE_BITMAP, value).apply();
    }

    public boolean isGameGoldTurnTableShowTips() {
        return preferences.getBoolean(KEY_GAME_GOLD_TURN_TABLE_SHOW_TIPS, true);
    }

    public void setGameGoldTurnTableShowTips(boolean value) {
        preferences.edit().putBoolean(KEY_GAME_GOLD_TURN_TABLE_SHOW_TIPS, value).apply();
    }

    public boolean isClockInTips() {
        return preferences.getBoolean(KEY_CLOCK_IN_TIPS, false);
    }

    public void setClockInTips(boolean value) {
        preferences.edit().putBoolean(KEY_CLOCK_IN_TIPS, value).apply();
    }

    public boolean isFirstJumpGameDetail() {
        return preferences.getBoolean(KEY_FIRST_JUMP_GAME_DETAIL, true);
    }

    public void setFirstJumpGameDetail(boolean value) {
        preferences.edit().putBoolean(KEY_FIRST_JUMP_GAME_DETAIL, value).apply();
    }

    public boolean isPickUpTips() {
        return preferences.getBoolean(KEY_PICK_UP_TIPS, true);
    }

    public void setPickUpTips(boolean value) {
        preferences.edit().putBoolean(KEY_PICK_UP_TIPS, value).apply();
    }

    public boolean isPickUpTipsExit() {
        return preferences.getBoolean(KEY_PICK_UP_TIPS_EXIT, false);
    }

    public void setPickUpTipsExit(boolean value) {
        preferences.edit().putBoolean(KEY_PICK_UP_TIPS_EXIT, value).apply();
    }

    public boolean isSavePassword() {
        return preferences.getBoolean(KEY_SAVE_PASSWORD, false);
    }

    public void setSavePassword(boolean value) {
        preferences.edit().putBoolean(KEY_SAVE_PASSWORD, value).apply();
    }

    public boolean isSelectedStrategy() {
        return preferences.getBoolean(KEY_SELECTED_STRATEGY, false);
    }

    public void setSelectedStrategy(boolean value) {
        preferences.edit().putBoolean(KEY_SELECTED_STRATEGY, value).apply();
    }

    public boolean isIndexTabGuide() {
        return preferences.getBoolean(KEY_INDEX_TAB_GUIDE, true);
    }

    public void setIndexTabGuide(boolean value) {
        preferences.edit().putBoolean(KEY_INDEX_TAB_GUIDE, value).apply();
    }

    public boolean isStatisticsNewUser() {
        return preferences.getBoolean(KEY_STATISTICS_NEW_USER, true);
    }

    public void setStatisticsNewUser(boolean value) {
        preferences.edit().putBoolean(KEY_STATISTICS_NEW_USER, value).apply();
    }

    public boolean isFunctionResetPending() {
        return preferences.getBoolean(KEY_FUNCTION_RESET_PENDING, false);
    }

    public void setFunctionResetPending(boolean value) {
        preferences.edit().putBoolean(KEY_FUNCTION_RESET_PENDING, value).apply();
    }

    public boolean isShowMakeTask() {
        return preferences.getBoolean(KEY_SHOW_MAKE_TASK, false);
    }

    public void setShowMakeTask(boolean value) {
        preferences.edit().putBoolean(KEY_SHOW_MAKE_TASK, value).apply();
    }

    /**
     * Starts false and only markTipPolishSaleAccount changes it, always to true; this class never
     * writes false back.
     */
    public boolean isTipPolishSaleAccount() {
        return preferences.getBoolean(KEY_TIP_POLISH_SALE_ACCOUNT, false);
    }

    /**
     * Read-only here, like isAppendUserAgent: this class never writes these keys, so they stay
     * false unless written through getPreferences().
     */
    public boolean isIconOpenGif() {
        return preferences.getBoolean(KEY_ICON_OPEN_GIF, false);
    }

    public boolean isAppendUserAgent() {
        return preferences.getBoolean(KEY_APPEND_USER_AGENT, false);
    }

    /**
     * The setters from here to setInstallPermission have no getter in this class; their values are
     * read back through getPreferences() with the same keys.
     */
    public void setShowMakeGold(boolean value) {
        preferences.edit().putBoolean(KEY_SHOW_MAKE_GOLD, value).apply();
    }

    public void setXiaoHaoCouponTips(boolean value) {
        preferences.edit().putBoolean(KEY_XIAO_HAO_COUPON_TIPS, value).apply();
    }

    public void setXiaoHaoCouponTipsExit(boolean value) {
        preferences.edit().putBoolean(KEY_XIAO_HAO_COUPON_TIPS_EXIT, value).apply();
    }

    public void setShowPermissionTips(boolean value) {
        preferences.edit().putBoolean(KEY_SHOW_PERMISSION_TIPS, value).apply();
    }

    public void setHasShowExitDialog(boolean value) {
        preferences.edit().putBoolean(KEY_HAS_SHOW_EXIT_DIALOG, value).apply();
    }

    public void setInstallPermission(boolean value) {
        preferences.edit().putBoolean(KEY_INSTALL_PERMISSION, value).apply();
    }

    /**
     * The int getters return 0 until a value is stored, so 0 also means never set.
     */
    public int getFlavor() {
        return preferences.getInt(KEY_FLAVOR, 0);
    }

    public void setFlavor(int value) {
        preferences.edit().putInt(KEY_FLAVOR, value).apply();
    }

    public int getModularVersion() {
        return preferences.getInt(KEY_MODULAR_VERSION, 0);
    }

    public void setModularVersion(int value) {
        preferences.edit().putInt(KEY_MODULAR_VERSION, value).apply();
    }

    /**
     * The setter stores the count exactly as given, so counting means reading this value, adding
     * one and writing it back.
     */
    public int getGetInstalledAppTimes() {
        return preferences.getInt(KEY_GET_INSTALLED_APP_TIMES, 0);
    }

    public void setGetInstalledAppTimes(int value) {
        preferences.edit().putInt(KEY_GET_INSTALLED_APP_TIMES, value).apply();
    }

    /**
     * App mode and run mode are only read here, so they stay 0 unless written through
     * getPreferences().
     */
    public int getAppMode() {
        return preferences.getInt(KEY_APP_MODE, 0);
    }

    public int getRunMode() {
        return preferences.getInt(KEY_RUN_MODE, 0);
    }

    public long getGameUpgradeMillis() {
        return preferences.getLong(KEY_GAME_UPGRADE_MILLIS, 0L);
    }

    public void setGameUpgradeMillis(long value) {
        preferences.edit().putLong(KEY_GAME_UPGRADE_MILLIS, value).apply();
    }

    /**
     * Defaults to -1 rather than 0, so a stored 0 can be told apart from a value that was never
     * stored.
     */
    public long getShowTimeErr() {
        return preferences.getLong(KEY_SHOW_TIME_ERR, -1L);
    }

    public void setShowTimeErr(long value) {
        preferences.edit().putLong(KEY_SHOW_TIME_ERR, value).apply();
    }

    public long getTipPolishSaleAccountLastTime() {
        return preferences.getLong(KEY_TIP_POLISH_SALE_ACCOUNT_LAST_TIME, 0L);
    }

    public void setTipPolishSaleAccountLastTime(long value) {
        preferences.edit().putLong(KEY_TIP_POLISH_SALE_ACCOUNT_LAST_TIME, value).apply();
    }

    /**
     * Kept as a String, not a boolean, and "" until something writes it.
     */
    public String getIsVirtualPhone() {
        return preferences.getString(KEY_IS_VIRTUAL_PHONE, "");
    }

    public String getLastLoginPhone() {
        return preferences.getString(KEY_LAST_LOGIN_PHONE, "");
    }

    public void setLastLoginPhone(String value) {
        preferences.edit().putString(KEY_LAST_LOGIN_PHONE, value).apply();
    }

    public String getUserLoginPhone() {
        return preferences.getString(KEY_USER_LOGIN_PHONE, "");
    }

    public void setUserLoginPhone(String value) {
        preferences.edit().putString(KEY_USER_LOGIN_PHONE, value).apply();
    }

    public String getMainHomeData() {
        return preferences.getString(KEY_MAIN_HOME_DATA, "");
    }

    public void setMainHomeData(String value) {
        preferences.edit().putString(KEY_MAIN_HOME_DATA, value).apply();
    }

    /**
     * Only the test URL has a setter here; the main web app URL is read-only in this class.
     */
    public String getWebAppUrl() {
        return preferences.getString(KEY_WEB_APP_URL, "");
    }

    public String getWebAppUrlTest() {
        return preferences.getString(KEY_WEB_APP_URL_TEST, "");
    }

    public void setWebAppUrlTest(String value) {
        preferences.edit().putString(KEY_WEB_APP_URL_TEST, value).apply();
    }

    /**
     * Times are "HH:mm" text with a default start of 23:00 and end of 08:00, so the default window
     * runs past midnight and the start is later than the end.
     */
    public String getNotificationDndStart() {
        return preferences.getString(KEY_NOTIFICATION_DND_START, "23:00");
    }

    public String getNotificationDndEnd() {
        return preferences.getString(KEY_NOTIFICATION_DND_END, "08:00");
    }

    /**
     * Read-only JSON text, "" when absent; clearMySelfFunctionList brings it back to that state.
     */
    public String getMySelfFunctionJson() {
        return preferences.getString(KEY_MY_SELF_FUNCTION_JSON, "");
    }

    public String getLastRebateGame() {
        return preferences.getString(KEY_LAST_REBATE_GAME, "");
    }

    public void setLastRebateGame(String value) {
        preferences.edit().putString(KEY_LAST_REBATE_GAME, value).apply();
    }

    public String getRebateRoleId() {
        return preferences.getString(KEY_REBATE_ROLE_ID, "");
    }

    public void setRebateRoleId(String value) {
        preferences.edit().putString(KEY_REBATE_ROLE_ID, value).apply();
    }

    public String getRebateRoleName() {
        return preferences.getString(KEY_REBATE_ROLE_NAME, "");
    }

    public void setRebateRoleName(String value) {
        preferences.edit().putString(KEY_REBATE_ROLE_NAME, value).apply();
    }

    public String getRebateServer() {
        return preferences.getString(KEY_REBATE_SERVER, "");
    }

    public void setRebateServer(String value) {
        preferences.edit().putString(KEY_REBATE_SERVER, value).apply();
    }

    public void setPickUpTipsContent(String value) {
        preferences.edit().putString(KEY_PICK_UP_TIPS_CONTENT, value).apply();
    }

    /**
     * Empty until initUniqueId has run at least once.
     */
    public String getUniqueId() {
        return preferences.getString(KEY_UNIQUE_ID, "");
    }

    /**
     * Whether the server asks for the web captcha before a verification code is sent.
     */
    public boolean isCaptchaOpen() {
        // Read-only here; false means no captcha step until something writes this key.
        return preferences.getBoolean(KEY_CAPTCHA_OPEN, false);
    }

    public String getCaptchaUrl() {
        return preferences.getString(KEY_CAPTCHA_URL, "");
    }

    /**
     * The link, prize and color getters from here down only read. This class writes none of these
     * keys, so each returns "" until something writes it through getPreferences().
     */
    public String getGoldUrl() {
        return preferences.getString(KEY_GOLD_URL, "");
    }

    public String getPtbUrl() {
        return preferences.getString(KEY_PTB_URL, "");
    }

    public String getPtbDetailUrl() {
        return preferences.getString(KEY_PTB_DETAIL_URL, "");
    }

    public String getInviteMaxPrize() {
        return preferences.getString(KEY_INVITE_MAX_PRIZE, "");
    }

    public String getGoldGambleUrl() {
        return preferences.getString(KEY_GOLD_GAMBLE_URL, "");
    }

    public String getVipChargeUrl() {
        return preferences.getString(KEY_VIP_CHARGE_URL, "");
    }

    public String getSvipTopColor() {
        return preferences.getString(KEY_SVIP_TOP_COLOR, "");
    }

    public String getSvipBarColor() {
        return preferences.getString(KEY_SVIP_BAR_COLOR, "");
    }

    public String getGoldDetailUrl() {
        return preferences.getString(KEY_GOLD_DETAIL_URL, "");
    }

    public String getGoldPageUrl() {
        return preferences.getString(KEY_GOLD_PAGE_URL, "");
    }

    public String getWeekMonthCardUrl() {
        return preferences.getString(KEY_WEEK_MONTH_CARD_URL, "");
    }

    public String getWeekMonthCardTopColor() {
        return preferences.getString(KEY_WEEK_MONTH_CARD_TOP_COLOR, "");
    }

    public String getWeekMonthCardBarColor() {
        return preferences.getString(KEY_WEEK_MONTH_CARD_BAR_COLOR, "");
    }

    /**
     * Alias that reads the same key as isH5KeepScreenOn.
     */
    public boolean isKeepScreenOn() {
        return isH5KeepScreenOn();
    }

    /**
     * isVideoAutoPlay and isVideoSettingOn both read KEY_AUTO_PLAY_VIDEO, so they always agree
     * with isAutoPlayVideo.
     */
    public boolean isVideoAutoPlay() {
        return isAutoPlayVideo();
    }

    public boolean isVideoSettingOn() {
        return isAutoPlayVideo();
    }

    /**
     * Sets the flag to true; repeated calls change nothing.
     */
    public void markTipPolishSaleAccount() {
        preferences.edit().putBoolean(KEY_TIP_POLISH_SALE_ACCOUNT, true).apply();
    }

    public void clearMySelfFunctionList() {
        // Removing the key, rather than writing "", makes getMySelfFunctionJson fall back to its
        // "" default.
        preferences.edit().remove(KEY_MY_SELF_FUNCTION_JSON).apply();
    }

    public String getServerName() {
        // Not stored in this file; the value comes from EnvConfig at each call.
        return EnvConfig.getInstance().getServerName();
    }

    public String getUuid() {
        // Same value as getUniqueId, including "" before initUniqueId.
        return getUniqueId();
    }

    // ---- once per day ----

    public static String today() {
        // Uses the same DATE_PATTERN as the day-stamp setters, so a stamp written today equals
        // this string until the day changes.
        return CountdownUtil.formatNow(CountdownUtil.DATE_PATTERN);
    }

    /**
     * The day (yyyy-MM-dd) the pop-up ad was last shown, or of its last update.
     */
    public String getPopAdShowTime() {
        return preferences.getString(KEY_POP_AD_SHOW_TIME, "");
    }

    public void setPopAdShowTime(long seconds) {
        // Keeps only the day of the given time, so two times on the same day store the same string
        // and compare equal to today() on that day.
        preferences.edit().putString(KEY_POP_AD_SHOW_TIME, CountdownUtil.formatTime(seconds, CountdownUtil.DATE_PATTERN)).apply();
    }

    public String getChannelAdShowTime() {
        return preferences.getString(KEY_CHANNEL_AD_SHOW_TIME, "");
    }

    public void setChannelAdShowTime(long seconds) {
        // Same day-only format as setPopAdShowTime, so it can also be compared with today().
        preferences.edit().putString(KEY_CHANNEL_AD_SHOW_TIME, CountdownUtil.formatTime(seconds, CountdownUtil.DATE_PATTERN)).apply();
    }

    public String getCouponDialogShowedData() {
        return preferences.getString(KEY_COUPON_DIALOG_SHOWED_DATA, "");
    }

    public void setCouponDialogShowedData(long seconds) {
        // Same day-only format as the ad stamps, so the coupon dialog can be limited to once a
        // day.
        preferences.edit().putString(KEY_COUPON_DIALOG_SHOWED_DATA, CountdownUtil.formatTime(seconds, CountdownUtil.DATE_PATTERN)).apply();
    }

    /**
     * The tab tip shows once a day.
     */
    public boolean isTabTipDue() {
        // A missing stamp is "", which never equals a formatted day, so the tip is due on first
        // run and again each day once the date changes.
        return !today().equals(preferences.getString(KEY_TAB_TIP_DAY, ""));
    }

    public void markTabTipShown() {
        preferences.edit().putString(KEY_TAB_TIP_DAY, today()).apply();
    }

    /**
     * True only the first time it is asked.
     */
    public boolean consumeFirstGetDevicePermission() {
        // A missing key reads as true, so only the first call ever sees true. That call writes
        // false at once, and apply updates memory immediately, so a second call in the same
        // process already gets false.
        boolean first = preferences.getBoolean(KEY_FIRST_GET_DEVICE_PERMISSION, true);
        if (first) {
            preferences.edit().putBoolean(KEY_FIRST_GET_DEVICE_PERMISSION, false).apply();
        }
        return first;
    }

    /**
     * Alternates between the two splash ad networks: each call flips and returns the choice.
     */
    public boolean toggleCsjSplashAd() {
        // The stored value starts false, so the first call returns true, the second false, and so
        // on, alternating across restarts because each result is saved.
        boolean csj = !preferences.getBoolean(KEY_CSJ_SPLASH_AD, false);
        preferences.edit().putBoolean(KEY_CSJ_SPLASH_AD, csj).apply();
        return csj;
    }

    // ---- lists ----

    public List<BeanStrategy> getSelectedStrategyList() {
        String json = preferences.getString(KEY_SELECTED_STRATEGY_LIST, "");
        // No stored list means a new empty, modifiable list rather than null.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // A list saved as null is stored by Gson as the text "null", which parses back to null
        // instead of an empty list.
        return JsonUtil.getGson().fromJson(json, new TypeToken<List<BeanStrategy>>() {
        }.getType());
    }

    public void setSelectedStrategyList(List<BeanStrategy> list) {
        // Replaces the whole stored list each time; there is no merging with the old entries.
        preferences.edit().putString(KEY_SELECTED_STRATEGY_LIST, JsonUtil.getGson().toJson(list)).apply();
    }

    // ---- last login ----

    /**
     * Keeps the account name and, when given, the password (encrypted); a null password clears
     * the saved one.
     */
    public void setLastLogin(String name, String password) {
        // A null or empty password stores "", which getLastLoginPassword returns without
        // decrypting. A null name removes the name key, so getLastLoginName returns "".
        preferences.edit()
                .putString(KEY_LAST_LOGIN_NAME, name)
                .putString(KEY_LAST_LOGIN_PASSWORD, TextUtils.isEmpty(password) ? "" : encryptString(password))
                .apply();
    }

    public String getLastLoginName() {
        return preferences.getString(KEY_LAST_LOGIN_NAME, "");
    }

    public String getLastLoginPassword() {
        String stored = preferences.getString(KEY_LAST_LOGIN_PASSWORD, "");
        // Only a non-empty stored value is decrypted, with the same key and IV that encryptString
        // used.
        return TextUtils.isEmpty(stored) ? "" : decryptString(stored);
    }

    // ---- values kept encrypted ----

    /**
     * The per-install AES key (32 bytes) and IV (16 bytes), made on first use.
     */
    public byte[] secret() {
        // Created on the first call: the random bytes are saved before being returned, so every
        // later call, and every later run, gets the same key and IV.
        String stored = preferences.getString(KEY_SECRET, "");
        if (TextUtils.isEmpty(stored)) {
            // 48 bytes give exactly the 32-byte key plus the 16-byte IV that encryptString and
            // decryptString cut out.
            stored = Base64.encodeToString(RandomUtils.randomBytes(48), Base64.NO_WRAP);
            preferences.edit().putString(KEY_SECRET, stored).apply();
        }
        // Decodes with the same NO_WRAP flag used for encoding, so the round trip gives back the
        // 48 bytes.
        return Base64.decode(stored, Base64.NO_WRAP);
    }

    /**
     * Encrypts a value for storing; null and "" are kept as they are. Read it back with
     * {@link #decryptString(String)}.
     */
    public String encryptString(String value) {
        // Empty and null input return unchanged and never create the secret.
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        byte[] secret = secret();
        // Bytes 0 to 31 are the key and bytes 32 to 47 the IV, so every value is encrypted with
        // the same key and IV pair.
        return AesUtils.encrypt(value, java.util.Arrays.copyOf(secret, 32), java.util.Arrays.copyOfRange(secret, 32, 48));
    }

    /**
     * The plain value of one stored with {@link #encryptString(String)}.
     */
    public String decryptString(String stored) {
        // Mirrors encryptString: empty or null input is returned as is.
        if (TextUtils.isEmpty(stored)) {
            return stored;
        }
        byte[] secret = secret();
        // Must slice the secret exactly as encryptString does, or values written earlier no longer
        // decrypt.
        return AesUtils.decrypt(stored, java.util.Arrays.copyOf(secret, 32), java.util.Arrays.copyOfRange(secret, 32, 48));
    }

    // ---- start-up info ----

    public void initUniqueId(Context context) {
        // Each call replaces the stored id with a new random UUID, so the id stays the same only
        // between calls.
        preferences.edit().putString(KEY_UNIQUE_ID, UUID.randomUUID().toString()).apply();
    }

    /**
     * The channel from the manifest meta-data "CHANNEL", when there is one.
     */
    public void initChannel(Context context) {
        // Starts as "", so the key is written as "" when the meta-data is missing or cannot be
        // read.
        String channel = "";
        try {
            android.os.Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            // Meta-data values can be numbers or strings, and String.valueOf turns both into text,
            // so an integer 12 is stored as "12".
            if (meta != null && meta.get("CHANNEL") != null) {
                channel = String.valueOf(meta.get("CHANNEL"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Written after the try block, so even a failed lookup leaves a defined "" instead of an
        // older channel.
        preferences.edit().putString(KEY_CHANNEL, channel).apply();
    }

    public void initDeviceInfo(Context context) {
        // Stored as manufacturer, model and "Android" followed by the release string, separated by
        // single spaces.
        preferences.edit().putString(KEY_DEVICE_INFO, Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE).apply();
    }

    public void initScreenInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width and height in pixels for the current orientation joined by "x", so 1080 by 2340 is
        // stored as "1080x2340".
        preferences.edit().putString(KEY_SCREEN_INFO, dm.widthPixels + "x" + dm.heightPixels).apply();
    }

    public void initNetworkInfo(Context context) {
        // Whatever NetworkUtils reports at call time is stored; it is not refreshed when the
        // network changes.
        preferences.edit().putString(KEY_NETWORK_INFO, NetworkUtils.getNetworkType(context)).apply();
    }

    /**
     * Asks other players to pause, so that a video about to play has the sound.
     */
    public void pauseOtherMedia() {
        // Uses the application context from Utils rather than a caller's context, so it works from
        // any screen.
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Transient focus with no listener: other players are asked to pause for a while, and
            // this code hears nothing if focus is later lost.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }
}
