/*
 * Parses a birthday-check reply whose data holds an int flag and a text.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for check birthday; data is null when the reply carries none.
 */
public class JBeanCheckBirthday extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * isBirth is an int, not a boolean, so callers compare it to a number; an absent key reads
         * as 0.
         */
        @SerializedName("is_birth")
        private int isBirth;
        @SerializedName("content")
        private String content;

        public int getIsBirth() {
            return isBirth;
        }

        public String getContent() {
            return content;
        }
    }
}
