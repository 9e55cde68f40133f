/*
 * Gson parses this reply into data.info, a list of WeekWealItemBean entries. Each entry holds
 * display strings such as titles, user and time descriptions, privilege and submit text. It also
 * holds two ints, status and actionCode, and a type string, all read-only after parsing.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for home week weal item; data is null when the reply carries none.
 */
public class JBeanHomeWeekWealItem extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Despite the singular name, info is a JSON array here. It is null when absent and empty
         * when the array is empty.
         */
        @SerializedName("info")
        private List<WeekWealItemBean> info;

        public List<WeekWealItemBean> getInfo() {
            return info;
        }

        public static class WeekWealItemBean implements Serializable {
            @SerializedName("small_title")
            private String smallTitle;
            @SerializedName("title")
            private String title;
            @SerializedName("user_desc")
            private String userDesc;
            @SerializedName("time_desc")
            private String timeDesc;
            @SerializedName("privilege")
            private String privilege;
            @SerializedName("submit_title")
            private String submitTitle;
            /**
             * Read as an int; an absent key gives 0, which can't be told apart from a sent 0.
             */
            @SerializedName("status")
            private int status;
            @SerializedName("action_code")
            private int actionCode;
            /**
             * The type stays a string here while status and actionCode are ints, so comparisons on
             * it are textual.
             */
            @SerializedName("type")
            private String type;

            public String getSmallTitle() {
                return smallTitle;
            }

            public String getTitle() {
                return title;
            }

            public String getUserDesc() {
                return userDesc;
            }

            public String getTimeDesc() {
                return timeDesc;
            }

            public String getPrivilege() {
                return privilege;
            }

            public String getSubmitTitle() {
                return submitTitle;
            }

            public int getStatus() {
                return status;
            }

            public int getActionCode() {
                return actionCode;
            }

            public String getType() {
                return type;
            }
        }
    }
}
