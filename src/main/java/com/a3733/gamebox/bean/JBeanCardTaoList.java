/*
 * Parses a reply whose data is a list of cards directly, rather than wrapped in an object as most
 * replies here are. Each DataBean holds a card name, the pass and a date.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for card tao list; data is null when the reply carries none.
 */
public class JBeanCardTaoList extends JBeanBase {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * carddate is a long taken as given with no unit applied, and a missing key gives 0.
         */
        @SerializedName("carddate")
        private long carddate;
        @SerializedName("cardname")
        private String cardname;
        @SerializedName("cardpass")
        private String cardpass;

        public long getCarddate() {
            return carddate;
        }

        public String getCardname() {
            return cardname;
        }

        public String getCardpass() {
            return cardpass;
        }
    }
}
