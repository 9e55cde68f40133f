/*
 * Parses a reply whose data wraps a single list of BeanBargain items; data or its list is null
 * when the matching key is missing, so both need checking before iteration.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for bargain; data is null when the reply carries none.
 */
public class JBeanBargain extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanBargain> list;

        public List<BeanBargain> getList() {
            return list;
        }
    }
}
