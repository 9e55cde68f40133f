/*
 * Parses an experience-record reply. "data" carries the current exp total and a list of RecordBean
 * entries, each with an amount, a rule name, an order id and a creation time. RecordBean is
 * declared on the outer class rather than inside DataBean, so it is referenced as
 * JBeanExpRecord.RecordBean.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanExpRecord extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * exp is read from its own key and is not summed from the num values in list.
         */
        @SerializedName("exp")
        private int exp;
        @SerializedName("list")
        private List<RecordBean> list;

        public int getExp() {
            return exp;
        }

        public List<RecordBean> getList() {
            return list;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setList(List<RecordBean> list) {
            this.list = list;
        }
    }

    public static class RecordBean {
        @SerializedName("num")
        private int num;
        @SerializedName("rule_name")
        private String ruleName;
        @SerializedName("order_id")
        private String orderId;
        /**
         * create_time is kept as a raw long. The class neither states nor converts its unit, so
         * any conversion to a date is left to whoever reads this bean.
         */
        @SerializedName("create_time")
        private long createTime;

        public long getCreateTime() {
            return createTime;
        }

        public int getNum() {
            return num;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }
    }
}
