/*
 * Declares FastComment, a read-only holder for one text string; the outer class adds no field to
 * what JBeanBase gives.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for fast comment; data is null when the reply carries none.
 */
public class JBeanFastComment extends JBeanBase {
    public static class FastComment implements Serializable {
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }
}
