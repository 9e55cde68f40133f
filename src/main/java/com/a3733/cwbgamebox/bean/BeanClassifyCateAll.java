/*
 * Gson model of the classify filter response: data.list holds Category rows, and each row has an
 * id, a display name, a key and its own list of Item options. An Item carries its id, title, one
 * pid and a pid_list of ids. Every field is filled by Gson through @SerializedName, so getters
 * return null for any list or string the server leaves out, and 0 for missing ids.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The filter rows of the classify screen; a category with id 2 is filtered by parent id.
 */
public class BeanClassifyCateAll extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<Category> list;

        public List<Category> getList() {
            return list;
        }
    }

    public static class Category implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("list")
        private List<Item> list;
        @SerializedName("key")
        private String key;

        /**
         * No-argument constructor for an empty row; every field stays at 0 or null until set.
         */
        public Category() {
        }

        /**
         * Builds a row in code rather than from JSON; the given list is stored as the same
         * reference, not copied.
         */
        public Category(int id, String name, List<Item> list, String key) {
            this.id = id;
            this.name = name;
            this.list = list;
            this.key = key;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Item> getList() {
            return list;
        }

        public String getKey() {
            return key;
        }
    }

    public static class Item implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("pid")
        private int pid;
        /**
         * pid and pid_list are read as separate fields; nothing in this class relates one to the
         * other.
         */
        @SerializedName("pid_list")
        private List<Integer> pid_list;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getPid() {
            return pid;
        }

        public List<Integer> getPid_list() {
            return pid_list;
        }
    }
}
