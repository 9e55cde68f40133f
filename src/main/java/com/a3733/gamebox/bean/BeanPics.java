/*
 * Extends JBeanBase with a data object whose list holds image URLs as plain strings, parsed by
 * Gson. Callers reach them through getData().getList().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a game's screenshots (image URLs).
 */
public class BeanPics extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
