/*
 * Maps a reply whose payload sits under result as a single ResultBean. That bean holds one
 * main_body string, read through getResult().getMainBody().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for home hot detail; data is null when the reply carries none.
 */
public class JBeanHomeHotDetail extends JBeanBase {
    @SerializedName("result")
    private JBeanHomeHotDetail.ResultBean result;

    public JBeanHomeHotDetail.ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        /**
         * main_body is kept as the raw string from the reply, or null when the key is absent.
         */
        @SerializedName("main_body")
        private String mainBody;

        public String getMainBody() {
            return mainBody;
        }
    }
}
