/*
 * A process-wide singleton, and every static getter here returns that same object. The config
 * getters read indexExtra through configs(), which is null until saveIndexExtra runs, and each
 * then falls back to a fixed default: false, 0, an empty string, null or an empty list. The
 * exceptions are isThirdPartyLoginEnabled, isOfficial, isShowGameInfo, isShowAllNews and
 * isLightTheme, which default to true. The run states are plain fields with setters, held in
 * memory only, so they reset with the process, and nothing here is synchronized.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.JBeanIndexExtra;

import java.util.ArrayList;
import java.util.List;

/**
 * What the server's start-up config (index extra) says for this run, and the run's small
 * states: unread marks, coupon changes, the login flags. The server config is read from the last
 * saved answer; the links the screens open from preferences are written to
 * {@link AppPreferences} when it is saved. Several names ask the same thing.
 */
public class AppCache {

    public static final AppCache instance = new AppCache();

    /**
     * This is null until the first saveIndexExtra, and each save replaces it whole; nothing is
     * merged.
     */
    public JBeanIndexExtra.DataBean indexExtra;
    /**
     * Only setLoggedIn writes this. isVisitorMode and isVisitorTagEnabled return its negation, and
     * isVip requires it.
     */
    public boolean loggedIn;
    public boolean userInfoLoaded;
    /**
     * The four read marks start true, so no red dot shows until a setter marks one of them unread.
     */
    public boolean pointRead = true;
    public boolean replyRead = true;
    public boolean feedbackRead = true;
    public boolean informRead = true;
    public boolean couponChanged;
    public boolean couponReceived;
    public boolean couponBadge;
    public boolean showNotice;
    /**
     * This starts true in each process and only setFirstLaunchPending changes it; nothing here
     * stores it.
     */
    public boolean firstLaunchPending = true;
    public boolean showLimitTimeWelfare = true;
    public boolean transactionMineStyle;
    /**
     * 0 when the sandbox may open games, 1 when the sandbox entry is hidden.
     */
    public int sandboxState;

    public static AppCache getInstance() {
        return instance;
    }

    /**
     * getAccount, getVersionSwitchInfo and getCurrentUser return the same instance as getInstance,
     * whatever their names say.
     */
    public static AppCache getAccount() {
        return instance;
    }

    public static AppCache getVersionSwitchInfo() {
        return instance;
    }

    public static AppCache getCurrentUser() {
        return instance;
    }

    // ---- the server config ----

    /**
     * Keeps the start-up config and writes the links that preferences hand out.
     */
    public void saveIndexExtra(Activity activity, JBeanIndexExtra.DataBean data, boolean fromSplash) {
        // The data is stored before the preference writes, so the config getters see it even if
        // the method returns early for a missing configs.
        indexExtra = data;
        // The captcha keys come from the top-level data, so they are written even when configs is
        // absent. apply updates the in-memory preferences at once and writes to disk later.
        AppPreferences.getInstance().getPreferences().edit()
                .putBoolean(AppPreferences.KEY_CAPTCHA_OPEN, data.isCaptchaOpen())
                .putString(AppPreferences.KEY_CAPTCHA_URL, data.getCaptchaUrl())
                .apply();
        JBeanIndexExtra.ConfigsBean c = data.getConfigs();
        // Without configs, the link keys keep whatever an earlier save wrote; they are not
        // cleared.
        if (c == null) {
            return;
        }
        // One editor and one apply cover all twelve keys, so they change together. A null string
        // value removes its key rather than storing null.
        AppPreferences.getInstance().getPreferences().edit()
                .putString(AppPreferences.KEY_GOLD_URL, c.getGoldUrl())
                .putString(AppPreferences.KEY_PTB_URL, c.getPtbUrl())
                .putString(AppPreferences.KEY_INVITE_MAX_PRIZE, c.getInviteMaxPrize())
                .putString(AppPreferences.KEY_GOLD_GAMBLE_URL, c.getGoldGambleUrl())
                .putString(AppPreferences.KEY_VIP_CHARGE_URL, c.getVipChargeUrl())
                .putString(AppPreferences.KEY_SVIP_TOP_COLOR, c.getSvipTopColor())
                .putString(AppPreferences.KEY_SVIP_BAR_COLOR, c.getSvipBarColor())
                .putString(AppPreferences.KEY_WEEK_MONTH_CARD_URL, c.getCwkUrl())
                .putString(AppPreferences.KEY_WEEK_MONTH_CARD_TOP_COLOR, c.getCwkTopColor())
                .putString(AppPreferences.KEY_WEEK_MONTH_CARD_BAR_COLOR, c.getCwkBarColor())
                .putInt(AppPreferences.KEY_FLAVOR, c.getFlavor())
                .putString(AppPreferences.KEY_WEB_APP_URL, c.getWaUrl())
                .apply();
    }

