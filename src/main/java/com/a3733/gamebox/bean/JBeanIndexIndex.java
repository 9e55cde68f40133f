/*
 * Holds the parsed reply for the home screen. Gson fills the outer object from JSON, with the
 * payload under "data" and a numeric "time" beside it. DataBean gathers the screen's sections:
 * banner slides, lists of games and actions, a notice, a popup ad and a ConfigsBean of settings,
 * each read from the key in its @SerializedName annotation. BannerBean and HejiBean describe
 * single entries nested inside those sections. No method does more than read or write a field,
 * except getIcon, which turns null into an empty string. Every other reference getter can return
 * null when its key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 首页信息
public class JBeanIndexIndex extends JBeanBase {

    /**
     * Left null when the reply carries no "data" key, so getData() can return null even on an
     * otherwise valid reply.
     */
    @SerializedName("data")
    private DataBean data;
    /** Server time of the reply, checked against the device clock. */
    @SerializedName("time")
    private long time;

    public DataBean getData() {
        return data;
    }

    /**
     * Returns 0 when "time" is missing, because a primitive long keeps its default. That 0 cannot
     * be told apart from an explicit 0 sent by the server.
     */
    public long getTime() {
        return time;
    }

    /**
     * Stores the reference as given and makes no copy, so later changes to the passed DataBean
     * show through getData().
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Entry referenced from BannerBean.heji. count is a String, so a numeric JSON value arrives as
     * its text, and a caller must parse it before doing arithmetic.
     */
    public static class HejiBean {
        @SerializedName("count")
        private String count;
        @SerializedName("desc")
        private String desc;
        @SerializedName("title")
        private String title;

        public String getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Wraps one BeanAction under "action". A reply with "pop_ad" present but no "action" gives a
     * non-null PopAd whose getAction() is null, so both levels need a null check.
     */
    public static class PopAd {
        @SerializedName("action")
        private BeanAction action;

        public BeanAction getAction() {
            return action;
        }

        public void setAction(BeanAction action) {
            this.action = action;
        }
    }

    /**
     * Each list here is whatever Gson built for the JSON array, or null when the key is missing.
     * An empty array yields an empty list rather than null, so callers have to handle both cases.
     */
    public static class DataBean {

        /**
         * Slides keep the order of the JSON array; nothing here sorts or filters them.
         */
        @SerializedName("banner")
        private List<BannerBean> banner;
        @SerializedName("configs")
        private ConfigsBean configs;
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        /**
         * gridAction, hotActivity, tabAction and userCenterAction share the element type
         * BeanAction but are filled from four separate keys. A change to BeanAction's fields
         * affects all four lists.
         */
        @SerializedName("grid_action")
        private List<BeanAction> gridAction;
        @SerializedName("hot_activity")
        private List<BeanAction> hotActivity;
        @SerializedName("notice")
        private BeanNotice notice;
        @SerializedName("recent_dl")
        private List<BeanRecentDl> recentDl;
        /**
         * A single object, not a list. A JSON array under "recommend_game" makes Gson reject the
         * whole parse.
         */
        @SerializedName("recommend_game")
        private BeanGame recommendGame;
        @SerializedName("tab_action")
        private List<BeanAction> tabAction;
        @SerializedName("toutiao")
        private List<BeanToutiao> toutiao;
        @SerializedName("user_center_action")
        private List<BeanAction> userCenterAction;
        @SerializedName("pop_ad")
        private PopAd popAd; // 首页弹窗

        public List<BannerBean> getBanner() {
            return banner;
        }

        public ConfigsBean getConfigs() {
            return configs;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public List<BeanAction> getGridAction() {
            return gridAction;
        }

        public List<BeanAction> getHotActivity() {
            return hotActivity;
        }

        public BeanNotice getNotice() {
            return notice;
        }

        public PopAd getPopAd() {
            return popAd;
        }

        public List<BeanRecentDl> getRecentDl() {
            return recentDl;
        }

        public BeanGame getRecommendGame() {
            return recommendGame;
        }

        public List<BeanAction> getTabAction() {
            return tabAction;
        }

        public List<BeanToutiao> getToutiao() {
            return toutiao;
        }

        public List<BeanAction> getUserCenterAction() {
            return userCenterAction;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public void setConfigs(ConfigsBean configs) {
            this.configs = configs;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setGridAction(List<BeanAction> gridAction) {
            this.gridAction = gridAction;
        }

        public void setHotActivity(List<BeanAction> hotActivity) {
            this.hotActivity = hotActivity;
        }

        public void setNotice(BeanNotice notice) {
            this.notice = notice;
        }

        public void setPopAd(PopAd popAd) {
            this.popAd = popAd;
        }

        public void setRecentDl(List<BeanRecentDl> recentDl) {
            this.recentDl = recentDl;
        }

        public void setRecommendGame(BeanGame recommendGame) {
            this.recommendGame = recommendGame;
        }

        public void setTabAction(List<BeanAction> tabAction) {
            this.tabAction = tabAction;
        }

        public void setToutiao(List<BeanToutiao> toutiao) {
            this.toutiao = toutiao;
        }

        public void setUserCenterAction(List<BeanAction> userCenterAction) {
            this.userCenterAction = userCenterAction;
        }
    }

    /**
     * One banner slide that mixes display text and images with a nested BeanGame, HejiBean and
     * BeanRating. Only icon and scale have fallbacks. Every other field stays null, 0 or false
     * when its key is absent.
     */
    public static class BannerBean {
        @SerializedName("banner_subtitle")
        private String bannerSubtitle;
        @SerializedName("banner_title")
        private String bannerTitle;
        @SerializedName("classid")
        private String classid;
        /**
         * The Java name differs from the JSON key "heji_id". Renaming the field leaves the mapping
         * intact, but changing the annotation breaks it.
         */
        @SerializedName("heji_id")
        private String collectId;
        @SerializedName("color_value")
        private String colorValue;
        @SerializedName("company_name")
        private String companyName;
        /**
         * An int, so a missing key reads as 0, and a fractional JSON value makes Gson fail the
         * parse.
         */
        @SerializedName("dl_config")
        private int dlConfig;
        @SerializedName("enable_rebate")
        private boolean enableRebate; // 是否支持折扣返利
        @SerializedName("extra")
        private String extra;
        @SerializedName("first_pay_icon")
        private String firstPayIcon;
        /**
         * Null when the slide's JSON has no "game" object; it is filled independently of the other
         * fields.
         */
        @SerializedName("game")
        private BeanGame game;
        @SerializedName("h5_url")
        private String h5Url;
        @SerializedName("has_coupon")
        private boolean hasCoupon; // 是否要领券
        @SerializedName("heji")
        private HejiBean heji;
        @SerializedName("icon")
        private String icon;
        @SerializedName("id")
        private String id;
        /**
         * Kept as text, unlike the numeric time on the outer class, so no unit conversion applies
         * to it.
         */
        @SerializedName("online_time")
        private String onlineTime;
        @SerializedName("rating")
        private BeanRating rating;
        @SerializedName("title")
        private String title;
        @SerializedName("titleimg")
        private String titleimg;
        @SerializedName("type")
        private String type;
        /**
         * Stays at 2.66 when the reply omits "scale". Gson builds BannerBean through its
         * no-argument constructor, so this initializer runs before any JSON values are applied.
         */
        @SerializedName("scale")
        private double scale = 2.66;

        public String getBannerSubtitle() {
            return bannerSubtitle;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getClassid() {
            return classid;
        }

        public String getCollectId() {
            return collectId;
        }

        public String getColorValue() {
            return colorValue;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getDlConfig() {
            return dlConfig;
        }

        public String getExtra() {
            return extra;
        }

        public String getFirstPayIcon() {
            return firstPayIcon;
        }

        public BeanGame getGame() {
            return game;
        }

        public String getH5Url() {
            return h5Url;
        }

        public HejiBean getHeji() {
            return heji;
        }

        /**
         * The only getter with a fallback: a missing or null icon gives "", while "a.png" gives
         * "a.png". Callers can therefore call String methods on the result without a null check.
         */
        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public String getId() {
            return id;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public BeanRating getRating() {
            return rating;
        }

        public double getScale() {
            return scale;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public String getType() {
            return type;
        }

        /**
         * Boolean flags default to false when their key is missing, so absence reads the same as
         * an explicit false.
         */
        public boolean isEnableRebate() {
            return enableRebate;
        }

        public boolean isHasCoupon() {
            return hasCoupon;
        }

        public void setBannerSubtitle(String bannerSubtitle) {
            this.bannerSubtitle = bannerSubtitle;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDlConfig(int dlConfig) {
            this.dlConfig = dlConfig;
        }

        public void setEnableRebate(boolean enableRebate) {
            this.enableRebate = enableRebate;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setFirstPayIcon(String firstPayIcon) {
            this.firstPayIcon = firstPayIcon;
        }

        public void setGame(BeanGame game) {
            this.game = game;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setHasCoupon(boolean hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public void setHeji(HejiBean heji) {
            this.heji = heji;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public void setRating(BeanRating rating) {
            this.rating = rating;
        }

        /**
         * Stores the value unchecked, so 0 or a negative number passes through to getScale()
         * unchanged.
         */
        public void setScale(double scale) {
            this.scale = scale;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Settings bundled with the home reply. The strings, including the two charge URLs, are passed
     * through exactly as received, with no parsing or validation here.
     */
    public static class ConfigsBean {
        @SerializedName("card_tab")
        private List<BeanConfigCardTab> cardTab;
        @SerializedName("channel")
        private String channel; // 渠道标识
        @SerializedName("hot_search")
        private List<BeanConfigHotSearch> hotSearch;
        @SerializedName("invite_max_prize")
        private String inviteMaxPrize;
        @SerializedName("kefu")
        private BeanConfigKefu kefu;
        @SerializedName("ptb_charge_url")
        private String ptbChargeUrl;
        @SerializedName("ranking_tab")
        private List<BeanConfigRankingTab> rankingTab;
        /**
         * No decoding happens in this class; the string is returned exactly as Gson parsed it.
         */
        @SerializedName("rsa_public_key")
        private String rsaPublicKey;
        @SerializedName("vip_charge_url")
        private String vipChargeUrl;

        public List<BeanConfigCardTab> getCardTab() {
            return cardTab;
        }

        public String getChannel() {
            return channel;
        }

        public List<BeanConfigHotSearch> getHotSearch() {
            return hotSearch;
        }

        public String getInviteMaxPrize() {
            return inviteMaxPrize;
        }

        public BeanConfigKefu getKefu() {
            return kefu;
        }

        public String getPtbChargeUrl() {
            return ptbChargeUrl;
        }

        public List<BeanConfigRankingTab> getRankingTab() {
            return rankingTab;
        }

        public String getRsaPublicKey() {
            return rsaPublicKey;
        }

        public String getVipChargeUrl() {
            return vipChargeUrl;
        }

        public void setCardTab(List<BeanConfigCardTab> cardTab) {
            this.cardTab = cardTab;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setHotSearch(List<BeanConfigHotSearch> hotSearch) {
            this.hotSearch = hotSearch;
        }

        public void setInviteMaxPrize(String inviteMaxPrize) {
            this.inviteMaxPrize = inviteMaxPrize;
        }

        public void setKefu(BeanConfigKefu kefu) {
            this.kefu = kefu;
        }

        public void setPtbChargeUrl(String ptbChargeUrl) {
            this.ptbChargeUrl = ptbChargeUrl;
        }

        public void setRankingTab(List<BeanConfigRankingTab> rankingTab) {
            this.rankingTab = rankingTab;
        }

        public void setRsaPublicKey(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
        }

        public void setVipChargeUrl(String vipChargeUrl) {
            this.vipChargeUrl = vipChargeUrl;
        }
    }
}
