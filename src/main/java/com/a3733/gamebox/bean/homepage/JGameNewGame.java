/*
 * Gson parses this reply into three BeanGame lists, list, today_list and yesterday_list, plus a
 * top-level time value beside data. Each list is filled independently, and nothing here merges
 * them or checks for a game that appears in more than one.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for new game; data is null when the reply carries none.
 */
public class JGameNewGame extends JBeanBase {
    @SerializedName("data")
    private JGameNewGame.DataBean data;
    /**
     * A long that is 0 when the key is absent.
     */
    @SerializedName("time")
    private long time;

    public JGameNewGame.DataBean getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanGame> list;
        /**
         * Null, not empty, when today_list is missing.
         */
        @SerializedName("today_list")
        private List<BeanGame> todayList;
        @SerializedName("yesterday_list")
        private List<BeanGame> yesterdayList;

        public List<BeanGame> getList() {
            return list;
        }

        public List<BeanGame> getTodayList() {
            return todayList;
        }

        public List<BeanGame> getYesterdayList() {
            return yesterdayList;
        }
    }
}
