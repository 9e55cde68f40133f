/*
 * Gson target for the xiao hao trade index reply, holding a display text for the price and an
 * integer percentage.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for xiao hao trade index; data is null when the reply carries none.
 */
public class JBeanXiaoHaoTradeIndex extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoTradeIndex.DataBean data;

    public JBeanXiaoHaoTradeIndex.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("trade_price_text")
        private String tradePriceText;
        /**
         * Parsed as an int, so a fractional JSON number such as 2.5 makes Gson fail the parse
         * instead of rounding, and a missing key gives 0.
         */
        @SerializedName("trade_pay_percentage")
        private int tradePayPercentage;

        public String getTradePriceText() {
            return tradePriceText;
        }

        public int getTradePayPercentage() {
            return tradePayPercentage;
        }
    }
}
