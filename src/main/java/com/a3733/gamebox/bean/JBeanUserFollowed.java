/*
 * Lists users under "data.list" as BeanUserInfo entries, in the server's order. A missing list key
 * gives null rather than an empty list, so callers must check before iterating.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for user followed; data is null when the reply carries none.
 */
public class JBeanUserFollowed extends JBeanBase {
    @SerializedName("data")
    private JBeanUserFollowed.DataBean data;

    public JBeanUserFollowed.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanUserInfo> list;

        public List<BeanUserInfo> getList() {
            return list;
        }
    }
}
