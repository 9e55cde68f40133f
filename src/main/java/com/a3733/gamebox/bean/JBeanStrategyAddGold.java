/*
 * Reads the reply to a gold-award request. Gson fills a DataBean with an amount and a content
 * text, both kept as strings exactly as sent, so any numeric use of amount needs parsing by the
 * caller.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for strategy add gold; data is null when the reply carries none.
 */
public class JBeanStrategyAddGold extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept as a String, not a number, so a value such as "10" reaches callers unparsed, and a
         * missing key gives null rather than 0.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("content")
        private String content;

        public String getAmount() {
            return amount;
        }

        public String getContent() {
            return content;
        }
    }
}
