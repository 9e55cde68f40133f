/*
 * Maps a reply whose data key is a JSON array of records. Each record is parsed into a RecordBean
 * holding a time, rule name, count, result text and order id, with no wrapping object around the
 * array.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for gold record; data is null when the reply carries none.
 */
public class JBeanGoldRecord extends JBeanBase {
    @SerializedName("data")
    private List<RecordBean> data;

    public List<RecordBean> getData() {
        return data;
    }

    public static class RecordBean implements Serializable {
        /**
         * createTime is a long and num is an int, so either reads as 0 when its key is missing.
         * This code does not fix the unit of create_time.
         */
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("rule_name")
        private String ruleName;
        @SerializedName("num")
        private int num;
        @SerializedName("result")
        private String result;
        @SerializedName("order_id")
        private String orderId;

        public long getCreateTime() {
            return createTime;
        }

        public String getRuleName() {
            return ruleName;
        }

        public int getNum() {
            return num;
        }

        public String getResult() {
            return result;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
