/*
 * Gson model of a sectioned listing: msg plus a list of DataBean sections. Each section has a view
 * type, an action code, a header and several optional lists of banners, categories, collections
 * and games. Every String and List getter returns an empty value instead of null. A maintainer can
 * iterate any section without null checks, but must use the setters to store changes.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanGameLibraryIndex implements Serializable {

    /**
     * No SerializedName here, so Gson matches the JSON keys msg and data by the field names;
     * renaming these fields would stop them being filled.
     */
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        // When data is null a fresh empty list is returned and not stored, so items added to it
        // are lost; use setData to attach a list.
        return data == null ? new ArrayList<>() : data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One section: viewType and actionCode are plain ints that stay 0 when absent, and the four
     * lists are all optional in the JSON.
     */
    public static class DataBean implements Serializable {
        @SerializedName("view_type")
        private int viewType;
        @SerializedName("action_code")
        private int actionCode;
        @SerializedName("header_title")
        private String headerTitle;
        @SerializedName("header_color")
        private String headerColor;
        @SerializedName("id")
        private String id;
        @SerializedName("banner_list")
        private List<JBeanIndexIndex.BannerBean> bannerList;
        @SerializedName("cate_list")
        private List<BeanGameCate> cateList;
        @SerializedName("heji_list")
        private List<BeanHomeCollect> hejiList;
        @SerializedName("game_list")
        private List<BeanGame> gameList;

        public int getActionCode() {
            return actionCode;
        }

        public List<JBeanIndexIndex.BannerBean> getBannerList() {
            // Like the other list getters in this class, a new empty list comes back on each call
            // while the field is null, so two calls may return different objects.
            return bannerList == null ? new ArrayList<>() : bannerList;
        }

        public List<BeanGameCate> getCateList() {
            return cateList == null ? new ArrayList<>() : cateList;
        }

        public List<BeanGame> getGameList() {
            return gameList == null ? new ArrayList<>() : gameList;
        }

        public String getHeaderColor() {
            // Empty string instead of null when header_color is missing; no format check is made
            // on the value.
            return headerColor == null ? "" : headerColor;
        }

        public String getHeaderTitle() {
            return headerTitle == null ? "" : headerTitle;
        }

        public List<BeanHomeCollect> getHejiList() {
            return hejiList == null ? new ArrayList<>() : hejiList;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public int getViewType() {
            return viewType;
        }

        public void setActionCode(int actionCode) {
            this.actionCode = actionCode;
        }

        public void setBannerList(List<JBeanIndexIndex.BannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        public void setCateList(List<BeanGameCate> cateList) {
            this.cateList = cateList;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setHeaderColor(String headerColor) {
            this.headerColor = headerColor;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public void setHejiList(List<BeanHomeCollect> hejiList) {
            this.hejiList = hejiList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

}
