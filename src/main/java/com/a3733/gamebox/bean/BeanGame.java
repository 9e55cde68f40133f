/*
 * Holds one game record as Gson builds it from JSON, plus some fields that UI code fills in by
 * hand. Several getters do more than return a field. Discount getters turn the rebate integers
 * into 折 strings, but only when classid is "107". Text getters pass raw strings through
 * SpeedFormatter.format, and time getters format the stored longs through CountdownUtil or
 * Calendar. Some setters also write viewType to 3, 4, 5, 6, 7 or 15 when they store a list, so
 * viewType reflects whichever of those setters ran last. Null-safe getters return a fresh empty
 * list or "" instead of null, and that substitute is never stored back into the field.
 */
package com.a3733.gamebox.bean;

import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;

public class BeanGame implements Serializable {

    /**
     * Stored raw. getActivity runs it through SpeedFormatter.format on every call, and no getter
     * returns the raw string.
     */
    @SerializedName("activity")
    private String activity; // 活动
    @SerializedName("ad")
    private boolean ad; // 是否为广告位
    @SerializedName("add_gold")
    private int addGold; // 绑定沙盒增加钢镚
    @SerializedName("add_sandbox")
    private int addSandbox; // 绑定沙盒后，沙盒币增加
    /**
     * Returned as is by getAppTag, so callers get null when the JSON had no app_tag.
     */
    @SerializedName("app_tag")
    private List<AppTagBean> appTag;
    @SerializedName("apply_url")
    private String apply_url;
    @SerializedName("zhuanti_bean")
    private BeanZhuanti beanZhuanti;
    /**
     * Read through isCanRebate, which follows the Java field name rather than the JSON key.
     */
    @SerializedName("enable_rebate")
    private boolean canRebate;
    @SerializedName("enable_speedup")
    private boolean canSpeedup;
    @SerializedName("card_content")
    private String cardContent; // 卡片内容
    @SerializedName("card_count")
    private int cardCount;  // 礼包卡片数量
    /**
     * getCardList substitutes a new empty list when this is null. That list is not stored, so
     * items added to it are lost.
     */
    @SerializedName("card_list")
    private List<BeanCard> cardList;
    @SerializedName("cate")
    private String cate;    // 分类
    @SerializedName("characteristic")
    private String characteristic;
    /**
     * Compared as a string against fixed literals in getDiscount, getFirstDiscount, getRawDiscount
     * and isNormal. Null or any other value takes the non-matching branch, because each check
     * calls equals on the literal.
     */
    @SerializedName("classid")
    private String classid; // 游戏分类ID
    @SerializedName("cmt_sum")
    private int cmtSum; // 评论总数
    @SerializedName("company_name")
    private String companyName; // 	公司主体名称
    @SerializedName("coupon")
    private BeanCouponGame couponGame;
    @SerializedName("coupon_list")
    private List<BeanCoupon> couponList; // 优惠券列表
    @SerializedName("coupon_money")
    private String couponMoney; // 返利券金额
    @SerializedName("coupon_num")
    private int couponNum; // 返利券数量
    @SerializedName("coupon_total")
    private int couponTotal; // 返利券总数
    @SerializedName("dis_xh_trade")
    private int disXhTrade; // 是否隐藏小号
    /**
     * Public as well as having accessors, so other code may write it directly. startTime,
     * subscribeNum and ucDl are public in the same way.
     */
    @SerializedName("dl_config")
    public int dlConfig; // 下载配置
    @SerializedName("down_a")
    private String downA;
    @SerializedName("extra_tag")
    private List<AppTagBean> extraTag; // 额外标签
    private List<BeanAction> tabAction;
    @SerializedName("favorite_num")
    private String favoriteNum;
    @SerializedName("features")
    private String features;
    /**
     * On a tenths scale: getFirstDiscount divides it by 10.0f to get the 折 figure, and treats 0
     * and 100 as no label.
     */
    @SerializedName("f_pay_rebate")
    private int firstPayRebate;
    @SerializedName("first_pay_icon")
    private String firstPlayIcon; // 标签小图标：首充
    @SerializedName("game_list")
    private List<BeanGame> gameList;
    @SerializedName("game_tag")
    private String gameTag;
    @SerializedName("gm_url")
    private String gmUrl;
    /**
     * When non-empty, getSizeA returns "" instead of sizeA.
     */
    @SerializedName("h5_url")
    private String h5Url;
    @SerializedName("has_coupon")
    private boolean hasCoupon; // 是否有优惠券
    @SerializedName("header_color")
    private String headerColor; // 头色
    @SerializedName("header_tag")
    private String headerTag;
    @SerializedName("header_title")
    private String headerTitle; // 头部标题，可能为空
    @SerializedName("icon_tag")
    private String iconTag;
    @SerializedName("id")
    private String id;
    @SerializedName("is_favorite")
    private boolean isFavorite;
    @SerializedName("is_sandbox_open")
    private int isSandboxOpen; // 该游戏是否开放沙盒

