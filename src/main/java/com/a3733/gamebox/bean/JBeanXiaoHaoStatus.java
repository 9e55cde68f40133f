/*
 * Gson target for a xiao hao status reply that wraps one BeanStatus under the status_info key;
 * getData().getStatusInfo() reaches it, and that inner value is null when its key is absent even
 * if data exists.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for xiao hao status; data is null when the reply carries none.
 */
public class JBeanXiaoHaoStatus extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoStatus.DataBean data;

    public JBeanXiaoHaoStatus.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("status_info")
        private BeanStatus statusInfo;

        public BeanStatus getStatusInfo() {
            return statusInfo;
        }
    }
}
