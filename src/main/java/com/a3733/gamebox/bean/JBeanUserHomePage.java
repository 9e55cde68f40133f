/*
 * Gathers a user's home page from one reply: the user record, follow and fan counts, and a feed
 * list typed as JBeandDynamic.DataBean.Dynamic2SquareBean. All four sit side by side under "data"
 * and are read independently.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for user home page; data is null when the reply carries none.
 */
public class JBeanUserHomePage extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Feed entries use the nested type from JBeandDynamic, so a change to that shape also
         * changes what is parsed here.
         */
        @SerializedName("list")
        private List<JBeandDynamic.DataBean.Dynamic2SquareBean> list;
        @SerializedName("user")
        private BeanUser user;
        /**
         * Counts arrive as strings, so "12" stays text and a missing key gives null, not 0.
         */
        @SerializedName("followed_count")
        private String followedCount;
        @SerializedName("fans_count")
        private String fansCount;

        public List<JBeandDynamic.DataBean.Dynamic2SquareBean> getList() {
            return list;
        }

        public BeanUser getUser() {
            return user;
        }

        public String getFollowedCount() {
            return followedCount;
        }

        public String getFansCount() {
            return fansCount;
        }
    }
}
