/*
 * Gson target for a zhuanyou balance reply; getData().getBal() gives the balance as an int, so a
 * missing bal key reads as 0 and a fractional value fails the parse.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for zhuanyou my balance; data is null when the reply carries none.
 */
public class JBeanZhuanyouMyBalance extends JBeanBase {
    @SerializedName("data")
    private JBeanZhuanyouMyBalance.DataBean data;

    public JBeanZhuanyouMyBalance.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("bal")
        private int bal;

        public int getBal() {
            return bal;
        }
    }
}
