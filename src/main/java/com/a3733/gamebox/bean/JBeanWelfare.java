/*
 * Parses a welfare page: data holds a gold value and a list of sections. Each BeanList section has
 * a view type, a header title and two lists, task_list of BeanStrategyTask and props_list of
 * BeanStrategyProps. Either list is null when its key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for welfare; data is null when the reply carries none.
 */
public class JBeanWelfare extends JBeanBase {
    @SerializedName("data")
    private JBeanWelfare.Data data;

    public JBeanWelfare.Data getData() {
        return data;
    }

    public static class BeanList implements Serializable {
        /**
         * An int, so a missing key reads 0.
         */
        @SerializedName("view_type")
        private int view_type;
        @SerializedName("header_title")
        private String header_title;
        @SerializedName("task_list")
        private List<BeanStrategyTask> task_list;
        @SerializedName("props_list")
        private List<BeanStrategyProps> props_list;

        public int getView_type() {
            return view_type;
        }

        public String getHeader_title() {
            return header_title;
        }

        public List<BeanStrategyTask> getTask_list() {
            return task_list;
        }

        public List<BeanStrategyProps> getProps_list() {
            return props_list;
        }
    }

    public static class Data implements Serializable {
        @SerializedName("gold")
        private String gold;
        @SerializedName("list")
        private List<JBeanWelfare.BeanList> list;

        /**
         * Returns the String field widened to CharSequence. It is the same object, and null when
         * gold is missing.
         */
        public CharSequence getGold() {
            return gold;
        }

        public List<JBeanWelfare.BeanList> getList() {
            return list;
        }
    }
}
