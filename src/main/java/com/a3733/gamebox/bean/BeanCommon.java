/*
 * Gson maps each JSON key named in a SerializedName onto its field, so a response holding only
 * some keys leaves the rest null, 0 or false, and callers must check the field they use. The
 * banner-shaped keys banner_list, activity_list and ad_banner_list all parse into
 * JBeanIndexIndex.BannerBean, and rebate and rebate_and_view_type both parse into BeanHomeRebate.
 * The setters let client code replace the view type, tab actions, category, footer list, rebate
 * list, extra id, text1, game and collect after parsing; the other fields keep what the server
 * sent.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.a3733.gamebox.bean.homepage.BeanHomeRebate;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of common as the server sends it.
 */
public class BeanCommon implements Serializable {
    /**
     * Only the key string in SerializedName decides what is read, so renaming a field here does
     * not change parsing.
     */
    @SerializedName("collect")
    private BeanHomeCollect collect;
    /**
     * tab_action and label_action share BeanAction as their element type.
     */
    @SerializedName("tab_action")
    private List<BeanAction> tabAction;
    /**
     * An int view type; setViewType or setCollectAndViewType can replace the value parsed from
     * view_type.
     */
    @SerializedName("view_type")
    private int viewType;
    @SerializedName("banner_list")
    private List<JBeanIndexIndex.BannerBean> bannerList;
    @SerializedName("header_title")
    private String headerTitle;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("game_list")
    private List<BeanGame> gameList;
    @SerializedName("collect_list")
    private List<BeanHomeCollect> collectList;
    @SerializedName("rebate")
    private List<BeanHomeRebate> rebate;
    /**
     * game_cate is a single object, unlike the list-valued keys around it.
     */
    @SerializedName("game_cate")
    private BeanHomeGameCate gameCate;
    @SerializedName("foot_list")
    private List<BeanHomeFoot> footList;
    @SerializedName("toutiao_list")
    private List<BeanToutiao> toutiaoList;
    @SerializedName("label_action")
    private List<BeanAction> labelAction;
    @SerializedName("activity_list")
    private List<JBeanIndexIndex.BannerBean> activityList;
    @SerializedName("rebate_and_view_type")
    private List<BeanHomeRebate> rebateAndViewType;
    @SerializedName("extra_id")
    private String extraId;
    @SerializedName("text1")
    private String text1;
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("header_color")
    private String headerColor;
    @SerializedName("ad_banner_list")
    private List<JBeanIndexIndex.BannerBean> adBannerList;
    /**
     * thumb and url are plain strings; scale and count below are ints that read 0 when absent.
     */
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("url")
    private String url;
    @SerializedName("scale")
    private int scale;
    @SerializedName("count")
    private int count;
    /**
     * Unlike the other fields, this one keeps its key's snake_case name, and its getter follows it
     * as getPlayer_spread_list.
     */
    @SerializedName("player_spread_list")
    private List<JBeanPlayerRecommendList.DataBean.DataList> player_spread_list;
    /**
     * Same element type as player_spread_list, read from the up_player_spread_list key.
     */
    @SerializedName("up_player_spread_list")
    private List<JBeanPlayerRecommendList.DataBean.DataList> upPlayerSpreadList;

    public BeanHomeCollect getCollect() {
        return collect;
    }

    public List<BeanAction> getTabAction() {
        return tabAction;
    }

    /**
     * The given list is stored as the field itself, not copied.
     */
    public void setTabAction(List<BeanAction> tabAction) {
        this.tabAction = tabAction;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public List<JBeanIndexIndex.BannerBean> getBannerList() {
        return bannerList;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public List<BeanHomeCollect> getCollectList() {
        return collectList;
    }

    public List<BeanHomeRebate> getRebate() {
        return rebate;
    }

    public BeanHomeGameCate getGameCate() {
        return gameCate;
    }

    public void setGameCate(BeanHomeGameCate gameCate) {
        this.gameCate = gameCate;
    }

    public List<BeanHomeFoot> getFootList() {
        return footList;
    }

    public void setFootList(List<BeanHomeFoot> footList) {
        this.footList = footList;
    }

    public List<BeanToutiao> getToutiaoList() {
        return toutiaoList;
    }

    public List<BeanAction> getLabelAction() {
        return labelAction;
    }

    public List<JBeanIndexIndex.BannerBean> getActivityList() {
        return activityList;
    }

    public List<BeanHomeRebate> getRebateAndViewType() {
        return rebateAndViewType;
    }

    public void setRebateAndViewType(List<BeanHomeRebate> rebateAndViewType) {
        this.rebateAndViewType = rebateAndViewType;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public List<JBeanIndexIndex.BannerBean> getAdBannerList() {
        return adBannerList;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public int getScale() {
        return scale;
    }

    public int getCount() {
        return count;
    }

    public List<JBeanPlayerRecommendList.DataBean.DataList> getPlayer_spread_list() {
        return player_spread_list;
    }

    public List<JBeanPlayerRecommendList.DataBean.DataList> getUpPlayerSpreadList() {
        return upPlayerSpreadList;
    }

    /**
     * Puts a collection in this entry and shows it as the given view type.
     */
    public void setCollectAndViewType(BeanHomeCollect collect, int viewType) {
        // collect and viewType are written in one call, whereas setViewType alone would leave
        // collect as it was.
        this.collect = collect;
        this.viewType = viewType;
    }
}
