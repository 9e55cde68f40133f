/*
 * Holds the parsed daily clock-in reply. Gson fills a top-level "data" object and a "time" value.
 * The nested DataBean carries the streak counters, balances, display texts, the dates already
 * signed or made up, and a list of GoldBoxBean reward boxes. Every field is bound to its JSON key
 * through @SerializedName. A Java field can therefore be renamed without affecting parsing, but
 * changing an annotation string changes which key is read. Keys missing from the JSON leave fields
 * at null, 0 or false.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanClockIn extends JBeanBase {

    @SerializedName("data")
    private DataBean data;
    /** Server time in seconds, sent beside data. */
    @SerializedName("time")
    private long time;

    public DataBean getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("continuous_day")
        private int continuousDay;// 已连续签到天数
        @SerializedName("max_days")
        private int maxDays; // 连续天数
        @SerializedName("gold_num")
        private String goldNum;// 游戏币余额
        @SerializedName("update_msg")
        private String update_msg;
        @SerializedName("is_open_new_role")
        private boolean is_open_new_role;
        /**
         * The key here is camelCase "isSvip", unlike the snake_case keys around it. It must stay
         * spelled exactly this way to be read.
         */
        @SerializedName("isSvip")
        private boolean isSvip; // 是否svip
        @SerializedName("title")
        private String title;
        @SerializedName("watch_text")
        private String watchText;
        @SerializedName("watch_type")
        private int watchType;
        @SerializedName("surplus_repair_num")
        private int surplusRepairNum; //剩余补签次数
        @SerializedName("gold")
        private int gold; //签到游戏币数
        @SerializedName("text1")
        private String text1;
        @SerializedName("gold_box_list")
        private List<GoldBoxBean> goldBoxList;
        /**
         * Dates arrive as strings and are stored unparsed. This class does no parsing, ordering or
         * de-duplication of clockInDate or repairDate.
         */
        @SerializedName("clock_in_date")
        private List<String> clockInDate;
        @SerializedName("repair_date")
        private List<String> repairDate;

        /**
         * The list getters return the deserialized lists themselves, not copies. A null means the
         * key was missing, and changes made to a returned list alter this bean.
         */
        public List<String> getClockInDate() {
            return clockInDate;
        }

        public int getContinuousDay() {
            return continuousDay;
        }

        public int getGold() {
            return gold;
        }

        public List<GoldBoxBean> getGoldBoxList() {
            return goldBoxList;
        }

        public String getGoldNum() {
            return goldNum;
        }

        public int getMaxDays() {
            return maxDays;
        }

        public List<String> getRepairDate() {
            return repairDate;
        }

        public int getSurplusRepairNum() {
            return surplusRepairNum;
        }

        public String getText1() {
            return text1;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public String getWatchText() {
            return watchText;
        }

        public int getWatchType() {
            return watchType;
        }

        /**
         * Accessor names are taken literally from the underscore field names, so this one reads
         * isIs_open_new_role and the text one reads getUpdate_msg.
         */
        public boolean isIs_open_new_role() {
            return is_open_new_role;
        }

        public boolean isSvip() {
            return isSvip;
        }

        public void setClockInDate(List<String> clockInDate) {
            this.clockInDate = clockInDate;
        }

        public void setContinuousDay(int continuousDay) {
            this.continuousDay = continuousDay;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setGoldBoxList(List<GoldBoxBean> goldBoxList) {
            this.goldBoxList = goldBoxList;
        }

        public void setGoldNum(String goldNum) {
            this.goldNum = goldNum;
        }

        public void setIs_open_new_role(boolean is_open_new_role) {
            this.is_open_new_role = is_open_new_role;
        }

        public void setMaxDays(int maxDays) {
            this.maxDays = maxDays;
        }

        public void setRepairDate(List<String> repairDate) {
            this.repairDate = repairDate;
        }

        public void setSurplusRepairNum(int surplusRepairNum) {
            this.surplusRepairNum = surplusRepairNum;
        }

        public void setSvip(boolean svip) {
            isSvip = svip;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        public void setWatchText(String watchText) {
            this.watchText = watchText;
        }

        public void setWatchType(int watchType) {
            this.watchType = watchType;
        }

        /**
         * One reward box from "gold_box_list". Here need_share is an int, while
         * JBeanClockInHelpOrGold reads a "need_share" key as a boolean; the two classes are mapped
         * independently. The meaning of the state codes is not defined in this class.
         */
        public static class GoldBoxBean {

            @SerializedName("gold")
            private int gold;
            @SerializedName("need_share")
            private int need_share;
            @SerializedName("box_num")
            private int boxNum;
            @SerializedName("state")
            private int state;

            public int getBoxNum() {
                return boxNum;
            }

            public int getGold() {
                return gold;
            }

            public int getNeed_share() {
                return need_share;
            }

            public int getState() {
                return state;
            }

            public void setBoxNum(int boxNum) {
                this.boxNum = boxNum;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }

            public void setNeed_share(int need_share) {
                this.need_share = need_share;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
