/*
 * Gson target for the zhuanyou rule reply: getData() gives the balance, a text1 string, a BeanGame
 * and a list of ListBean rules. The outer class itself implements Serializable, so the whole
 * reply, not just DataBean, can go through Java serialization, provided BeanGame is serializable
 * too.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for zhuanyou rule; data is null when the reply carries none.
 */
public class JBeanZhuanyouRule extends JBeanBase implements Serializable {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("bal")
        private int bal;
        @SerializedName("text1")
        private String text1;
        @SerializedName("list")
        private List<JBeanZhuanyouRule.DataBean.ListBean> list;
        @SerializedName("bean_game")
        private BeanGame beanGame;

        public int getBal() {
            return bal;
        }

        public String getText1() {
            return text1;
        }

        public List<JBeanZhuanyouRule.DataBean.ListBean> getList() {
            return list;
        }

        public BeanGame getBeanGame() {
            return beanGame;
        }

        /**
         * Each rule gives zyd both as the int zyd and as the display string zydStr; they come from
         * separate keys, so nothing here keeps them equal.
         */
        public static class ListBean implements Serializable {
            @SerializedName("view_type")
            private int viewType;
            @SerializedName("zyd_str")
            private String zydStr;
            @SerializedName("content")
            private String content;
            @SerializedName("rmb_str")
            private String rmbStr;
            @SerializedName("zyd")
            private int zyd;
            @SerializedName("id")
            private int id;

            public int getViewType() {
                return viewType;
            }

            /**
             * The only setter in this file: it overwrites the view_type value Gson read, and since
             * list elements are shared by reference every holder of the same ListBean sees the
             * change.
             */
            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public String getZydStr() {
                return zydStr;
            }

            public String getContent() {
                return content;
            }

            public String getRmbStr() {
                return rmbStr;
            }

            public int getZyd() {
                return zyd;
            }

            public int getId() {
                return id;
            }
        }
    }
}
