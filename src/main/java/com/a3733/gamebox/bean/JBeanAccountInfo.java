/*
 * Parses an account reply whose data holds an avatar and a user name, both Strings that stay null
 * when absent; code, msg and points come from JBeanBase. There are no setters, so the object is
 * only filled by parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for account info; data is null when the reply carries none.
 */
public class JBeanAccountInfo extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("user_name")
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }
    }
}
