/*
 * Parsed by Gson in three levels. The top holds a text, gold as a string, a daily URL and a list
 * of ListBean. Each ListBean holds a view type, start and end times kept as strings, and a list of
 * InfoBean. Each InfoBean describes one goods item with its id, name, status and counts. Only
 * viewType has a setter, so code can change it after parsing, while every other value stays as the
 * server sent it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of limit welfare as the server sends it.
 */
public class BeanLimitWelfare implements Serializable {
    @SerializedName("text")
    private String text;
    /**
     * Parsed as text, so arithmetic on it needs a conversion first.
     */
    @SerializedName("gold")
    private String gold;
    @SerializedName("daily_url")
    private String dailyUrl;
    @SerializedName("list")
    private List<BeanLimitWelfare.ListBean> list;

    public String getText() {
        return text;
    }

    public String getGold() {
        return gold;
    }

    public String getDailyUrl() {
        return dailyUrl;
    }

    public List<BeanLimitWelfare.ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("view_type")
        private int viewType;
        /**
         * Both times stay as the server's strings; nothing here parses them into dates.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("info")
        private List<BeanLimitWelfare.ListBean.InfoBean> info;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<BeanLimitWelfare.ListBean.InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean implements Serializable {
            @SerializedName("id")
            private int id;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("ex_status")
            private int exStatus;
            @SerializedName("max_ex_num")
            private int maxExNum;
            @SerializedName("use_gold_num")
            private int useGoldNum;
            /**
             * restNum and maxExNum are plain ints from the JSON, and this class neither relates
             * them nor checks their range.
             */
            @SerializedName("rest_num")
            private int restNum;

            public int getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getExStatus() {
                return exStatus;
            }

            public int getMaxExNum() {
                return maxExNum;
            }

            public int getUseGoldNum() {
                return useGoldNum;
            }

            public int getRestNum() {
                return restNum;
            }
        }
    }
}
