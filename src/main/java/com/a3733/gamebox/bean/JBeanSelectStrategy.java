/*
 * Maps a reply whose data object wraps a list of BeanStrategy items. Here that object is named
 * Data rather than DataBean, and callers read the list through getData().getList().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for select strategy; data is null when the reply carries none.
 */
public class JBeanSelectStrategy extends JBeanBase {
    @SerializedName("data")
    private JBeanSelectStrategy.Data data;

    public JBeanSelectStrategy.Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        @SerializedName("list")
        private List<BeanStrategy> list;

        public List<BeanStrategy> getList() {
            return list;
        }
    }
}
