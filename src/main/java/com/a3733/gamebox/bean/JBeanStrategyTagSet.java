/*
 * Models a two-level reply: data carries one game's info plus a list of sections, and each section
 * pairs a header title with its own list of BeanStrategyTag items. Readers walk data, then
 * sections, then tags, and each level may be null if its key is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for strategy tag set; data is null when the reply carries none.
 */
public class JBeanStrategyTagSet extends JBeanBase {
    @SerializedName("data")
    private JBeanStrategyTagSet.DataBean data;

    public JBeanStrategyTagSet.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("game_info")
        private BeanStrategyGame game_info;
        /**
         * Outer list of sections, kept in the order the server sent them.
         */
        @SerializedName("list")
        private List<JBeanStrategyTagSet.DataBean.BeanList> list;

        public BeanStrategyGame getGame_info() {
            return game_info;
        }

        public List<JBeanStrategyTagSet.DataBean.BeanList> getList() {
            return list;
        }

        public static class BeanList implements Serializable {
            /**
             * The "list" key appears again one level deeper. Gson binds it by its place in the
             * tree, so this list holds tags, not sections.
             */
            @SerializedName("list")
            private List<BeanStrategyTag> list;
            @SerializedName("header_title")
            private String header_title;

            public List<BeanStrategyTag> getList() {
                return list;
            }

            public String getHeader_title() {
                return header_title;
            }
        }
    }
}
