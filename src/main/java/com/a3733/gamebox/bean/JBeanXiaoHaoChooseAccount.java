/*
 * Reads accounts to choose from under "data.list", each with an int id, a nickname and an rmb
 * string, plus one text string beside the list. Nothing here has a setter, so all values stay as
 * parsed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for xiao hao choose account; data is null when the reply carries none.
 */
public class JBeanXiaoHaoChooseAccount extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoChooseAccount.DataBean data;

    public JBeanXiaoHaoChooseAccount.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list;
        /**
         * A single text beside the list; null when absent.
         */
        @SerializedName("text")
        private String text;

        public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> getList() {
            return list;
        }

        public String getText() {
            return text;
        }

        public static class XiaoHaoAccountBean implements Serializable {
            /**
             * An int id, so a missing key reads 0 and cannot be told apart from an id of 0.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("nickname")
            private String nickname;
            /**
             * The amount is text, so "6.00" stays a string.
             */
            @SerializedName("rmb")
            private String rmb;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRmb() {
                return rmb;
            }
        }
    }
}
