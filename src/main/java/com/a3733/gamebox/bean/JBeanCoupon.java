/*
 * Parses a coupon reply where the list sits one level down, in data.coupon_list, so reading it
 * means checking data and then couponList for null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for coupon; data is null when the reply carries none.
 */
public class JBeanCoupon extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("coupon_list")
        private List<BeanCoupon> couponList;

        public List<BeanCoupon> getCouponList() {
            return couponList;
        }
    }
}
