/*
 * Extends JBeanBase, so Gson fills any fields declared there from the same JSON object. It adds
 * data, which holds tab_list, a list of TabBean entries with an order and a title each.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The tabs of the UP ranking screen.
 */
public class BeanUpRankingTab extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("tab_list")
        private List<TabBean> tabList;

        public List<TabBean> getTabList() {
            return tabList;
        }
    }

    /**
     * TabBean is nested in the outer class, not in DataBean, so other code refers to it as
     * BeanUpRankingTab.TabBean.
     */
    public static class TabBean implements Serializable {
        @SerializedName("order")
        private String order;
        @SerializedName("title")
        private String title;

        public String getOrder() {
            return order;
        }

        public String getTitle() {
            return title;
        }
    }
}