    @SerializedName("is_subsidy")
    private boolean isSubsidy; // 是否有补贴

    @SerializedName("is_tuijian")
    private boolean isTuijian; // 是否推荐
    @SerializedName("kefu_qq")
    private String kefuQq;
    @SerializedName("kefu_qq_url")
    private String kefuQqUrl;
    @SerializedName("license_md5")
    private String licenseMd5;
    @SerializedName("main_title")
    private String mainTitle;
    @SerializedName("mod_game_statement")
    private String modGameStatement;
    @SerializedName("mod_up_name")
    private String modUpName;

    @SerializedName("morepic")
    private MorepicBean morepic;
    @SerializedName("name")
    private String name;
    @SerializedName("new_cate_list")
    private List<AppCateBean> newCateList;
    @SerializedName("news_groups")
    private List<List<BeanNews>> newsGroups; // 攻略资讯

    @SerializedName("newstext")
    private String newstext;
    /**
     * Raw long with several readers. getNewstime formats it with CountdownUtil.DEFAULT_FORMAT.
     * getNewsTimeStamp and getNewstimeLong return it unchanged. getNewsTimeString builds a
     * relative date label and returns "" when the value is <= 0.
     */
    @SerializedName("newstime")
    private long newstime;
    @SerializedName("notices")
    private List<BeanNotice> notices;
    @SerializedName("online_time")
    private String onlineTime;
    @SerializedName("order_count")
    private int orderCount;
    @SerializedName("package_name")
    private String packageName; // 包名
    /**
     * Same tenths scale as firstPayRebate. getDiscount turns 100 into "", while getRawDiscount
     * turns it into "10折".
     */
    @SerializedName("pay_rebate")
    private int payRebate;
    @SerializedName("price")
    private String price;
    @SerializedName("privacy_url")
    private String privacy_url;
    @SerializedName("qq_qun")
    private String qqQun;
    @SerializedName("ranking_tag")
    private AppTagBean rankingTag;
    @SerializedName("rating")
    private BeanRating rating;
    @SerializedName("rebate_max")
    private String rebateMax;
    /**
     * Keeps 2.25 when the JSON has no scale key, because Gson creates the object through the
     * implicit no-argument constructor, which runs this initializer.
     */
    @SerializedName("scale")
    private double scale = 2.25;
    @SerializedName("screen_orientation")
    private int screenOrientation;
    @SerializedName("server_count")
    private int serverCount;
    @SerializedName("service_date")
    private String serviceDate;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_url")
    private String shareUrl;
    /**
     * getTypeStr appends these entries after the type entries. The getter returns a new empty list
     * when this is null.
     */
    @SerializedName("sign")
    private List<String> sign;
    /**
     * Exposed by getSizeA only while h5Url is null or empty.
     */
    @SerializedName("size_a")
    private String sizeA;
    /**
     * getSmalltext returns it formatted as a Spanned, and getRawSmallText returns the stored
     * string untouched.
     */
    @SerializedName("smalltext")
    private String smalltext;
    /**
     * getStartTimeString treats a value <= 0 as not yet scheduled. Any other value is converted
     * with CountdownUtil.toDate.
     */
    @SerializedName("start_time")
    public long startTime;
    @SerializedName("state")
    private String state;
    @SerializedName("subscribe_num")
    public int subscribeNum;
    @SerializedName("subscribe_welfare")
    private String subscribeWelfare;
    @SerializedName("subscribed")
    private int subscribed;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("support_cwk")
    private int supportCwk;
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("text1")
    private String text1;
    @SerializedName("text2")
    private String text2;
    @SerializedName("theme")
    private String theme;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("title")
    private String title;
    @SerializedName("titleimg")
    private String titleimg;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("titleurl")
    private String titleurl;
    @SerializedName("totaldown")
    private String totaldown;
    @SerializedName("trade_id")
    private String tradeId;
    /**
     * getTrueTime returns the raw value, and getTrueTimeFormat formats it with
     * CountdownUtil.DEFAULT_FORMAT.
     */
    @SerializedName("truetime")
    private long trueTime;
    /**
     * getTypeStr joins these entries with the sign entries. The getter returns a new empty list
     * when this is null.
     */
    @SerializedName("type")
    private List<String> type;
    @SerializedName("uc_dl")
    public int ucDl;
    @SerializedName("up_info")
    private JBeanGameDetail.UpBean upInfo;
    @SerializedName("update_content")
    private String updateContent;
    @SerializedName("use_gold_pay")
    private int useGoldPay;
    @SerializedName("version")
    private String version;
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("video")
    private VideoBean video;
    @SerializedName("video_thumb")
    private String videoThumb; // 视频缩略图
    @SerializedName("video_type")
    private int videoType; // 视频类型
    @SerializedName("video_url")
    private String videoUrl; // 视频地址
    /**
     * Filled from JSON, then overwritten by setRecommendGameAndViewType (5),
     * setHotActivityAndViewType (6), setTabActionAndViewType (3), setGridActionAndViewType (4),
     * setRecentDlAndViewType (7) and setToutiao (15). The last of these called decides the value.
     */
    @SerializedName("view_type")
    private int viewType;
    @SerializedName("vip_content")
    private String vipContent;
    @SerializedName("vip_price")
    private List<BeanVipPrice> vipPrice;
    @SerializedName("xh_id")
    private String xhId; // 绑定的小号id

