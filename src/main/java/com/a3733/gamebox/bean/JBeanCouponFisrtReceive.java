/*
 * Parses a reply whose data holds one boolean, is_receive; its getter is named isIsReceive, and a
 * missing key gives false.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for coupon fisrt receive; data is null when the reply carries none.
 */
public class JBeanCouponFisrtReceive extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("is_receive")
        private boolean isReceive;

        public boolean isIsReceive() {
            return isReceive;
        }
    }
}
