/*
 * Describes a returning-user offer: a regression flag, a content text, a day difference and a list
 * of tasks. Each TaskBean carries a take id, a lijin amount, an is_list flag, a title and a
 * status.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for user regression; data is null when the reply carries none.
 */
public class JBeanUserRegression extends JBeanBase {
    @SerializedName("data")
    private JBeanUserRegression.DataBean data;

    public JBeanUserRegression.DataBean getData() {
        return data;
    }

    public static class TaskBean implements Serializable {
        @SerializedName("take_id")
        private String takeId;
        @SerializedName("lijin")
        private String lijin;
        /**
         * Ints default to 0 when missing, so isList and status read 0 for a task sent without
         * them.
         */
        @SerializedName("is_list")
        private int isList;
        @SerializedName("title")
        private String title;
        @SerializedName("status")
        private int status;

        public String getTakeId() {
            return takeId;
        }

        public String getLijin() {
            return lijin;
        }

        public int getIsList() {
            return isList;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class DataBean implements Serializable {
        /**
         * Boolean from the JSON. A missing key leaves false, the same as a reply that says false.
         */
        @SerializedName("regression")
        private boolean regression;
        @SerializedName("content")
        private String content;
        /**
         * Kept as a string, so "30" is not a number until the caller parses it.
         */
        @SerializedName("diff_day")
        private String diffDay;
        /**
         * The JSON key take_list maps to takeList, and tasks keep the reply's order.
         */
        @SerializedName("take_list")
        private List<JBeanUserRegression.TaskBean> takeList;

        public boolean isRegression() {
            return regression;
        }

        public String getContent() {
            return content;
        }

        public String getDiffDay() {
            return diffDay;
        }

        public List<JBeanUserRegression.TaskBean> getTakeList() {
            return takeList;
        }
    }
}