    /**
     * Stored untrimmed. getYxftitle trims it on every read.
     */
    @SerializedName("yxftitle")
    private String yxftitle; // 折扣标题

    @SerializedName("app_md5")
    private String appMd5;

    @SerializedName("app_id")
    private int appId;

    // 自定义类型
    private boolean isRecommendGame;    // 是否为推荐游戏
    /**
     * Set only through setHotActivityAndViewType, which also makes viewType 6.
     */
    private List<BeanAction> hotActivity; // 热门活动
    /**
     * Set only through setRecentDlAndViewType, which also makes viewType 7.
     */
    private List<BeanRecentDl> recentDl; // 最新下载
    /**
     * Unlike its neighbours, setZhuanti stores this list without touching viewType.
     */
    private List<BeanZhuanti.InfoBean> zhuanti; // 专题游戏
    /**
     * setToutiao stores this list and also makes viewType 15, even though its name does not say
     * so.
     */
    private List<BeanToutiao> toutiao; // 头条
    /**
     * Set only through setGridActionAndViewType, which also makes viewType 4.
     */
    private List<BeanAction> gridAction; // 宫格入口
    /**
     * Local selection flag with no JSON key annotation. Only setSelect changes it.
     */
    private boolean isSelect; // 是否被选择

    /**
     * Builds a new Spanned from the raw activity string on each call. What it returns for null
     * depends on SpeedFormatter.
     */
    public Spanned getActivity() {
        return SpeedFormatter.format(activity);
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public int getAddGold() {
        return addGold;
    }

    public void setAddGold(int addGold) {
        this.addGold = addGold;
    }

    public int getAddSandbox() {
        return addSandbox;
    }

    public void setAddSandbox(int addSandbox) {
        this.addSandbox = addSandbox;
    }

    public List<AppTagBean> getAppTag() {
        return appTag;
    }

    public void setAppTag(List<AppTagBean> appTag) {
        this.appTag = appTag;
    }

    public String getApply_url() {
        return apply_url;
    }

    public void setApply_url(String apply_url) {
        this.apply_url = apply_url;
    }

    public BeanZhuanti getBeanZhuanti() {
        return beanZhuanti;
    }

    public void setBeanZhuanti(BeanZhuanti beanZhuanti) {
        this.beanZhuanti = beanZhuanti;
    }

    public boolean isCanRebate() {
        return canRebate;
    }

    public void setCanRebate(boolean canRebate) {
        this.canRebate = canRebate;
    }

    public boolean isCanSpeedup() {
        return canSpeedup;
    }

    public void setCanSpeedup(boolean canSpeedup) {
        this.canSpeedup = canSpeedup;
    }

    public String getCardContent() {
        return cardContent;
    }

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public List<BeanCard> getCardList() {
        return cardList == null ? new ArrayList<>() : cardList;
    }

    public void setCardList(List<BeanCard> cardList) {
        this.cardList = cardList;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    /**
     * Maps null to "" so callers can use the result without a null check. An empty string from
     * JSON passes through unchanged.
     */
    public String getCharacteristic() {
        return characteristic == null ? "" : characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public int getCmtSum() {
        return cmtSum;
    }

    public void setCmtSum(int cmtSum) {
        this.cmtSum = cmtSum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public BeanCouponGame getCouponGame() {
        return couponGame;
    }

    public void setCouponGame(BeanCouponGame couponGame) {
        this.couponGame = couponGame;
    }

    public List<BeanCoupon> getCouponList() {
        return couponList == null ? new ArrayList<>() : couponList;
    }

    public void setCouponList(List<BeanCoupon> couponList) {
        this.couponList = couponList;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getCouponTotal() {
        return couponTotal;
    }

    public void setCouponTotal(int couponTotal) {
        this.couponTotal = couponTotal;
    }

    public int getDisXhTrade() {
        return disXhTrade;
    }

    public void setDisXhTrade(int disXhTrade) {
        this.disXhTrade = disXhTrade;
    }

    /**
     * A first-pay discount takes precedence, and the plain pay rebate is the fallback. With
     * classid "107", firstPayRebate 0 and payRebate 85, getFirstDiscount returns null, so the
     * result is 85 / 10.0f = "8.5折". payRebate 100 yields "" and payRebate 0 yields null, so
     * callers must tell null apart from "".
     */
    public String getDiscount() {
        if (!"107".equals(classid)) { // 如果不是手游礼包，则返回空
            return null;
        }

        String discount = getFirstDiscount();
        if (discount != null) {
            return discount;
        }
        // The local copy shadows the field of the same name, and the rest of the method reads only
        // the local.
        int payRebate = this.payRebate;
        if (payRebate == 0) {
            return null;
        }

        // An empty string here, rather than null, tells callers there is a rebate but no discount
        // text to show.
        if (payRebate == 100) { // 返利为100时不显示折扣
            return "";
        } else {
            // Float division keeps one decimal in the text: 80 gives "8.0折" and 85 gives "8.5折".
            return payRebate / 10.0f + "折";
        }
    }

    public void setDlConfig(int dlConfig) {
        this.dlConfig = dlConfig;
    }

    public int getDlConfig() {
        return dlConfig;
    }

    public String getDownA() {
        return downA;
    }

    public void setDownA(String downA) {
        this.downA = downA;
    }

    public List<AppTagBean> getExtraTag() {
        return extraTag;
    }

    public void setExtraTag(List<AppTagBean> extraTag) {
        this.extraTag = extraTag;
    }

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getFeatures() {
        return features == null ? "" : features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    /**
     * Reads only firstPayRebate. For example, classid "107" with firstPayRebate 65 gives 65 /
     * 10.0f = "6.5折".
     */
    public String getFirstDiscount() {
        if (!"107".equals(classid)) { // 如果不是手游礼包，则返回null
            return null;
        }

        int firstPayRebate = this.firstPayRebate; // 获取首充返利
        // Both 0 and 100 give null here, whereas getDiscount maps a payRebate of 100 to "". That
        // difference lets getDiscount fall through to payRebate when first-pay is 100.
        if (firstPayRebate == 0 || firstPayRebate == 100) { // 如果首充返利是100或0，则返回空，不再显示。
            return null;
        } else {
            return firstPayRebate / 10.0f + "折";
        }
    }

    public int getFirstPayRebate() {
        return firstPayRebate;
    }

    public void setFirstPayRebate(int firstPayRebate) {
        this.firstPayRebate = firstPayRebate;
    }

    public String getFirstPlayIcon() {
        return firstPlayIcon;
    }

    public void setFirstPlayIcon(String firstPlayIcon) {
        this.firstPlayIcon = firstPlayIcon;
    }

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public String getGameTag() {
        return gameTag;
    }

    public void setGameTag(String gameTag) {
        this.gameTag = gameTag;
    }

    public String getGmUrl() {
        return gmUrl;
    }

    public void setGmUrl(String gmUrl) {
        this.gmUrl = gmUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public String getHeaderTag() {
        return headerTag;
    }

    public void setHeaderTag(String headerTag) {
        this.headerTag = headerTag;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getIconTag() {
        return iconTag;
    }

    public void setIconTag(String iconTag) {
        this.iconTag = iconTag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * The setter drops the "is" prefix, so a property-style caller finds it as setFavorite.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public int getIsSandboxOpen() {
        return isSandboxOpen;
    }

    public void setIsSandboxOpen(int isSandboxOpen) {
        this.isSandboxOpen = isSandboxOpen;
    }


    public boolean isSubsidy() {
        return isSubsidy;
    }

    /**
     * Follows the same naming as setFavorite: the "is" prefix is dropped from the field name.
     */
    public void setSubsidy(boolean subsidy) {
        isSubsidy = subsidy;
    }

    public String getKefuQq() {
        return kefuQq;
    }

    public void setKefuQq(String kefuQq) {
        this.kefuQq = kefuQq;
    }

    public String getKefuQqUrl() {
        return kefuQqUrl;
    }

    public void setKefuQqUrl(String kefuQqUrl) {
        this.kefuQqUrl = kefuQqUrl;
    }

    public String getLicenseMd5() {
        return licenseMd5;
    }

    public void setLicenseMd5(String licenseMd5) {
        this.licenseMd5 = licenseMd5;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getModGameStatement() {
        return modGameStatement;
    }

    public void setModGameStatement(String modGameStatement) {
        this.modGameStatement = modGameStatement;
    }

    /**
     * Maps null to "" for callers that concatenate or measure the result.
     */
    public String getModUpName() {
        return modUpName == null ? "" : modUpName;
    }

    public void setModUpName(String modUpName) {
        this.modUpName = modUpName;
    }

    public MorepicBean getMorepic() {
        return morepic;
    }

    public void setMorepic(MorepicBean morepic) {
        this.morepic = morepic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AppCateBean> getNewCateList() {
        // Returns a new empty list when the field is null, and that list is not stored.
        return newCateList == null ? new ArrayList<>() : newCateList;
    }

    public void setNewCateList(List<AppCateBean> newCateList) {
        this.newCateList = newCateList;
    }

    public List<List<BeanNews>> getNewsGroups() {
        return newsGroups;
    }

    public void setNewsGroups(List<List<BeanNews>> newsGroups) {
        this.newsGroups = newsGroups;
    }

    /**
     * Returns the same raw value as getNewstimeLong.
     */
    public long getNewsTimeStamp() {
        return newstime;
    }

    /**
     * Includes the weekday by delegating to getNewsTimeString(true).
     */
    public String getNewsTimeString() {
        return getNewsTimeString(true);
    }

    /**
     * Formats through SpeedFormatter.format on each call, and no raw getter exists for newstext.
     */
    public Spanned getNewstext() {
        return SpeedFormatter.format(newstext);
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    /**
     * Returns a formatted string even though setNewstime takes a long. Gson fills the field
     * directly, so this asymmetry does not affect parsing.
     */
    public String getNewstime() {
        return CountdownUtil.formatTime(newstime, CountdownUtil.DEFAULT_FORMAT);
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public long getNewstimeLong() {
        return newstime;
    }

    public List<BeanNotice> getNotices() {
        return notices;
    }

    public void setNotices(List<BeanNotice> notices) {
        this.notices = notices;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPayRebate() {
        return payRebate;
    }

    public void setPayRebate(int payRebate) {
        this.payRebate = payRebate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public void setPrivacy_url(String privacy_url) {
        this.privacy_url = privacy_url;
    }

    public String getQqQun() {
        return qqQun;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    public AppTagBean getRankingTag() {
        return rankingTag;
    }

    public void setRankingTag(AppTagBean rankingTag) {
        this.rankingTag = rankingTag;
    }

    public BeanRating getRating() {
        return rating;
    }

    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    /**
     * Ignores firstPayRebate entirely. With classid "107", 100 gives "10折", 90 gives "9.0折" and 0
     * gives null.
     */
    public String getRawDiscount() {
        if (!"107".equals(classid)) { // 如果不是手游礼包，则返回null
            return null;
        }

        int payRebate = this.payRebate;
        if (payRebate == 0) {
            return null;
        }

        if (payRebate == 100) { // 如果返利是100，则要显示为10折
            return "10折";
        } else {
            return payRebate / 10.0f + "折";
        }
    }

    public String getRawSmallText() {
        return smalltext;
    }

    public String getRebateMax() {
        return rebateMax;
    }

    public void setRebateMax(String rebateMax) {
        this.rebateMax = rebateMax;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public int getServerCount() {
        return serverCount;
    }

    public void setServerCount(int serverCount) {
        this.serverCount = serverCount;
    }

    /**
     * Maps null to "" so callers can use the result without a null check.
     */
    public String getServiceDate() {
        return serviceDate == null ? "" : serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Returns a new empty list when the field is null, and that list is not stored.
     */
    public List<String> getSign() {
        return sign == null ? new ArrayList<>() : sign;
    }

    public void setSign(List<String> sign) {
        this.sign = sign;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the size is shown only when no h5Url is
     * set.
     */
    public String getSizeA() {
        if (TextUtils.isEmpty(h5Url)) {
            return sizeA;
        }
        return "";
    }

    public void setSizeA(String sizeA) {
        this.sizeA = sizeA;
    }

    /**
     * Formats through SpeedFormatter.format on each call, while getRawSmallText returns the stored
     * string.
     */
    public Spanned getSmalltext() {
        return SpeedFormatter.format(smalltext);
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getSubscribeNum() {
        return subscribeNum;
    }

    public void setSubscribeNum(int subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    /**
     * Formats the stored text through SpeedFormatter.format on each call.
     */
    public Spanned getSubscribeWelfare() {
        return SpeedFormatter.format(subscribeWelfare);
    }

    public void setSubscribeWelfare(String subscribeWelfare) {
        this.subscribeWelfare = subscribeWelfare;
    }

    public int getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(int subscribed) {
        this.subscribed = subscribed;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getSupportCwk() {
        return supportCwk;
    }

    public void setSupportCwk(int supportCwk) {
        this.supportCwk = supportCwk;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getTitleurl() {
        return titleurl;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

    public String getTotaldown() {
        return totaldown;
    }

    public void setTotaldown(String totaldown) {
        this.totaldown = totaldown;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public long getTrueTime() {
        return trueTime;
    }

    public void setTrueTime(long trueTime) {
        this.trueTime = trueTime;
    }

    /**
     * Formats trueTime with CountdownUtil.DEFAULT_FORMAT, while getTrueTime returns the raw long.
     */
    public String getTrueTimeFormat() {
        return CountdownUtil.formatTime(trueTime, CountdownUtil.DEFAULT_FORMAT);
    }

    public List<String> getType() {
        // Returns a new empty list when the field is null, which getTypeStr relies on to build its
        // copy.
        return type == null ? new ArrayList<>() : type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    /**
     * Joins at most limitCount entries with " | ". For example, type ["A","B"], sign ["C"] and
     * limitCount 2 give "A | B", while limitCount 5 gives "A | B | C". A limitCount of 0 or below
     * gives "".
     */
    public String getTypeStr(int limitCount) {
        // 复制一份，避免把标记追加到类型字段本身
        List<String> typeList = new ArrayList<>(getType());
        // Type entries come first, so when the limit cuts the list short, sign entries are the
        // first to be dropped.
        typeList.addAll(getSign());

        StringBuilder sb = new StringBuilder();
        int count = typeList.size();
        // Caps count at limitCount. A negative limit leaves count negative, so the loop does not
        // run.
        count = count <= limitCount ? count : limitCount;
        for (int i = 0; i < count; i++) {
            // The separator is written only between items, so no leading or trailing " | "
            // appears.
            if (i != 0) {
                sb.append(" | ");
            }
            sb.append(typeList.get(i));
        }
        return sb.toString();
    }

    public JBeanGameDetail.UpBean getUpInfo() {
        return upInfo;
    }

    public void setUpInfo(JBeanGameDetail.UpBean upInfo) {
        this.upInfo = upInfo;
    }

    /**
     * Formats through SpeedFormatter.format on each call.
     */
    public Spanned getUpdateContent() {
        return SpeedFormatter.format(updateContent);
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public int getUseGoldPay() {
        return useGoldPay;
    }

    public void setUseGoldPay(int useGoldPay) {
        this.useGoldPay = useGoldPay;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * 返回该游戏的界面类型
     */
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getVipContent() {
        return vipContent;
    }

    public void setVipContent(String vipContent) {
        this.vipContent = vipContent;
    }

    public List<BeanVipPrice> getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(List<BeanVipPrice> vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getXhId() {
        return xhId;
    }

    public void setXhId(String xhId) {
        this.xhId = xhId;
    }

    /**
     * Null stays null, and whitespace-only text becomes "" after trimming.
     */
    public String getYxftitle() {
        return yxftitle == null ? null : yxftitle.trim();
    }

    public void setYxftitle(String yxftitle) {
        this.yxftitle = yxftitle;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public String getAppMd5() {
        return appMd5;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isRecommendGame() {
        return isRecommendGame;
    }

    /**
     * Sets viewType to 5 even when recommendGame is false. Passing false therefore still changes
     * viewType.
     */
    public void setRecommendGameAndViewType(boolean recommendGame) {
        setViewType(5);
        isRecommendGame = recommendGame;
    }

    public boolean isTuijian() {
        return isTuijian;
    }

    public void setTuijian(boolean tuijian) {
        isTuijian = tuijian;
    }

    /**
     * True only when classid is exactly "115" or "41". A null classid gives false because equals
     * is called on the literal.
     */
    public boolean isNormal() {
        return "115".equals(classid) || "41".equals(classid);
    }

    public List<BeanAction> getHotActivity() {
        return hotActivity;
    }

    /**
     * Sets viewType to 6 before storing the list. A null list still sets the view type.
     */
    public void setHotActivityAndViewType(List<BeanAction> hotActivity) {
        setViewType(6);
        this.hotActivity = hotActivity;
    }

    public List<BeanAction> getTabAction() {
        return tabAction;
    }

    /**
     * Sets viewType to 3 before storing the list.
     */
    public void setTabActionAndViewType(List<BeanAction> tabAction) {
        setViewType(3);
        this.tabAction = tabAction;
    }

    public List<BeanAction> getGridAction() {
        return gridAction;
    }

    /**
     * Sets viewType to 4 before storing the list.
     */
    public void setGridActionAndViewType(List<BeanAction> gridAction) {
        setViewType(4);
        this.gridAction = gridAction;
    }

    public List<BeanRecentDl> getRecentDl() {
        return recentDl;
    }

    /**
     * Sets viewType to 7 before storing the list.
     */
    public void setRecentDlAndViewType(List<BeanRecentDl> recentDl) {
        setViewType(7);
        this.recentDl = recentDl;
    }

    public List<BeanZhuanti.InfoBean> getZhuanti() {
        return zhuanti;
    }

    /**
     * Stores the list only. viewType keeps whatever value it had.
     */
    public void setZhuanti(List<BeanZhuanti.InfoBean> zhuanti) {
        this.zhuanti = zhuanti;
    }

    public List<BeanToutiao> getToutiao() {
        return toutiao;
    }

    /**
     * Sets viewType to 15 as well as storing the list.
     */
    public void setToutiao(List<BeanToutiao> toutiao) {
        setViewType(15);
        this.toutiao = toutiao;
    }

    public int getUcDl() {
        return ucDl;
    }

    public void setUcDl(int ucDl) {
        this.ucDl = ucDl;
    }

    /**
     * Includes the weekday by delegating to getStartTimeString(true).
     */
    public String getStartTimeString() {
        return getStartTimeString(true);
    }

    /**
     * Builds an optional relative prefix, then month and day, then optionally the weekday. For
     * example, a start time falling today gives "今天 3月5日 星期二", and the same date with
     * isContainWeek false gives "今天 3月5日 " with a trailing space.
     */
    public String getStartTimeString(boolean isContainWeek) {
        // Zero or negative means no scheduled time, so a fixed label is returned before any
        // Calendar work.
        if (startTime <= 0)
            return "即将发布";

        // Takes the current time and default time zone as the reference for "today".
        Calendar calendarToday = Calendar.getInstance();
        Calendar calendarTartTime = Calendar.getInstance();
        // CountdownUtil.toDate decides how the stored long is interpreted, and every later field
        // is read from this Calendar.
        calendarTartTime.setTime(CountdownUtil.toDate(startTime));

        StringBuilder builder = new StringBuilder();

        // Only dates in the current calendar year get a relative prefix. A start one day away but
        // across a year boundary gets just the month and day.
        if (calendarTartTime.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR)) {
            // A positive difference means the date is in the past. For example, today at day 100
            // and start at day 99 gives 1, which means yesterday, and a start at day 101 gives -1,
            // which means tomorrow. Any other difference adds no prefix.
            int diffToday = calendarToday.get(Calendar.DAY_OF_YEAR) - calendarTartTime.get(Calendar.DAY_OF_YEAR);
            if (diffToday == 1) {
                builder.append("昨天 ");
            } else if (diffToday == 0) {
                builder.append("今天 ");
            } else if (diffToday == -1) {
                builder.append("明天 ");
            }
        }
        // Calendar.MONTH is zero-based, hence the +1. DATE is the day of the month.
        builder.append((calendarTartTime.get(Calendar.MONTH) + 1)).append("月")
                .append(calendarTartTime.get(Calendar.DATE)).append("日 ");

        if (isContainWeek) {
            final String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives indexes 0
            // to 6 in weekDays.
            int week = calendarTartTime.get(Calendar.DAY_OF_WEEK) - 1;
            builder.append(weekDays[week]);
        }
        return builder.toString();
    }

    /**
     * Follows the same steps as getStartTimeString but reads newstime, and returns "" rather than
     * a label when the value is <= 0.
     */
    public String getNewsTimeString(boolean isContainWeek) {
        if (newstime <= 0)
            return "";

        Calendar calendarToday = Calendar.getInstance();
        Calendar calendarTartTime = Calendar.getInstance();
        calendarTartTime.setTime(CountdownUtil.toDate(newstime));

        StringBuilder builder = new StringBuilder();
        // The relative prefix applies only within the current calendar year, as in
        // getStartTimeString.
        if (calendarTartTime.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR)) {
            int diffToday = calendarToday.get(Calendar.DAY_OF_YEAR) - calendarTartTime.get(Calendar.DAY_OF_YEAR);
            if (diffToday == 1) {
                builder.append("昨天 ");
            } else if (diffToday == 0) {
                builder.append("今天 ");
            } else if (diffToday == -1) {
                builder.append("明天 ");
            }
        }
        // Zero-based MONTH plus 1, followed by the day of the month and a trailing space.
        builder.append((calendarTartTime.get(Calendar.MONTH) + 1)).append("月")
                .append(calendarTartTime.get(Calendar.DATE)).append("日 ");

        if (isContainWeek) {
            final String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            // Maps DAY_OF_WEEK values 1 to 7 onto indexes 0 to 6, with Sunday first.
            int week = calendarTartTime.get(Calendar.DAY_OF_WEEK) - 1;
            builder.append(weekDays[week]);
        }
        return builder.toString();
    }

    /**
     * Tag entry used by appTag, extraTag and rankingTag. Its string getters return null when the
     * key was absent.
     */
    public static class AppTagBean implements Serializable {
        @SerializedName("color")
        private String color;
        @SerializedName("icon")
        private String icon;
        @SerializedName("name")
        private String name;
        @SerializedName("ranking_type")
        private String rankingType;
        @SerializedName("type")
        private String type;

        private boolean isRanking;  // 是否为排行榜样式，自定义属性，不需要从服务器获取

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRankingType() {
            return rankingType;
        }

        public void setRankingType(String rankingType) {
            this.rankingType = rankingType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isRanking() {
            return isRanking;
        }

        public void setRanking(boolean ranking) {
            isRanking = ranking;
        }
    }

    /**
     * Two lists of image strings under the big and small keys. Either getter may return null when
     * its key was missing.
     */
    public static class MorepicBean implements Serializable {

        @SerializedName("big")
        private List<String> big;
        @SerializedName("small")
        private List<String> small;

        public List<String> getBig() {
            return big;
        }

        public void setBig(List<String> big) {
            this.big = big;
        }

        public List<String> getSmall() {
            return small;
        }

        public void setSmall(List<String> small) {
            this.small = small;
        }
    }

    /**
     * Nested video object from the video key, held apart from the flat videoUrl, videoThumb and
     * videoType fields on the outer class.
     */
    public static class VideoBean implements Serializable {

        @SerializedName("thumb")
        private String thumb;
        @SerializedName("title")
        private String title;
        @SerializedName("url")
        private String url;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One entry of the vip_price list. All three values stay strings exactly as received.
     */
    public static class BeanVipPrice implements Serializable {

        @SerializedName("level_title")
        private String levelTitle;
        @SerializedName("recharge")
        private String recharge;
        @SerializedName("separator")
        private String separator;

        public String getLevelTitle() {
            return levelTitle;
        }

        public void setLevelTitle(String levelTitle) {
            this.levelTitle = levelTitle;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getSeparator() {
            return separator;
        }

        public void setSeparator(String separator) {
            this.separator = separator;
        }
    }

    /**
     * Entry of new_cate_list. Unlike the other nested classes, its getters map null to "".
     */
    public static class AppCateBean implements Serializable {

        @SerializedName("img")
        private String img;
        @SerializedName("title")
        private String title;

        public String getImg() {
            return img == null ? "" : img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
