/*
 * Serializable Gson model wrapping one DataBean. That DataBean holds a nowTime number and a top
 * banner with text and icon. It also holds a list of OrderBean entries with title and orderType,
 * two separate game lists, list and game_list, and a collection list. The inner list and String
 * getters return empty values on null, but getData and getTop can still return null, so only those
 * two need null checks.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanGameList implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored as received from now_time; nothing here converts it or compares it with other
         * times.
         */
        @SerializedName("now_time")
        private long nowTime;
        @SerializedName("top")
        private TopBean top;
        @SerializedName("order")
        private List<OrderBean> order;
        @SerializedName("list")
        private List<BeanGame> list;
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        @SerializedName("collect_list")
        private List<BeanHomeCollect> collectList;

        public List<BeanHomeCollect> getCollectList() {
            // Empty list when the key is missing, newly created on each call and not stored, so
            // additions only persist through the setter.
            return collectList == null ? new ArrayList<>() : collectList;
        }

        public List<BeanGame> getGameList() {
            return gameList == null ? new ArrayList<>() : gameList;
        }

        /**
         * Fed from the JSON key list, separate from gameList, which reads game_list; the two are
         * never merged here.
         */
        public List<BeanGame> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public long getNowTime() {
            return nowTime;
        }

        public List<OrderBean> getOrder() {
            return order == null ? new ArrayList<>() : order;
        }

        /**
         * No fallback: returns null when top is absent, unlike the list getters beside it.
         */
        public TopBean getTop() {
            return top;
        }

        public void setCollectList(List<BeanHomeCollect> collectList) {
            this.collectList = collectList;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setList(List<BeanGame> list) {
            this.list = list;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        public void setTop(TopBean top) {
            this.top = top;
        }
    }

    public static class TopBean implements Serializable {
        @SerializedName("text")
        private String text;
        @SerializedName("icon")
        private String icon;

        public String getIcon() {
            // Empty string rather than null for a missing icon or text, so both can go straight
            // into views.
            return icon == null ? "" : icon;
        }

        public String getText() {
            return text == null ? "" : text;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One order entry: a display title, which defaults to empty, and an int orderType that stays 0
     * when order_type is absent.
     */
    public static class OrderBean implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("order_type")
        private int orderType;

        public int getOrderType() {
            return orderType;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
