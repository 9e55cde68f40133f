/*
 * Unwraps "data.list" into BeanToutiao items two levels deep, so a missing data object and a
 * missing list both reach the caller as null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for tou tiao; data is null when the reply carries none.
 */
public class JBeanTouTiao extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanToutiao> list;

        public List<BeanToutiao> getList() {
            return list;
        }
    }
}
