/*
 * Parses "data.list" into category items, each an id, a title and an image string. BeanUpCateItem
 * is declared before DataBean but is only reached through DataBean's list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for up cate; data is null when the reply carries none.
 */
public class JBeanUpCate extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class BeanUpCateItem implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        /**
         * Image reference kept as the raw string from the reply.
         */
        @SerializedName("img")
        private String img;

        public String getId() {
            return id;
        }

        /**
         * Id and title can be overwritten after parsing. Img has no setter and keeps the server's
         * value.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<JBeanUpCate.BeanUpCateItem> list;

        public List<JBeanUpCate.BeanUpCateItem> getList() {
            return list;
        }
    }
}
