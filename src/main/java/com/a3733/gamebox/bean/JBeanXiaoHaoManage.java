/*
 * Parses a managed-account list under "data.list". Each XiaoHaoManageBean combines game facts
 * (title, titlepic, game name, icon, app id, h5 flag) with account facts (nickname, main title,
 * subtitle, sell status as both int and string, create time, pay sum, status, xh_count, recycle
 * status). Only nickname has a setter; everything else keeps the parsed value.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for xiao hao manage; data is null when the reply carries none.
 */
public class JBeanXiaoHaoManage extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<XiaoHaoManageBean> list;

        public List<XiaoHaoManageBean> getList() {
            return list;
        }

        public static class XiaoHaoManageBean implements Serializable {
            @SerializedName("id")
            private String id;
            @SerializedName("titlepic")
            private String titlepic;
            @SerializedName("title")
            private String title;
            @SerializedName("nickname")
            private String nickname;
            /**
             * Boolean; false when the key is absent.
             */
            @SerializedName("need_game_area")
            private boolean needGameArea;
            @SerializedName("game_name")
            private String gameName;
            @SerializedName("app_id")
            private String appId;
            @SerializedName("main_title")
            private String mainTitle;
            @SerializedName("subtitle")
            private String subtitle;
            /**
             * sell_status_str and sell_status are two separate keys. Nothing here links them, so
             * each reflects only its own key.
             */
            @SerializedName("sell_status_str")
            private String sellStatusStr;
            @SerializedName("sell_status")
            private int sellStatus;
            /**
             * A long; 0 when absent.
             */
            @SerializedName("create_time")
            private long createTime;
            /**
             * The pay sum is kept as text, exactly as sent.
             */
            @SerializedName("pay_sum")
            private String paySum;
            @SerializedName("status")
            private int status;
            @SerializedName("game_icon")
            private String gameIcon;
            @SerializedName("xh_count")
            private String xhCount;
            /**
             * An int, so a missing key reads 0.
             */
            @SerializedName("recycle_status")
            private int recycleStatus;
            /**
             * Boolean from the key h5; false when missing.
             */
            @SerializedName("h5")
            private boolean h5;

            public String getId() {
                return id;
            }

            public String getTitlepic() {
                return titlepic;
            }

            public String getTitle() {
                return title;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * Overwrites only the nickname, leaving the other parsed fields unchanged.
             */
            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public boolean isNeedGameArea() {
                return needGameArea;
            }

            public String getGameName() {
                return gameName;
            }

            public String getAppId() {
                return appId;
            }

            public String getMainTitle() {
                return mainTitle;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getSellStatusStr() {
                return sellStatusStr;
            }

            public int getSellStatus() {
                return sellStatus;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getPaySum() {
                return paySum;
            }

            public int getStatus() {
                return status;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getXhCount() {
                return xhCount;
            }

            public int getRecycleStatus() {
                return recycleStatus;
            }

            public boolean isH5() {
                return h5;
            }
        }
    }
}
