/*
 * Unwraps "data.list" into a list of BeanIntroduceList.NewList items. Callers go through getData()
 * and then getList(), and either step can give null when the server leaves out that level.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for strategy news list; data is null when the reply carries none.
 */
public class JBeanStrategyNewsList extends JBeanBase {
    @SerializedName("data")
    private JBeanStrategyNewsList.DataBean data;

    public JBeanStrategyNewsList.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The element type comes from BeanIntroduceList, so news items here share its shape.
         */
        @SerializedName("list")
        private List<BeanIntroduceList.NewList> list;

        public List<BeanIntroduceList.NewList> getList() {
            return list;
        }
    }
}
