/*
 * Parses a reply whose data holds one int status; the code gives the numbers no names, and a
 * missing key reads as 0, the same as a sent 0.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for coupon status; data is null when the reply carries none.
 */
public class JBeanCouponStatus extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("status")
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
