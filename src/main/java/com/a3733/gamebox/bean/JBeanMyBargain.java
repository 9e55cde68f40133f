/*
 * Maps a reply whose data object wraps a list of BeanMyBargain items. getData() and getList() can
 * each be null if the reply omits that level.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for my bargain; data is null when the reply carries none.
 */
public class JBeanMyBargain extends JBeanBase {
    @SerializedName("data")
    private JBeanMyBargain.DataBean data;

    public JBeanMyBargain.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanMyBargain> list;

        public List<BeanMyBargain> getList() {
            return list;
        }
    }
}
