/*
 * Holds a reply listing orders. Gson reads "data" into DataBean, whose "list" array becomes
 * BeanMyOrderList entries. Each entry keeps prices as strings, identifiers and status codes as
 * ints, and times as longs, all mapped through @SerializedName keys. Every class implements
 * Serializable, so a parsed reply can go through Java serialization. The accessors only read or
 * write their fields.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in either nested class, so the JVM derives one from each
 * class's structure. Adding, removing or retyping a field changes it, and earlier serialized
 * copies then fail to read back.
 */
public class JBeanMyOrder extends JBeanBase implements Serializable {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * getList() returns null when "list" is absent and an empty list for an empty array, so an
     * empty order history can arrive either way.
     */
    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<BeanMyOrderList> list;

        public List<BeanMyOrderList> getList() {
            return list;
        }

        public void setList(List<BeanMyOrderList> list) {
            this.list = list;
        }
    }

    public static class BeanMyOrderList implements Serializable {
        /**
         * Money fields stay as the text sent, so "9.90" keeps its trailing zero. Parse them before
         * comparing or summing.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("app_id")
        private int appId;
        @SerializedName("attach")
        private String attach;
        /**
         * closed, delstatus, refundStatus and status read 0 when their key is missing, so a
         * missing value looks the same as an explicit 0.
         */
        @SerializedName("closed")
        private int closed;
        @SerializedName("coupon_record_id")
        private int couponRecordId;
        /**
         * Held in a long, so values above Integer.MAX_VALUE (2147483647) parse without overflow.
         * The unit is not set by this class, and 0 comes back when the key is missing.
         */
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("delstatus")
        private int delstatus;
        @SerializedName("discount_price")
        private String discountPrice;
        /**
         * A String while appId and memId are ints. A JSON number here arrives as its text, but a
         * non-numeric string in one of the int fields makes Gson fail the parse.
         */
        @SerializedName("game_id")
        private String gameId;
        @SerializedName("mem_id")
        private int memId;
        @SerializedName("order_id")
        private String orderId;
        @SerializedName("original_price")
        private String originalPrice;
        @SerializedName("pay_mode")
        private int payMode;
        @SerializedName("pay_time")
        private long payTime;
        @SerializedName("pay_url")
        private String payUrl;
        @SerializedName("payway")
        private String payway;
        @SerializedName("productname")
        private String productname;
        @SerializedName("refund_amount")
        private String refundAmount;
        @SerializedName("refund_status")
        private int refundStatus;
        @SerializedName("status")
        private int status;
        @SerializedName("subtitle")
        private String subtitle;
        @SerializedName("title")
        private String title;
        /**
         * titleimg and titlepic come from separate keys. Each is filled only from its own key,
         * with no fallback from one to the other.
         */
        @SerializedName("titleimg")
        private String titleimg;
        @SerializedName("titlepic")
        private String titlepic;
        @SerializedName("update_time")
        private long updateTime;
        @SerializedName("xh_id")
        private int xhId;

        public String getAmount() {
            return amount;
        }

        public int getAppId() {
            return appId;
        }

        public String getAttach() {
            return attach;
        }

        public int getClosed() {
            return closed;
        }

        public int getCouponRecordId() {
            return couponRecordId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDelstatus() {
            return delstatus;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getGameId() {
            return gameId;
        }

        public int getMemId() {
            return memId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public int getPayMode() {
            return payMode;
        }

        public long getPayTime() {
            return payTime;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public String getPayway() {
            return payway;
        }

        public String getProductname() {
            return productname;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public int getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getXhId() {
            return xhId;
        }

        /**
         * Setters store values unchecked, so a null, empty or negative value is kept exactly as
         * given.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public void setClosed(int closed) {
            this.closed = closed;
        }

        public void setCouponRecordId(int couponRecordId) {
            this.couponRecordId = couponRecordId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDelstatus(int delstatus) {
            this.delstatus = delstatus;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setMemId(int memId) {
            this.memId = memId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPayMode(int payMode) {
            this.payMode = payMode;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public void setPayway(String payway) {
            this.payway = payway;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setXhId(int xhId) {
            this.xhId = xhId;
        }
    }
}
