/*
 * Parses a daily-payment reply whose data wraps one sum value. The sum stays a String, so a caller
 * that needs arithmetic must parse it and handle null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for day pay; data is null when the reply carries none.
 */
public class JBeanDayPay extends JBeanBase {
    @SerializedName("data")
    private JBeanDayPay.DataBean data;

    public JBeanDayPay.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * What the sub-account paid on the asked day, e.g. "128".
         */
        @SerializedName("sum")
        private String sum;

        public String getSum() {
            return sum;
        }
    }
}
