/*
 * Models the JSON of a response as a tree of plain beans that Gson fills by reflection, matching
 * each JSON key to a field through @SerializedName. The root holds one "data" object (DataBean),
 * which carries flags, links and nested objects; its "configs" object (ConfigsBean) in turn holds
 * ChannelAdInfoBean and ClockInBean, while "jump_game" and "nav_angle" map to JumpGameBean and a
 * list of NavAngleBean. The beans share no state and need no call order: Gson fills the fields at
 * parse time, and the getters and setters only read or replace them. Most getters return the
 * stored value as is, so a missing key gives null, false or 0. Four String getters return "" in
 * place of null, and two fields start with non-zero initial values that stay when the key is
 * absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root bean that adds only the "data" key to JBeanBase. getData returns null when the JSON had no
 * "data" key or sent it as null, so callers must check it before reading any DataBean field.
 */
public class JBeanIndexExtra extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Bean for the "data" object. Its boolean fields read false and its object and list fields
     * read null whenever the matching key is missing, because nothing in this class sets other
     * defaults.
     */
    public static class DataBean {

        @SerializedName("underage_privacy_url")
        private String underagePrivacyUrl; // 查看未成年人隐私保护指引
        @SerializedName("svip_img")
        private String svipImg;
        @SerializedName("idcard_img")
        private String idCardImg;
        /**
         * Maps "is_show_video" at the data level. It is separate from ConfigsBean.showVideo, which
         * maps "show_video" inside "configs", so the two values are parsed and read on their own.
         */
        @SerializedName("is_show_video")
        private boolean isShowVideo; // 是否显示视频
        @SerializedName("can_raffle")
        private boolean canRaffle; // 是否可以抽奖
        @SerializedName("access_tracking_io")
        private boolean accessTrackingIo; // 是否需要追踪
        @SerializedName("access_tracking_key")
        private String accessTrackingKey; // 追踪会用到的key
        @SerializedName("captcha_is_open")
        private boolean isCaptchaOpen; // 验证码是否打开
        @SerializedName("captcha_url")
        private String captchaUrl;
        @SerializedName("price_info")
        private String priceInfo;
        /**
         * List elements use the AdConfigBean type nested in JBeanIndexAdConfigExtra. The list is
         * null when "ad_config" is absent, and empty when the JSON sends [].
         */
        @SerializedName("ad_config")
        private List<JBeanIndexAdConfigExtra.AdConfigBean> adConfig; //广告位配置
        @SerializedName("configs")
        private ConfigsBean configs;
        @SerializedName("jump_game")
        private JumpGameBean jumpGameBean;
        @SerializedName("notice")
        private BeanNotice notice;
        @SerializedName("index_ad")
        private BeanPushAd indexAd;
        /**
         * Each element of the "nav_angle" array becomes one NavAngleBean, in array order.
         */
        @SerializedName("nav_angle")
        private List<NavAngleBean> navAngleList;
        @SerializedName("spare_domain")
        private String spareDomain;

        public String getAccessTrackingKey() {
            return accessTrackingKey;
        }

        /**
         * Returns the stored list itself rather than a copy, so a caller that changes it also
         * changes this bean.
         */
        public List<JBeanIndexAdConfigExtra.AdConfigBean> getAdConfig() {
            return adConfig;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public ConfigsBean getConfigs() {
            return configs;
        }

        /**
         * Substitutes "" for a missing or null "idcard_img", so callers can use the result without
         * a null check. For example, JSON without the key gives "", not null.
         */
        public String getIdCardImg() {
            return idCardImg == null ? "" : idCardImg;
        }

        public BeanPushAd getIndexAd() {
            return indexAd;
        }

        public JumpGameBean getJumpGameBean() {
            return jumpGameBean;
        }

        public List<NavAngleBean> getNavAngleList() {
            return navAngleList;
        }

        public BeanNotice getNotice() {
            return notice;
        }

        public String getPriceInfo() {
            return priceInfo;
        }

        public String getSpareDomain() {
            return spareDomain;
        }

        /**
         * Same null-to-"" rule as getIdCardImg, here for "svip_img". getCaptchaUrl, getPriceInfo
         * and the other String getters in this class do not apply it and can return null.
         */
        public String getSvipImg() {
            return svipImg == null ? "" : svipImg;
        }

        public String getUnderagePrivacyUrl() {
            return underagePrivacyUrl;
        }

        /**
         * Returns false when "access_tracking_io" is absent. That value is independent of whether
         * getAccessTrackingKey holds a value.
         */
        public boolean isAccessTrackingIo() {
            return accessTrackingIo;
        }

        public boolean isCanRaffle() {
            return canRaffle;
        }

        public boolean isCaptchaOpen() {
            return isCaptchaOpen;
        }

        public boolean isShowVideo() {
            return isShowVideo;
        }

        public void setAccessTrackingIo(boolean accessTrackingIo) {
            this.accessTrackingIo = accessTrackingIo;
        }

        public void setAccessTrackingKey(String accessTrackingKey) {
            this.accessTrackingKey = accessTrackingKey;
        }

        public void setAdConfig(List<JBeanIndexAdConfigExtra.AdConfigBean> adConfig) {
            this.adConfig = adConfig;
        }

        public void setCanRaffle(boolean canRaffle) {
            this.canRaffle = canRaffle;
        }

        /**
         * The parameter name differs from the field name isCaptchaOpen, so the plain assignment
         * needs no "this.".
         */
        public void setCaptchaOpen(boolean captchaOpen) {
            isCaptchaOpen = captchaOpen;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        public void setConfigs(ConfigsBean configs) {
            this.configs = configs;
        }

        public void setIdCardImg(String idCardImg) {
            this.idCardImg = idCardImg;
        }

        public void setIndexAd(BeanPushAd indexAd) {
            this.indexAd = indexAd;
        }

        public void setJumpGameBean(JumpGameBean jumpGameBean) {
            this.jumpGameBean = jumpGameBean;
        }

        public void setNavAngleList(List<NavAngleBean> navAngleList) {
            this.navAngleList = navAngleList;
        }

        public void setNotice(BeanNotice notice) {
            this.notice = notice;
        }

        public void setPriceInfo(String priceInfo) {
            this.priceInfo = priceInfo;
        }

        /**
         * Writes DataBean.isShowVideo only. ConfigsBean.showVideo is left unchanged.
         */
        public void setShowVideo(boolean showVideo) {
            isShowVideo = showVideo;
        }

        public void setSpareDomain(String spareDomain) {
            this.spareDomain = spareDomain;
        }

        public void setSvipImg(String svipImg) {
            this.svipImg = svipImg;
        }

        public void setUnderagePrivacyUrl(String underagePrivacyUrl) {
            this.underagePrivacyUrl = underagePrivacyUrl;
        }
    }

    /**
     * Bean for "data.configs". It mixes booleans, int codes, colour and URL strings, and lists.
     * Int fields are kept as sent, and the class itself only turns hideJfq into a boolean.
     */
    public static class ConfigsBean {
        /**
         * The initial true stays when "show_transaction" is missing, because Gson creates the
         * object through its implicit no-arg constructor before filling fields. For example, {}
         * gives true and {"show_transaction":false} gives false.
         */
        @SerializedName("show_transaction")
        private boolean showTransaction = true;
        @SerializedName("show_index")
        private boolean showIndex;
        /**
         * Stored as an int, unlike the boolean "show_*" flags around it. getShowWeek returns the
         * raw number, and this class maps no values to meanings.
         */
        @SerializedName("show_week")
        private int showWeek;
        @SerializedName("week_icon")
        private String weekIcon;
        @SerializedName("show_video")
        private boolean showVideo;
        @SerializedName("show_coupon")
        private boolean showCoupon;
        @SerializedName("show_dynamic")
        private boolean showDynamic;
        @SerializedName("svip_bar_color")
        private String svipBarColor;
        @SerializedName("svip_top_color")
        private String svipTopColor;
        @SerializedName("index_tab_name3")
        private String indexTabName3;
        @SerializedName("index_style")
        private int indexStyle; // 首页样式
        /**
         * Starts at 1, so a response without "up_show_top" reads 1. upShowHeji, which has no
         * initializer, reads 0 in the same case.
         */
        @SerializedName("up_show_top")
        private int upShowTop = 1;
        @SerializedName("up_show_heji")
        private int upShowHeji;
        @SerializedName("auth_status")
        private int authStatus; // 认证状态
        /**
         * Raw int from "flavor", with no range check. Any value the server sends is kept.
         */
        @SerializedName("flavor")
        private int flavor;
        @SerializedName("kefu")
        private BeanConfigKefu kefu; // 客服配置
        @SerializedName("plat_url")
        private String platFormUrl;
        @SerializedName("channel")
        private String channel;
        @SerializedName("ali_rzmy")
        private String aLiRzmy;
        /**
         * Held as the plain string from "rsa_public_key". This class does not parse or check it.
         */
        @SerializedName("rsa_public_key")
        private String rsaPublicKey;
        @SerializedName("invite_max_prize")
        private String inviteMaxPrize; // 邀请奖励最大值
        @SerializedName("clock_in")
        private ClockInBean clockIn; // 打卡相关信息
        @SerializedName("cwk_url")
        private String cwkUrl;
        @SerializedName("cwk_bar_color")
        private String cwkBarColor;
        @SerializedName("cwk_top_color")
        private String cwkTopColor;
        @SerializedName("pay_help_url")
        private String payHelpUrl;
        @SerializedName("exp_help_url")
        private String expHelpUrl;
        @SerializedName("gold_gamble_url")
        private String goldGambleUrl;
        @SerializedName("hot_search")
        private List<BeanConfigHotSearch> hotSearch;
        @SerializedName("hot_search_game")
        private List<BeanGame> hotGame;
        @SerializedName("gold_url")
        private String goldUrl;
        @SerializedName("ptb_url")
        private String ptbUrl;
        /**
         * Raw int from "dl_config", returned unchanged by getDlConfig.
         */
        @SerializedName("dl_config")
        private int dlConfig;
        @SerializedName("top_bg")
        private String topBg; // 首页顶部背景图
        @SerializedName("card_tab")
        private List<BeanConfigCardTab> cardTab;
        @SerializedName("ptb_charge_url")
        private String ptbChargeUrl;
        @SerializedName("svip_renew_url")
        private String svipRenewUrl;
        @SerializedName("vip_charge_url")
        private String vipChargeUrl;
        @SerializedName("svip_url")
        private String svipUrl;
        @SerializedName("lijin_url")
        private String lijinUrl;
        @SerializedName("welfare_url")
        private String welfareUrl;
        @SerializedName("tab_icons")
        private List<String> tabIcons;
        @SerializedName("channel_ad_info")
        private ChannelAdInfoBean channelAdInfo;
        @SerializedName("channel_show_ad")
        private int channelShowAd;
        /**
         * Kept as an unparsed String. Any structure inside it is not read here, and it is stored
         * apart from the int indexStyle.
         */
        @SerializedName("style_data")
        private String styleData; // 首页样式 内容
        /**
         * Reads false when "dis_ssl" is absent, since no initializer is given.
         */
        @SerializedName("dis_ssl")
        private boolean disSSL; // 是否关闭ssl证书校验
        @SerializedName("go_to_box")
        private boolean goToBox;
        @SerializedName("hide_mine")
        private boolean hideMine;
        @SerializedName("hide_rebate")
        private boolean hideRebate;
        /**
         * hideXhRecycle and hideXhTrade stay ints with only raw getters. Unlike hideJfq, they have
         * no boolean helper.
         */
        @SerializedName("hide_xh_recycle")
        private int hideXhRecycle;
        @SerializedName("hide_xh_trade")
        private int hideXhTrade;
        /**
         * Int field behind two getters: getHideJfq returns the number and isHideJfq reduces it to
         * a boolean.
         */
        @SerializedName("hide_jfq")
        private int hideJfq;

        @SerializedName("tab_text_color")
        private String tabTextColor;
        @SerializedName("center_tab")
        private String centerTab;

        @SerializedName("ranking_tab")
        private List<BeanConfigRankingTab> rankingTab;

        @SerializedName("wa_url")
        private String waUrl;

        public String getALiRzmy() {
            return aLiRzmy;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public List<BeanConfigCardTab> getCardTab() {
            return cardTab;
        }

        public String getCenterTab() {
            return centerTab;
        }

        public String getChannel() {
            return channel;
        }

        public ChannelAdInfoBean getChannelAdInfo() {
            return channelAdInfo;
        }

        public int getChannelShowAd() {
            return channelShowAd;
        }

        public ClockInBean getClockIn() {
            return clockIn;
        }

        public String getCwkBarColor() {
            return cwkBarColor;
        }

        public String getCwkTopColor() {
            return cwkTopColor;
        }

        public String getCwkUrl() {
            return cwkUrl;
        }

        public int getDlConfig() {
            return dlConfig;
        }

        /**
         * Returns "" instead of null for a missing "exp_help_url". getPayHelpUrl follows the same
         * rule.
         */
        public String getExpHelpUrl() {
            return expHelpUrl == null ? "" : expHelpUrl;
        }

        public int getFlavor() {
            return flavor;
        }

        public String getGoldGambleUrl() {
            return goldGambleUrl;
        }

        public String getGoldUrl() {
            return goldUrl;
        }

        public int getHideJfq() {
            return hideJfq;
        }

        public int getHideXhRecycle() {
            return hideXhRecycle;
        }

        public int getHideXhTrade() {
            return hideXhTrade;
        }

        public List<BeanGame> getHotGame() {
            return hotGame;
        }

        public List<BeanConfigHotSearch> getHotSearch() {
            return hotSearch;
        }

        public int getIndexStyle() {
            return indexStyle;
        }

        public String getIndexTabName3() {
            return indexTabName3;
        }

        public String getInviteMaxPrize() {
            return inviteMaxPrize;
        }

        public BeanConfigKefu getKefu() {
            return kefu;
        }

        public String getLijinUrl() {
            return lijinUrl;
        }

        /**
         * Null-safe like getExpHelpUrl. The other URL getters here, such as getGoldUrl or
         * getSvipUrl, return null when their key is missing.
         */
        public String getPayHelpUrl() {
            return payHelpUrl == null ? "" : payHelpUrl;
        }

        public String getPlatFormUrl() {
            return platFormUrl;
        }

        public String getPtbChargeUrl() {
            return ptbChargeUrl;
        }

        public String getPtbUrl() {
            return ptbUrl;
        }

        public List<BeanConfigRankingTab> getRankingTab() {
            return rankingTab;
        }

        public String getRsaPublicKey() {
            return rsaPublicKey;
        }

        public int getShowWeek() {
            return showWeek;
        }

        public String getStyleData() {
            return styleData;
        }

        public String getSvipBarColor() {
            return svipBarColor;
        }

        public String getSvipRenewUrl() {
            return svipRenewUrl;
        }

        public String getSvipTopColor() {
            return svipTopColor;
        }

        public String getSvipUrl() {
            return svipUrl;
        }

        public List<String> getTabIcons() {
            return tabIcons;
        }

        public String getTabTextColor() {
            return tabTextColor;
        }

        public String getTopBg() {
            return topBg;
        }

        public int getUpShowHeji() {
            return upShowHeji;
        }

        /**
         * Returns 1 for a response without "up_show_top", because of the field initializer.
         */
        public int getUpShowTop() {
            return upShowTop;
        }

        public String getVipChargeUrl() {
            return vipChargeUrl;
        }

        public String getWaUrl() {
            return waUrl;
        }

        public String getWeekIcon() {
            return weekIcon;
        }

        public String getWelfareUrl() {
            return welfareUrl;
        }

        public boolean isDisSSL() {
            return disSSL;
        }

        public boolean isGoToBox() {
            return goToBox;
        }

        /**
         * True only when the value is exactly 1. For example, 0, 2 and -1 all give false, so a
         * server that sends another non-zero value to mean "hide" is read as not hiding.
         */
        public boolean isHideJfq() {
            return hideJfq == 1;
        }

        public boolean isHideMine() {
            return hideMine;
        }

        public boolean isHideRebate() {
            return hideRebate;
        }

        public boolean isShowCoupon() {
            return showCoupon;
        }

        public boolean isShowDynamic() {
            return showDynamic;
        }

        public boolean isShowIndex() {
            return showIndex;
        }

        /**
         * Defaults to true through the field initializer, so it differs from every other boolean
         * getter in this class, which default to false.
         */
        public boolean isShowTransaction() {
            return showTransaction;
        }

        public boolean isShowVideo() {
            return showVideo;
        }

        public void setALiRzmy(String aLiRzmy) {
            this.aLiRzmy = aLiRzmy;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public void setCardTab(List<BeanConfigCardTab> cardTab) {
            this.cardTab = cardTab;
        }

        public void setCenterTab(String centerTab) {
            this.centerTab = centerTab;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChannelAdInfo(ChannelAdInfoBean channelAdInfo) {
            this.channelAdInfo = channelAdInfo;
        }

        public void setChannelShowAd(int channelShowAd) {
            this.channelShowAd = channelShowAd;
        }

        public void setClockIn(ClockInBean clockIn) {
            this.clockIn = clockIn;
        }

        public void setCwkBarColor(String cwkBarColor) {
            this.cwkBarColor = cwkBarColor;
        }

        public void setCwkTopColor(String cwkTopColor) {
            this.cwkTopColor = cwkTopColor;
        }

        public void setCwkUrl(String cwkUrl) {
            this.cwkUrl = cwkUrl;
        }

        public void setDisSSL(boolean disSSL) {
            this.disSSL = disSSL;
        }

        public void setDlConfig(int dlConfig) {
            this.dlConfig = dlConfig;
        }

        public void setExpHelpUrl(String expHelpUrl) {
            this.expHelpUrl = expHelpUrl;
        }

        public void setFlavor(int flavor) {
            this.flavor = flavor;
        }

        public void setGoToBox(boolean goToBox) {
            this.goToBox = goToBox;
        }

        public void setGoldGambleUrl(String goldGambleUrl) {
            this.goldGambleUrl = goldGambleUrl;
        }

        public void setGoldUrl(String goldUrl) {
            this.goldUrl = goldUrl;
        }

        /**
         * Stores the raw int. To make isHideJfq return true, the value passed must be exactly 1.
         */
        public void setHideJfq(int hideJfq) {
            this.hideJfq = hideJfq;
        }

        public void setHideMine(boolean hideMine) {
            this.hideMine = hideMine;
        }

        public void setHideRebate(boolean hideRebate) {
            this.hideRebate = hideRebate;
        }

        public void setHideXhRecycle(int hideXhRecycle) {
            this.hideXhRecycle = hideXhRecycle;
        }

        public void setHideXhTrade(int hideXhTrade) {
            this.hideXhTrade = hideXhTrade;
        }

        public void setHotGame(List<BeanGame> hotGame) {
            this.hotGame = hotGame;
        }

        public void setHotSearch(List<BeanConfigHotSearch> hotSearch) {
            this.hotSearch = hotSearch;
        }

        public void setIndexStyle(int indexStyle) {
            this.indexStyle = indexStyle;
        }

        public void setIndexTabName3(String indexTabName3) {
            this.indexTabName3 = indexTabName3;
        }

        public void setInviteMaxPrize(String inviteMaxPrize) {
            this.inviteMaxPrize = inviteMaxPrize;
        }

        public void setKefu(BeanConfigKefu kefu) {
            this.kefu = kefu;
        }

        public void setLijinUrl(String lijinUrl) {
            this.lijinUrl = lijinUrl;
        }

        public void setPayHelpUrl(String payHelpUrl) {
            this.payHelpUrl = payHelpUrl;
        }

        public void setPlatFormUrl(String platFormUrl) {
            this.platFormUrl = platFormUrl;
        }

        public void setPtbChargeUrl(String ptbChargeUrl) {
            this.ptbChargeUrl = ptbChargeUrl;
        }

        public void setPtbUrl(String ptbUrl) {
            this.ptbUrl = ptbUrl;
        }

        public void setRankingTab(List<BeanConfigRankingTab> rankingTab) {
            this.rankingTab = rankingTab;
        }

        public void setRsaPublicKey(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
        }

        public void setShowCoupon(boolean showCoupon) {
            this.showCoupon = showCoupon;
        }

        public void setShowDynamic(boolean showDynamic) {
            this.showDynamic = showDynamic;
        }

        public void setShowIndex(boolean showIndex) {
            this.showIndex = showIndex;
        }

        /**
         * Replaces the initial true. After setShowTransaction(false), isShowTransaction returns
         * false.
         */
        public void setShowTransaction(boolean showTransaction) {
            this.showTransaction = showTransaction;
        }

        public void setShowVideo(boolean showVideo) {
            this.showVideo = showVideo;
        }

        public void setShowWeek(int showWeek) {
            this.showWeek = showWeek;
        }

        public void setStyleData(String styleData) {
            this.styleData = styleData;
        }

        public void setSvipBarColor(String svipBarColor) {
            this.svipBarColor = svipBarColor;
        }

        public void setSvipRenewUrl(String svipRenewUrl) {
            this.svipRenewUrl = svipRenewUrl;
        }

        public void setSvipTopColor(String svipTopColor) {
            this.svipTopColor = svipTopColor;
        }

        public void setSvipUrl(String svipUrl) {
            this.svipUrl = svipUrl;
        }

        public void setTabIcons(List<String> tabIcons) {
            this.tabIcons = tabIcons;
        }

        public void setTabTextColor(String tabTextColor) {
            this.tabTextColor = tabTextColor;
        }

        public void setTopBg(String topBg) {
            this.topBg = topBg;
        }

        public void setUpShowHeji(int upShowHeji) {
            this.upShowHeji = upShowHeji;
        }

        public void setUpShowTop(int upShowTop) {
            this.upShowTop = upShowTop;
        }

        public void setVipChargeUrl(String vipChargeUrl) {
            this.vipChargeUrl = vipChargeUrl;
        }

        public void setWaUrl(String waUrl) {
            this.waUrl = waUrl;
        }

        public void setWeekIcon(String weekIcon) {
            this.weekIcon = weekIcon;
        }

        public void setWelfareUrl(String welfareUrl) {
            this.welfareUrl = welfareUrl;
        }
    }

    /**
     * Bean for "configs.channel_ad_info". popType and showType are int codes kept as sent, and the
     * class maps none of them to meanings.
     */
    public static class ChannelAdInfoBean {

        @SerializedName("heji_id")
        private String hejiId;
        @SerializedName("pop_type")
        private int popType;
        @SerializedName("bg_img_url")
        private String bgImgUrl; // 背景图链接
        @SerializedName("show_type")
        private int showType;
        @SerializedName("show_extra")
        private String showExtra;
        /**
         * Held as a long, so numbers beyond the int range parse without overflow. The value is
         * stored as received, with no conversion.
         */
        @SerializedName("update_time")
        private long updateTime;

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public String getHejiId() {
            return hejiId;
        }

        public int getPopType() {
            return popType;
        }

        public String getShowExtra() {
            return showExtra;
        }

        public int getShowType() {
            return showType;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setBgImgUrl(String bgImgUrl) {
            this.bgImgUrl = bgImgUrl;
        }

        public void setHejiId(String hejiId) {
            this.hejiId = hejiId;
        }

        public void setPopType(int popType) {
            this.popType = popType;
        }

        public void setShowExtra(String showExtra) {
            this.showExtra = showExtra;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Bean for "configs.clock_in". It holds an int action code, an image string and a web page
     * URL, all filled directly from the JSON.
     */
    public static class ClockInBean {
        /**
         * Raw int from "action", 0 when absent. This class does not check its range.
         */
        @SerializedName("action")
        private int action;
        @SerializedName("img")
        private String img;
        @SerializedName("url")
        private String url; // web页面的url

        public int getAction() {
            return action;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Bean for "data.jump_game". isOpen is an int rather than a boolean, so callers compare the
     * number themselves.
     */
    public static class JumpGameBean {
        @SerializedName("is_open")
        private int isOpen;
        @SerializedName("game_id")
        private String gameId;

        public String getGameId() {
            return gameId;
        }

        /**
         * Returns the raw number from "is_open", so a missing key gives 0.
         */
        public int getIsOpen() {
            return isOpen;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }
    }

    /**
     * One element of the "nav_angle" array. It pairs the text "nav_str" and the string "angle"
     * with an int "navigation".
     */
    public static class NavAngleBean {
        @SerializedName("nav_str")
        private String navStr;
        @SerializedName("angle")
        private String angle;
        /**
         * Int from "navigation", 0 when the key is absent, returned unchanged by getNavigation.
         */
        @SerializedName("navigation")
        private int navigation;

        public String getAngle() {
            return angle;
        }

        public String getNavStr() {
            return navStr;
        }

        public int getNavigation() {
            return navigation;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public void setNavStr(String navStr) {
            this.navStr = navStr;
        }

        /**
         * Only replaces the stored int, with no check of the value.
         */
        public void setNavigation(int navigation) {
            this.navigation = navigation;
        }
    }

}
