/*
 * Reads the result of creating an order: one pay_url string under data, mapped to payUrl. A
 * missing data object or key gives null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for xiao hao create order; data is null when the reply carries none.
 */
public class JBeanXiaoHaoCreateOrder extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoCreateOrder.OrderBean data;

    public JBeanXiaoHaoCreateOrder.OrderBean getData() {
        return data;
    }

    public static class OrderBean implements Serializable {
        @SerializedName("pay_url")
        private String payUrl;

        public String getPayUrl() {
            return payUrl;
        }
    }
}
