/*
 * Gson target for a balance response: "data" becomes a DataBean with check-in state, coupon and
 * gold counts, the ptb amount and SVIP status. All getters return raw fields, so a response
 * without a key leaves numbers at 0, booleans false and ptb null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanBalance extends JBeanBase {

    /**
     * data : {"clocked_in":true,"coupon":1,"gold":0,"ptb":"0.00"}
     */

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * clocked_in : true //当天是否已签到
         * coupon : 1 //代金券数量
         * gold : 0 //金币数量
         * ptb : 0.00 //平台币数量
         */

        @SerializedName("clocked_in")
        private boolean clockedIn;
        @SerializedName("coupon")
        private int coupon;
        @SerializedName("gold")
        private int gold;
        /**
         * Kept as text, so a value such as "0.00" keeps its two decimal places for display; use it
         * as a number only after parsing.
         */
        @SerializedName("ptb")
        private String ptb;
        /**
         * is_svip : false
         * sviptime : 0
         */

        @SerializedName("is_svip")
        private boolean isSvip;
        /**
         * A long. When sviptime is absent it stays 0, the same value the sample above shows.
         */
        @SerializedName("sviptime")
        private long svipTime;

        public int getCoupon() {
            return coupon;
        }

        public int getGold() {
            return gold;
        }

        public String getPtb() {
            return ptb;
        }

        public long getSvipTime() {
            return svipTime;
        }

        public boolean isClockedIn() {
            return clockedIn;
        }

        public boolean isSvip() {
            return isSvip;
        }

        public void setClockedIn(boolean clockedIn) {
            this.clockedIn = clockedIn;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setPtb(String ptb) {
            this.ptb = ptb;
        }

        public void setSvip(boolean svip) {
            isSvip = svip;
        }

        public void setSvipTime(long svipTime) {
            this.svipTime = svipTime;
        }
    }
}
