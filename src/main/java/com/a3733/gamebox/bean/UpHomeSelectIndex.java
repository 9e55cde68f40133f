/*
 * Holds the home-page selection feed as Gson-mapped data. The outer object wraps a list of
 * DataBean sections. Each section carries one int viewType plus whichever optional payloads the
 * JSON supplied: banners, game and card lists, news, search words, update info, collections,
 * categories, zones or tab actions. Each field is bound to its JSON key by @SerializedName, so
 * renaming a Java field leaves parsing intact but editing an annotation does not. Getters for
 * lists and for some strings substitute an empty value when the field is null; the other getters
 * pass null through.
 */
package com.a3733.gamebox.bean;

import com.a3733.cwbgamebox.bean.BeanClassifyCate;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpHomeSelectIndex {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One section of the feed. Java serialization of an instance succeeds at runtime only if every
     * non-null referenced bean is Serializable as well.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored as a raw int with no validation; a missing key leaves 0.
         */
        @SerializedName("view_type")
        private int viewType;

        @SerializedName("banner")
        private List<JBeanIndexIndex.BannerBean> bannerList;
        /**
         * Maps the key extra_id; unlike getHeaderTitle or getId, its getter returns null when the
         * key is absent.
         */
        @SerializedName("extra_id")
        private String extractId;

        @SerializedName("header_title")
        private String headerTitle;
        @SerializedName("id")
        private String id;
        @SerializedName("note")
        private String note;
        @SerializedName("cate_id")
        private String cateId;
        @SerializedName("news")
        private BeanNews news;
        @SerializedName("list")
        private List<BeanNews> list;
        @SerializedName("header_color")
        private String headerColor;
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        @SerializedName("card_list")
        private List<BeanGame> cardList;
        @SerializedName("search_list")
        private List<String> searchList;
        /**
         * A primitive int, so a missing action_code reads as 0 rather than null.
         */
        @SerializedName("action_code")
        private int actionCode;

        @SerializedName("update_info")
        private JBeanUpdateCheck.DataBean updateInfo;
        @SerializedName("big_update_list")
        private List<BeanUpBigUpdate> bigUpdateList;
        @SerializedName("collect_list")
        private List<BeanHomeCollect> collectList;
        @SerializedName("cate_list")
        private List<BeanClassifyCate.Item> cateList;
        @SerializedName("txzq_list")
        private List<BeanGameSpecialZone> txzqList;
        @SerializedName("tab_action")
        private List<BeanAction> tabActionList;


        /**
         * Gson can use this no-arg constructor; every field starts null or 0 until parsing or
         * setters fill it.
         */
        public DataBean() {
        }

        /**
         * Builds a section in code without JSON, e.g. new DataBean(3, games) gives viewType 3 and
         * getGameList() returns games, while every other list getter returns a new empty list.
         */
        public DataBean(int viewType, List<BeanGame> gameList) {
            this.viewType = viewType;
            this.gameList = gameList;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getActionCode() {
            return actionCode;
        }

        public void setActionCode(int actionCode) {
            this.actionCode = actionCode;
        }

        public List<JBeanIndexIndex.BannerBean> getBannerList() {
            // A null field yields a new ArrayList on each call, so items added to that returned
            // list are lost; use setBannerList to store one. A parsed list is returned as the same
            // instance, so changes to it persist.
            return bannerList == null ? new ArrayList<>() : bannerList;
        }

        public void setBannerList(List<JBeanIndexIndex.BannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        public String getExtractId() {
            return extractId;
        }

        public void setExtractId(String extractId) {
            this.extractId = extractId;
        }

        public String getHeaderTitle() {
            // Null becomes "", so callers can test isEmpty() without a null check; a missing key
            // and an empty string look the same to them.
            return headerTitle == null ? "" : headerTitle;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNote() {
            return note == null ? "" : note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getCateId() {
            // Returns null when cate_id is absent, unlike the empty-string getters around it.
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public BeanNews getNews() {
            // A single news item, separate from the BeanNews list returned by getList; null when
            // absent.
            return news;
        }

        public void setNews(BeanNews news) {
            this.news = news;
        }

        public List<BeanNews> getList() {
            // Same null-to-new-list rule as getBannerList; the remaining list getters below follow
            // it too.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<BeanNews> list) {
            this.list = list;
        }

        public String getHeaderColor() {
            return headerColor == null ? "" : headerColor;
        }

        public void setHeaderColor(String headerColor) {
            this.headerColor = headerColor;
        }

        public List<BeanGame> getGameList() {
            return gameList == null ? new ArrayList<>() : gameList;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public List<BeanGame> getCardList() {
            return cardList == null ? new ArrayList<>() : cardList;
        }

        public void setCardList(List<BeanGame> cardList) {
            this.cardList = cardList;
        }

        public List<String> getSearchList() {
            return searchList == null ? new ArrayList<>() : searchList;
        }

        public void setSearchList(List<String> searchList) {
            this.searchList = searchList;
        }

        public JBeanUpdateCheck.DataBean getUpdateInfo() {
            // Returns null when the section carries no update_info.
            return updateInfo;
        }

        public void setUpdateInfo(JBeanUpdateCheck.DataBean updateInfo) {
            this.updateInfo = updateInfo;
        }

        public List<BeanUpBigUpdate> getBigUpdateList() {
            return bigUpdateList == null ? new ArrayList<>() : bigUpdateList;
        }

        public void setBigUpdateList(List<BeanUpBigUpdate> bigUpdateList) {
            this.bigUpdateList = bigUpdateList;
        }

        public List<BeanHomeCollect> getCollectList() {
            return collectList == null ? new ArrayList<>() : collectList;
        }

        public void setCollectList(List<BeanHomeCollect> collectList) {
            this.collectList = collectList;
        }

        public List<BeanClassifyCate.Item> getCateList() {
            return cateList == null ? new ArrayList<>() : cateList;
        }

        public void setCateList(List<BeanClassifyCate.Item> cateList) {
            this.cateList = cateList;
        }

        public List<BeanGameSpecialZone> getTxzqList() {
            return txzqList == null ? new ArrayList<>() : txzqList;
        }

        public void setTxzqList(List<BeanGameSpecialZone> txzqList) {
            this.txzqList = txzqList;
        }

        public List<BeanAction> getTabActionList() {
            return tabActionList == null ? new ArrayList<>() : tabActionList;
        }

        public void setTabActionList(List<BeanAction> tabActionList) {
            this.tabActionList = tabActionList;
        }
    }
}
