/*
 * Parses a list under "data.list" together with three texts, text1 to text3. Each
 * XiaoHaoAllPlayerList entry carries a nickname, game name and icon, a numeric id and view type, a
 * title and subtitle, a BeanStatus, a need_game_area flag, a package name and a login time. Most
 * fields have setters, so a caller can change an entry in place after parsing. viewType, title,
 * subTitle and loginTime have no setters and stay as parsed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for xiao hao all player; data is null when the reply carries none.
 */
public class JBeanXiaoHaoAllPlayer extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoAllPlayer.DataBean data;

    public JBeanXiaoHaoAllPlayer.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Three separate texts kept side by side. A missing key gives null for that text only.
         */
        @SerializedName("text1")
        private String text1;
        @SerializedName("text2")
        private String text2;
        @SerializedName("text3")
        private String text3;
        @SerializedName("list")
        private List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> list;

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }

        public List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> getList() {
            return list;
        }

        public static class XiaoHaoAllPlayerList implements Serializable {
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("game_name")
            private String gameName;
            /**
             * Numeric id held as an int; a missing key gives 0.
             */
            @SerializedName("id")
            private int id;
            /**
             * Int view type; 0 when the key is missing.
             */
            @SerializedName("view_type")
            private int viewType;
            @SerializedName("game_icon")
            private String gameIcon;
            @SerializedName("title")
            private String title;
            @SerializedName("sub_title")
            private String subTitle;
            /**
             * Nested object parsed from status_info; null when absent.
             */
            @SerializedName("status_info")
            private BeanStatus statusInfo;
            /**
             * Boolean; a missing key reads false.
             */
            @SerializedName("need_game_area")
            private boolean needGameArea;
            /**
             * Package name string, exactly as sent.
             */
            @SerializedName("pkg_name")
            private String pkgName;
            /**
             * A long; the server decides the unit, and a missing key gives 0.
             */
            @SerializedName("login_time")
            private long loginTime;

            public String getNickname() {
                return nickname;
            }

            /**
             * Overwrites the parsed nickname on this entry only.
             */
            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public int getId() {
                return id;
            }

            /**
             * Replaces the id; nothing else in the entry depends on it here.
             */
            public void setId(int id) {
                this.id = id;
            }

            public int getViewType() {
                return viewType;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public BeanStatus getStatusInfo() {
                return statusInfo;
            }

            public void setStatusInfo(BeanStatus statusInfo) {
                this.statusInfo = statusInfo;
            }

            public boolean isNeedGameArea() {
                return needGameArea;
            }

            /**
             * Lets a caller flip the flag after parsing.
             */
            public void setNeedGameArea(boolean needGameArea) {
                this.needGameArea = needGameArea;
            }

            public String getPkgName() {
                return pkgName;
            }

            public void setPkgName(String pkgName) {
                this.pkgName = pkgName;
            }

            public long getLoginTime() {
                return loginTime;
            }
        }
    }
}
