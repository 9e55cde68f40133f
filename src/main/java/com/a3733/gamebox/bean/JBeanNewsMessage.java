/*
 * Maps a reply whose data object carries two lists and a hot_title string. Hot items are parsed as
 * BeanNewsMessageHot and regular items as BeanNewsMessage, all read through getData().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for news message; data is null when the reply carries none.
 */
public class JBeanNewsMessage extends JBeanBase {
    @SerializedName("data")
    private JBeanNewsMessage.DataBean data;

    public JBeanNewsMessage.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The two lists use different element types, so hot and regular entries cannot be merged
         * into one list without converting them.
         */
        @SerializedName("hot_list")
        private List<BeanNewsMessageHot> hotList;
        @SerializedName("list")
        private List<BeanNewsMessage> list;
        @SerializedName("hot_title")
        private String hotTitle;

        public List<BeanNewsMessageHot> getHotList() {
            return hotList;
        }

        public List<BeanNewsMessage> getList() {
            return list;
        }

        public String getHotTitle() {
            return hotTitle;
        }
    }
}
