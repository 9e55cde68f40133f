/*
 * Reads the follow state from "data.followed" as an int. A reply with no data gives null from
 * getData(), and a data object without that key gives 0.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for user follow; data is null when the reply carries none.
 */
public class JBeanUserFollow extends JBeanBase {
    @SerializedName("data")
    private JBeanUserFollow.DataBean data;

    public JBeanUserFollow.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("followed")
        private int followed;

        public int getFollowed() {
            return followed;
        }
    }
}
