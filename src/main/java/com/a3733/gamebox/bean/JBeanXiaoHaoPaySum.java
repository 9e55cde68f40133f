/*
 * Gson target for a xiao hao pay sum reply, exposing fee settings and totals through a PaySumBean
 * with read-only getters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for xiao hao pay sum; data is null when the reply carries none.
 */
public class JBeanXiaoHaoPaySum extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoPaySum.PaySumBean data;

    public JBeanXiaoHaoPaySum.PaySumBean getData() {
        return data;
    }

    public static class PaySumBean implements Serializable {
        /**
         * fee_rate and min_fee_ptb are doubles while pay_sum is a float, so an expression such as
         * feeRate * paySum widens the float and works in double; a key that is missing or null
         * leaves any of these numbers at 0.
         */
        @SerializedName("fee_rate")
        private double feeRate;
        @SerializedName("min_fee_ptb")
        private double minFeePtb;
        @SerializedName("pay_sum")
        private float paySum;
        @SerializedName("text1")
        private String text1;
        @SerializedName("recycle_ptb")
        private int recyclePtb;
        @SerializedName("recycle_gold")
        private int recycleGold;

        public double getFeeRate() {
            return feeRate;
        }

        public double getMinFeePtb() {
            return minFeePtb;
        }

        public float getPaySum() {
            return paySum;
        }

        public String getText1() {
            return text1;
        }

        public int getRecyclePtb() {
            return recyclePtb;
        }

        public int getRecycleGold() {
            return recycleGold;
        }
    }
}
