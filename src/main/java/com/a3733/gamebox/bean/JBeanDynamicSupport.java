/*
 * Parses a reply whose data holds a single int count; there is no setter, so code that changes a
 * shown count has to keep its own value.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for dynamic support; data is null when the reply carries none.
 */
public class JBeanDynamicSupport extends JBeanBase {
    @SerializedName("data")
    private JBeanDynamicSupport.DataBean data;

    public JBeanDynamicSupport.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("count")
        private int count;

        public int getCount() {
            return count;
        }
    }
}
