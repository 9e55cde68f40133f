/*
 * Reads the WeChat nickname from "data.wx_nickname". If either level is missing, the caller gets
 * null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for wx bind; data is null when the reply carries none.
 */
public class JBeanWxBind extends JBeanBase {
    @SerializedName("data")
    private JBeanWxBind.DataBean data;

    public JBeanWxBind.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("wx_nickname")
        private String wxNickname;

        public String getWxNickname() {
            return wxNickname;
        }
    }
}
