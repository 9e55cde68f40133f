/*
 * Parses a card reply whose data holds the card pass, its money value and a usage text. The text
 * is stored raw, and getCardtext() runs it through SpeedFormatter on every call, so code that
 * shows it repeatedly pays for the conversion each time.
 */
package com.a3733.gamebox.bean;

import android.text.Spanned;
import com.google.gson.annotations.SerializedName;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;

import java.io.Serializable;

/**
 * Server response for card detail; data is null when the reply carries none.
 */
public class JBeanCardDetail extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("cardpass")
        private String cardpass;
        @SerializedName("cardtext")
        private String cardtext;
        /**
         * money is a String, so the value stays exactly as the server wrote it.
         */
        @SerializedName("money")
        private String money;

        public String getCardpass() {
            return cardpass;
        }

        public String getMoney() {
            return money;
        }

        /**
         * The usage text converted from its HTML, as BeanCard gives it.
         */
        public Spanned getCardtext() {
            return SpeedFormatter.toSpanned(cardtext);
        }
    }
}
