/*
 * Gson model of the classify response: data holds a list of groups, and each group holds a list of
 * items, read from the JSON keys named in the annotations. A key missing from the response leaves
 * its field null, so callers must check getData, every getList and each item field before use.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Classify groups of the home classify tab: each group lists its categories.
 */
public class BeanClassify extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<Group> list;

        public List<Group> getList() {
            return list;
        }
    }

    public static class Group implements Serializable {
        @SerializedName("list")
        private List<Item> list;

        public List<Item> getList() {
            return list;
        }
    }

    public static class Item implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * Boxed Integer, so a missing code reads as null rather than 0.
         */
        @SerializedName("action_code")
        private Integer action_code;
        @SerializedName("extra_id")
        private String extra_id;
        @SerializedName("cate_id")
        private String cate_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getAction_code() {
            return action_code;
        }

        public String getExtra_id() {
            return extra_id;
        }

        public String getCate_id() {
            return cate_id;
        }
    }
}
