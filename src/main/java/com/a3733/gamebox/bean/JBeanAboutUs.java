/*
 * Parses the about-us reply: JBeanBase supplies code, msg and points, and DataBean carries three
 * text values. The texts are numbered slots that nothing here gives a meaning, so where each one
 * is shown is left to the code that reads them.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for about us; data is null when the reply carries none.
 */
public class JBeanAboutUs extends JBeanBase {
    @SerializedName("data")
    private JBeanAboutUs.DataBean data;

    public JBeanAboutUs.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("text1")
        private String text1;
        @SerializedName("text2")
        private String text2;
        @SerializedName("text3")
        private String text3;

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }
    }
}
