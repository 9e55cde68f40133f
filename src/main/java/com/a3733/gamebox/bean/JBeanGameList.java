/*
 * Maps a game list reply through Gson: getData() yields a DataBean that holds the main list and
 * several optional blocks. These blocks are a top section with its own background image and
 * colour, subscribe, new-game, today and yesterday lists, recent downloads and a notice string.
 * Nothing is computed, so each getter returns exactly what parsing stored.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for game list; data is null when the reply carries none.
 */
public class JBeanGameList extends JBeanBase {
    @SerializedName("data")
    private JBeanGameList.DataBean data;

    public JBeanGameList.DataBean getData() {
        return data;
    }

    /**
     * Gson fills these fields from the matching JSON keys. A key missing from the reply leaves its
     * list or string null, so callers must null-check each list before iterating it.
     */
    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanGame> list;
        /**
         * This is a primitive boolean, so a missing or null top_mode reads as false. An absent
         * flag therefore cannot be told apart from an explicit false.
         */
        @SerializedName("top_mode")
        private boolean topMode;
        @SerializedName("bg_img")
        private String bgImg;
        @SerializedName("bg_color")
        private String bgColor;
        @SerializedName("top_list")
        private List<BeanGame> topList;
        @SerializedName("top_bg_img")
        private String topBgImg;
        @SerializedName("top_bg_color")
        private String topBgColor;
        @SerializedName("subscribe_list")
        private List<BeanGame> subscribeList;
        @SerializedName("new_game_list")
        private List<BeanGame> newGameList;
        @SerializedName("notice")
        private String notice;
        @SerializedName("recent_dl")
        private List<BeanRecentDl> recentDl;
        @SerializedName("today_list")
        private List<BeanGame> todayList;
        @SerializedName("yesterday_list")
        private List<BeanGame> yesterdayList;

        public List<BeanGame> getList() {
            return list;
        }

        public boolean isTopMode() {
            return topMode;
        }

        public String getBgImg() {
            return bgImg;
        }

        public String getBgColor() {
            return bgColor;
        }

        public List<BeanGame> getTopList() {
            return topList;
        }

        public String getTopBgImg() {
            return topBgImg;
        }

        public String getTopBgColor() {
            return topBgColor;
        }

        public List<BeanGame> getSubscribeList() {
            return subscribeList;
        }

        public List<BeanGame> getNewGameList() {
            return newGameList;
        }

        public String getNotice() {
            return notice;
        }

        public List<BeanRecentDl> getRecentDl() {
            return recentDl;
        }

        public List<BeanGame> getTodayList() {
            return todayList;
        }

        public List<BeanGame> getYesterdayList() {
            return yesterdayList;
        }
    }
}
