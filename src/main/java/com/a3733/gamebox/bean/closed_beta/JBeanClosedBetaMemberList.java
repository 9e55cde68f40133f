/*
 * Gson maps a closed beta member reply into nested holders: the top-level data object wraps a list
 * of members, and each member carries only a nickname.
 */
package com.a3733.gamebox.bean.closed_beta;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for closed beta member list; data is null when the reply carries none.
 */
public class JBeanClosedBetaMemberList extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class ClosedBetaMemberBean implements Serializable {
        @SerializedName("nickname")
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<JBeanClosedBetaMemberList.ClosedBetaMemberBean> list;

        /**
         * Returns whatever Gson filled in, which is null when the reply lacks a list key, so
         * callers must check before iterating.
         */
        public List<JBeanClosedBetaMemberList.ClosedBetaMemberBean> getList() {
            return list;
        }
    }
}
