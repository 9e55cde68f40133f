/*
 * Gson target for a reply carrying a single pay URL string, reached by getData() then getPayUrl();
 * getPayUrl() is null when the pay_url key is absent, even when the data object itself is present.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for xiao hao pay url; data is null when the reply carries none.
 */
public class JBeanXiaoHaoPayUrl extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoPayUrl.DataBean data;

    public JBeanXiaoHaoPayUrl.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("pay_url")
        private String payUrl;

        public String getPayUrl() {
            return payUrl;
        }
    }
}
