/*
 * Parses order records under "data.list". Each record has an order id, a creation time, money and
 * ptb_cnt amounts, a pay way, a pay type, a status and a remark. Amounts stay strings as sent,
 * while status and create time are numeric.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for user invite; data is null when the reply carries none.
 */
public class JBeanUserInvite extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Same rule: this field binds to the "list" key only through its name.
         */
        private List<DataItem> list;

        public List<DataItem> getList() {
            return list;
        }

        public static class DataItem implements Serializable {
            @SerializedName("order_id")
            private String orderId;
            /**
             * A long, so a missing key leaves 0. The server decides the unit.
             */
            @SerializedName("create_time")
            private long createTime;
            @SerializedName("money")
            private String money;
            @SerializedName("ptb_cnt")
            private String ptbCnt;
            @SerializedName("payway")
            private String payway;
            @SerializedName("pay_type")
            private String payType;
            /**
             * A primitive int, so a missing status reads as 0 and cannot be told apart from a real
             * 0.
             */
            @SerializedName("status")
            private int status;
            @SerializedName("remark")
            private String remark;

            public String getOrderId() {
                return orderId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getMoney() {
                return money;
            }

            public String getPtbCnt() {
                return ptbCnt;
            }

            public String getPayway() {
                return payway;
            }

            public String getPayType() {
                return payType;
            }

            public int getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
