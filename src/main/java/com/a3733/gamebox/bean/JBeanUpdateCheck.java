package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for update check; data is null when the reply carries none.
 */
public class JBeanUpdateCheck extends JBeanBase {
    public static class DataBean implements Serializable {
        @SerializedName("update_id")
        private String updateId;

        public String getUpdateId() {
            return updateId;
        }
    }
}
