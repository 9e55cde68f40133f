/*
 * Gson target for a coupon-list response: "data" becomes a DataBean whose list holds one
 * BeanAllCoupon per entry. Every class here implements Serializable. Every getter returns the raw
 * field, so absent strings come back null, absent numbers 0 and an absent take_status false.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 可用代金券列表
 */
public class JBeanAllCoupon extends JBeanBase implements Serializable {
    /**
     * A fixed ID stops Java serialization from computing one from the class shape, so fields can
     * be added without breaking saved instances. Changing this number makes existing serialized
     * data fail with InvalidClassException. The nested DataBean and BeanAllCoupon declare no ID,
     * so their computed ones change whenever their members change.
     */
    private static final long serialVersionUID = -217232309125789278L;

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable like the outer class, so serializing a JBeanAllCoupon carries its list and each
     * coupon along with it.
     */
    public static class DataBean implements Serializable{
        @SerializedName("list")
        private List<BeanAllCoupon> list;

        /**
         * Returns null, not an empty list, when the response has no list.
         */
        public List<BeanAllCoupon> getList() {
            return list;
        }

        public void setList(List<BeanAllCoupon> list) {
            this.list = list;
        }
        /**
         * Static nested class, so an instance holds no reference to a DataBean and can be created
         * and serialized on its own.
         */
        public static class BeanAllCoupon implements Serializable {

            @SerializedName("bundle_id")
            private String bundleId;
            /**
             * create_time and expire_time are kept as the raw long sent; nothing here converts
             * them, so their unit comes from the server's format.
             */
            @SerializedName("create_time")
            private long createTime;
            @SerializedName("expire_time")
            private long expireTime;
            @SerializedName("game_id")
            private int gameId;
            @SerializedName("id")
            private int id;
            @SerializedName("max_take")
            private int maxTake;
            /**
             * money and reach_money stay strings as received, so comparing a money against a
             * reach_money needs both parsed to numbers first; as text, "10" sorts before "9".
             */
            @SerializedName("money")
            private String money;
            @SerializedName("package_name")
            private String packageName;
            @SerializedName("period")
            private int period;
            @SerializedName("period_title")
            private String periodTitle;
            @SerializedName("reach_money")
            private String reachMoney;
            @SerializedName("record_total")
            private int recordTotal;
            @SerializedName("remain")
            private int remain;
            /**
             * An int, so a percentage arrives without a fractional part; no bound is applied here,
             * so any int the server sends is kept.
             */
            @SerializedName("remain_percent")
            private int remainPercent;
            @SerializedName("remark")
            private String remark;
            /**
             * Read as a JSON boolean and exposed through isTakeStatus rather than a get method.
             */
            @SerializedName("take_status")
            private boolean takeStatus;
            @SerializedName("title")
            private String title;
            @SerializedName("titlepic")
            private String titlepic;
            @SerializedName("type")
            private int type;

            public String getBundleId() {
                return bundleId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public int getGameId() {
                return gameId;
            }

            public int getId() {
                return id;
            }

            public int getMaxTake() {
                return maxTake;
            }

            public String getMoney() {
                return money;
            }

            public String getPackageName() {
                return packageName;
            }

            public int getPeriod() {
                return period;
            }

            public String getPeriodTitle() {
                return periodTitle;
            }

            public String getReachMoney() {
                return reachMoney;
            }

            public int getRecordTotal() {
                return recordTotal;
            }

            public int getRemain() {
                return remain;
            }

            public int getRemainPercent() {
                return remainPercent;
            }

            public String getRemark() {
                return remark;
            }

            public String getTitle() {
                return title;
            }

            public String getTitlepic() {
                return titlepic;
            }

            public int getType() {
                return type;
            }

            public boolean isTakeStatus() {
                return takeStatus;
            }

            public void setBundleId(String bundleId) {
                this.bundleId = bundleId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public void setGameId(int gameId) {
                this.gameId = gameId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMaxTake(int maxTake) {
                this.maxTake = maxTake;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public void setPeriodTitle(String periodTitle) {
                this.periodTitle = periodTitle;
            }

            public void setReachMoney(String reachMoney) {
                this.reachMoney = reachMoney;
            }

            public void setRecordTotal(int recordTotal) {
                this.recordTotal = recordTotal;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public void setRemainPercent(int remainPercent) {
                this.remainPercent = remainPercent;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setTakeStatus(boolean takeStatus) {
                this.takeStatus = takeStatus;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitlepic(String titlepic) {
                this.titlepic = titlepic;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

    }

}