    /**
     * saveIndexData and applyIndexExtra are aliases of saveIndexExtra.
     */
    public void saveIndexData(Activity activity, JBeanIndexExtra.DataBean data, boolean fromSplash) {
        saveIndexExtra(activity, data, fromSplash);
    }

    public void applyIndexExtra(Activity activity, JBeanIndexExtra.DataBean data, boolean fromSplash) {
        saveIndexExtra(activity, data, fromSplash);
    }

    /**
     * This is the single gate for the config getters. It returns null before any save, or when the
     * saved answer has no configs.
     */
    public JBeanIndexExtra.ConfigsBean configs() {
        return indexExtra == null ? null : indexExtra.getConfigs();
    }

    /**
     * The styleData JSON text is parsed on every call, so each call returns a new object;
     * malformed JSON throws from Gson instead of returning null.
     */
    public BeanStyleData getStyleData() {
        JBeanIndexExtra.ConfigsBean c = configs();
        if (c == null || TextUtils.isEmpty(c.getStyleData())) {
            return null;
        }
        return JsonUtil.getGson().fromJson(c.getStyleData(), BeanStyleData.class);
    }

    public List<BeanConfigRankingTab> getRankingTabs(Context context) {
        JBeanIndexExtra.ConfigsBean c = configs();
        // When no tabs are present, a new empty list is returned, so callers can iterate without a
        // null check.
        return c == null || c.getRankingTab() == null ? new ArrayList<BeanConfigRankingTab>() : c.getRankingTab();
    }

    public List<BeanConfigRankingTab> getConfigRanking(Context context) {
        return getRankingTabs(context);
    }

