/*
 * Gson target for a response whose "data" object carries a list of XiaohaoBean entries. Each entry
 * has an id, nickname, pay sum, platform list, day count and a nested StatusInfo. Every getter
 * returns the parsed value as is, so absent strings, lists and objects come back null and absent
 * numbers as 0.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanAccountSaleChooseXiaohaoList extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the code, color and text as three separate fields; nothing here ties a code to a
     * color, so each is read straight from the response.
     */
    public static class StatusInfo implements Serializable {//账号状态的解释
        @SerializedName("code")
        private int code;
        @SerializedName("color")
        private String color;
        @SerializedName("str")
        private String str;

        public int getCode() {
            return code;
        }

        public String getColor() {
            return color;
        }

        public String getStr() {
            return str;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }

    /**
     * Java serialization of this bean also writes statusInfo and every element of platforms, so
     * those objects must be serializable as well, or writeObject throws NotSerializableException.
     */
    public static class XiaohaoBean implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("nickname")
        private String nickname;
        /**
         * paySum is kept as the string sent, so any arithmetic or comparison on it needs parsing
         * first.
         */
        @SerializedName("paySum")
        private String paySum;
        @SerializedName("platforms")
        private List<BeanPlatform> platforms;
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("xh_days")
        private int xhDays;
        @SerializedName("xh_id")
        private String xhId;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPaySum() {
            return paySum;
        }

        public List<BeanPlatform> getPlatforms() {
            return platforms;
        }

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public int getXhDays() {
            return xhDays;
        }

        public String getXhId() {
            return xhId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPaySum(String paySum) {
            this.paySum = paySum;
        }

        public void setPlatforms(List<BeanPlatform> platforms) {
            this.platforms = platforms;
        }

        public void setStatusInfo(StatusInfo statusInfo) {
            this.statusInfo = statusInfo;
        }

        public void setXhDays(int xhDays) {
            this.xhDays = xhDays;
        }

        public void setXhId(String xhId) {
            this.xhId = xhId;
        }
    }

    public static class DataBean {
        /**
         * Package-private and without a default, so getList returns null when the response has no
         * list.
         */
        @SerializedName("list")
        List<XiaohaoBean> list;

        public List<XiaohaoBean> getList() {
            return list;
        }

        public void setList(List<XiaohaoBean> list) {
            this.list = list;
        }
    }
}
