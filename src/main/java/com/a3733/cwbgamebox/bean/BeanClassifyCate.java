/*
 * Gson model of one classify category's response: data holds a flat list of sub-category items,
 * read from the JSON keys named in the annotations. A key missing from the response leaves its
 * field null.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a classify category: its sub-categories.
 */
public class BeanClassifyCate extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Null when the response has no list key, not an empty list.
     */
    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<Item> list;

        public List<Item> getList() {
            return list;
        }
    }

    public static class Item implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("big_id")
        private String big_id;
        @SerializedName("title")
        private String title;
        @SerializedName("img")
        private String img;

        public String getId() {
            return id;
        }

        public String getBig_id() {
            return big_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }
}
