/*
 * Parses a reply whose "data" is a JSON array, not an object, into a list of id and title pairs.
 * The list keeps the order the server sent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for strategy cate; data is null when the reply carries none.
 */
public class JBeanStrategyCate extends JBeanBase {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("title")
        private String title;
        /**
         * Held as a String, so ids compare as text: "7" and "07" are different values.
         */
        @SerializedName("id")
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
