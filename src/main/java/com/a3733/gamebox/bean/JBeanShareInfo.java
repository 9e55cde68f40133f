/*
 * Gson maps the reply's "data" object into a nested Data that holds a ShareInfo from the share SDK
 * and a url string. Callers read data first, then its two fields, and each field stays null when
 * its key is absent.
 */
package com.a3733.gamebox.bean;

import cn.sharesdk.ShareInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for share info; data is null when the reply carries none.
 */
public class JBeanShareInfo extends JBeanBase {
    @SerializedName("data")
    private JBeanShareInfo.Data data;

    public JBeanShareInfo.Data getData() {
        return data;
    }

    /**
     * Implements Serializable, so writing it out also needs the ShareInfo it holds to be
     * serializable.
     */
    public static class Data implements Serializable {
        @SerializedName("share_info")
        private ShareInfo shareInfo;
        @SerializedName("url")
        private String url;

        public ShareInfo getShareInfo() {
            return shareInfo;
        }

        public String getUrl() {
            return url;
        }
    }
}
