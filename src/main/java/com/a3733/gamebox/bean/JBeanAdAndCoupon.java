/*
 * Parses a reply that bundles a coupon list with one pop-up ad, both inside data. Each part can be
 * missing on its own, so couponList and popAd must be null-checked separately even when data
 * itself is present.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for ad and coupon; data is null when the reply carries none.
 */
public class JBeanAdAndCoupon extends JBeanBase {
    @SerializedName("data")
    private JBeanAdAndCoupon.DataBean data;

    public JBeanAdAndCoupon.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("coupon_list")
        private List<BeanCoupon> couponList;
        @SerializedName("pop_ad")
        private BeanAction popAd;

        public List<BeanCoupon> getCouponList() {
            return couponList;
        }

        public BeanAction getPopAd() {
            return popAd;
        }
    }
}
