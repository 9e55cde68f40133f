/*
 * Maps a reply whose data object carries an integer wxstatus and a string wxinfo, both exposed
 * read-only through getData().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for game subscribe; data is null when the reply carries none.
 */
public class JBeanGameSubscribe extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * If these keys are absent from the reply, wxstatus reads as 0 and wxinfo as null.
         */
        @SerializedName("wxstatus")
        private int wxstatus;
        @SerializedName("wxinfo")
        private String wxinfo;

        public int getWxstatus() {
            return wxstatus;
        }

        public String getWxinfo() {
            return wxinfo;
        }
    }
}