    public BeanConfigKefu getKefuConfig() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // When absent, a new empty BeanConfigKefu is returned, so callers can use its getters
        // without a null check.
        return c == null || c.getKefu() == null ? new BeanConfigKefu() : c.getKefu();
    }

    public BeanConfigKefu getConfig() {
        return getKefuConfig();
    }

    public BeanConfigKefu getContactInfo() {
        return getKefuConfig();
    }

    public boolean isKefuEnabled() {
        // True when either getQq or getQqUrl is non-empty. Both calls only read the config, so
        // calling getKefuConfig twice changes nothing.
        return !TextUtils.isEmpty(getKefuConfig().getQq()) || !TextUtils.isEmpty(getKefuConfig().getQqUrl());
    }

    public JBeanIndexExtra.ClockInBean getClockIn() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // These return null when absent, unlike the list and kefu getters, which never return
        // null.
        return c == null ? null : c.getClockIn();
    }

    public JBeanIndexExtra.ChannelAdInfoBean getChannelAdInfo() {
        JBeanIndexExtra.ConfigsBean c = configs();
        return c == null ? null : c.getChannelAdInfo();
    }

    public boolean isChannelAdEnabled() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // Only the exact value 1 turns the channel ad on; 0, 2 or any other value reads as off.
        // The other == 1 checks below work the same way.
        return c != null && c.getChannelShowAd() == 1;
    }

    public List<JBeanIndexExtra.NavAngleBean> getNavAngles() {
        // This reads the top-level data, not configs, so it still works when configs is null.
        return indexExtra == null || indexExtra.getNavAngleList() == null
                ? new ArrayList<JBeanIndexExtra.NavAngleBean>() : indexExtra.getNavAngleList();
    }

    public String getLijinUrl() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // The empty string only covers a missing configs; a null link inside configs comes back as
        // null, and the same holds for the getters below.
        return c == null ? "" : c.getLijinUrl();
    }

    public String getPlatformIntroUrl() {
        JBeanIndexExtra.ConfigsBean c = configs();
        return c == null ? "" : c.getPlatFormUrl();
    }

    public String getAuthSdkInfo() {
        JBeanIndexExtra.ConfigsBean c = configs();
        return c == null ? "" : c.getALiRzmy();
    }

    public String getSplashUrl() {
        // These read top-level fields, so they work without configs, but a missing indexExtra
        // still gives the empty string.
        return indexExtra == null ? "" : indexExtra.getSvipImg();
    }

    public String getCertificationHintText() {
        return indexExtra == null ? "" : indexExtra.getIdCardImg();
    }

    public String getAppKey() {
        return indexExtra == null ? "" : indexExtra.getAccessTrackingKey();
    }

    public boolean isTrackingEnabled() {
        return indexExtra != null && indexExtra.isAccessTrackingIo();
    }

    public boolean isShowVideo() {
        return indexExtra != null && indexExtra.isShowVideo();
    }

    public boolean isVideoEnabled() {
        return isShowVideo();
    }

    public boolean isRebateHidden() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // isVipHidden and shouldHideVip return this same hideRebate value, and isVip combines it
        // with the login flag.
        return c != null && c.isHideRebate();
    }

    public boolean isVipHidden() {
        return isRebateHidden();
    }

    public boolean shouldHideVip() {
        return isRebateHidden();
    }

    public boolean isTradeHidden() {
        JBeanIndexExtra.ConfigsBean c = configs();
        return c != null && c.getHideXhTrade() == 1;
    }

    public boolean isTradeDisabled() {
        return isTradeHidden();
    }

    public boolean isRecycleHidden() {
        JBeanIndexExtra.ConfigsBean c = configs();
        return c != null && c.getHideXhRecycle() == 1;
    }

    public boolean isGoldHidden() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // isInviteHidden returns this value and isShowInviteFriend returns its opposite, so with
        // no configs the invite shows.
        return c != null && c.isHideJfq();
    }

    public boolean isInviteHidden() {
        return isGoldHidden();
    }

    public boolean isShowInviteFriend() {
        return !isGoldHidden();
    }

    public boolean isFunctionHidden() {
        JBeanIndexExtra.ConfigsBean c = configs();
        return c != null && c.isHideMine();
    }

    public boolean isCouponEnabled() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // isCouponVisible and isGiftEnabled are aliases of this showCoupon check.
        return c != null && c.isShowCoupon();
    }

    public boolean isCouponVisible() {
        return isCouponEnabled();
    }

    public boolean isGiftEnabled() {
        return isCouponEnabled();
    }

    public boolean isTabStyle() {
        JBeanIndexExtra.ConfigsBean c = configs();
        return c != null && c.getIndexStyle() == 1;
    }

    public boolean isFullTabMode() {
        return isTabStyle();
    }

    public boolean isLimitTimeWelfareEnabled() {
        JBeanIndexExtra.ConfigsBean c = configs();
        return c != null && c.getShowWeek() == 1;
    }

    public int getH5Status() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // This returns the dlConfig number as is, or 0 without configs. getPayGameState and
        // getHideDownloadFlag return that same number.
        return c == null ? 0 : c.getDlConfig();
    }

    public int getPayGameState() {
        return getH5Status();
    }

    public int getHideDownloadFlag() {
        return getH5Status();
    }

    public int getRestrictionLevel() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // Any positive authStatus counts as restricted; 0 or a negative value does not. For
        // example, 2 gives level 2 and isRestricted true.
        return c == null ? 0 : c.getAuthStatus();
    }

    public boolean isRestricted() {
        return getRestrictionLevel() > 0;
    }

    public boolean isComplianceEnabled() {
        return isRestricted();
    }

    public boolean isPermissionRequired() {
        return isRestricted();
    }

    public boolean isThirdPartyLoginEnabled() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // True when configs is absent, otherwise it follows isGoToBox. isWxBindEnabled and
        // isShareEnabled return the same value.
        return c == null || c.isGoToBox();
    }

    public boolean isWxBindEnabled() {
        return isThirdPartyLoginEnabled();
    }

    public boolean isShareEnabled() {
        return isThirdPartyLoginEnabled();
    }

    public boolean isOfficial() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // Counts as official when there is no configs or its channel is empty; any non-empty
        // channel means not official.
        return c == null || TextUtils.isEmpty(c.getChannel());
    }

    public boolean isOfficialApp() {
        return isOfficial();
    }

    public boolean isShowGameInfo() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // This and isShowAllNews default to true while configs is absent, so the full content
        // shows until a config says otherwise.
        return c == null || c.isShowIndex();
    }

    public boolean isShowAllNews() {
        JBeanIndexExtra.ConfigsBean c = configs();
        return c == null || c.isShowDynamic();
    }

    public boolean isOpenAppreciation() {
        return indexExtra != null && indexExtra.isCanRaffle();
    }

    public boolean isVisitorMode() {
        return !loggedIn;
    }

    public boolean isVisitorTagEnabled() {
        return !loggedIn;
    }

    public boolean isLandscapeLogo() {
        JBeanIndexExtra.ConfigsBean c = configs();
        return c != null && c.getUpShowTop() == 1;
    }

    public boolean hasTopBg() {
        JBeanIndexExtra.ConfigsBean c = configs();
        // A non-empty topBg decides the theme: isLightTheme and isLightStyle are true without it,
        // isBlueTheme and isDarkMode with it, so exactly one pair is true at any time.
        return c != null && !TextUtils.isEmpty(c.getTopBg());
    }

    public boolean isLightTheme() {
        return !hasTopBg();
    }

    public boolean isLightStyle() {
        return isLightTheme();
    }

    public boolean isBlueTheme() {
        return hasTopBg();
    }

    public boolean isDarkMode() {
        return hasTopBg();
    }

    // ---- this run's states ----

    public boolean isLogin() {
        return loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isVip() {
        // Both a login in this run and a config with hideRebate set are needed; neither alone is
        // enough.
        return loggedIn && isRebateHidden();
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setUserInfoLoaded(boolean loaded) {
        this.userInfoLoaded = loaded;
    }

    public void setPointRead(boolean read) {
        pointRead = read;
    }

    public void setReplyRead(boolean read) {
        replyRead = read;
    }

    public void setFeedbackRead(boolean read) {
        feedbackRead = read;
    }

    public void setInformRead(boolean read) {
        informRead = read;
    }

    public boolean hasUnreadNotice() {
        // Example: with pointRead false and the other marks true, hasUnreadNotice is true,
        // hasUnreadReply is false and hasRedPoint is true.
        return !pointRead || !informRead;
    }

    public boolean hasUnreadReply() {
        return !replyRead || !feedbackRead;
    }

    public boolean hasRedPoint() {
        // hasMessageRedPoint and showRedPoint are aliases of this.
        return hasUnreadNotice() || hasUnreadReply();
    }

    public boolean hasMessageRedPoint() {
        return hasRedPoint();
    }

    public boolean showRedPoint() {
        return hasRedPoint();
    }

    public void setCouponChanged(boolean changed) {
        // setCouponChanged, setCouponUpdated, setCouponDirty and setCouponTaken all write
        // couponChanged. couponReceived and couponBadge are separate flags.
        couponChanged = changed;
    }

    public void setCouponUpdated(boolean changed) {
        couponChanged = changed;
    }

    public void setCouponDirty(boolean changed) {
        couponChanged = changed;
    }

    public void setCouponTaken(boolean changed) {
        couponChanged = changed;
    }

    public void setCouponReceived(boolean received) {
        couponReceived = received;
    }

    public void setCouponBadge(boolean badge) {
        couponBadge = badge;
    }

    public void setShowNotice(boolean show) {
        showNotice = show;
    }

    public void setFirstLaunchPending(boolean pending) {
        firstLaunchPending = pending;
    }

    public void setTransactionMineStyle(boolean style) {
        transactionMineStyle = style;
    }

    public boolean isShowLimitTimeWelfare() {
        // This starts true and is only changed through its setter. isLimitTimeWelfareEnabled reads
        // the server's showWeek value separately, so the two can disagree.
        return showLimitTimeWelfare;
    }

    public void setShowLimitTimeWelfare(boolean show) {
        showLimitTimeWelfare = show;
    }
}
