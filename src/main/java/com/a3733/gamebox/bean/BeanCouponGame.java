/*
 * Gson model of a coupon summary that holds two parallel groups: count, list and sum, plus an
 * s-prefixed sCount, sList and sSum. It also holds takeCount. Each group's entries are
 * CouponGameItem objects carrying id, type, money, a max_take limit and reach_money. Unlike other
 * beans here, the list getters have no fallback and return null when the key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanCouponGame implements Serializable {

    /**
     * Fixed serialVersionUID keeps previously serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 7431535230579411416L;
    @SerializedName("count")
    private int count;
    @SerializedName("list")
    private List<CouponGameItem> list;
    @SerializedName("sum")
    private String sum;
    @SerializedName("take_count")
    private int takeCount;
    /**
     * Gson binds by the SerializedName keys, so the unusual accessor names such as getsCount and
     * setsList have no effect on parsing.
     */
    @SerializedName("s_count")
    private int sCount;
    @SerializedName("s_list")
    private List<CouponGameItem> sList;
    @SerializedName("s_sum")
    private String sSum;

    public int getCount() {
        return count;
    }

    /**
     * May return null when list is missing from the JSON; callers must check before iterating.
     * getsList behaves the same way.
     */
    public List<CouponGameItem> getList() {
        return list;
    }

    public String getSum() {
        return sum;
    }

    public int getTakeCount() {
        return takeCount;
    }

    public int getsCount() {
        return sCount;
    }

    public List<CouponGameItem> getsList() {
        return sList;
    }

    public String getsSum() {
        return sSum;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<CouponGameItem> list) {
        this.list = list;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setTakeCount(int takeCount) {
        this.takeCount = takeCount;
    }

    public void setsCount(int sCount) {
        this.sCount = sCount;
    }

    public void setsList(List<CouponGameItem> sList) {
        this.sList = sList;
    }

    public void setsSum(String sSum) {
        this.sSum = sSum;
    }

    public static class CouponGameItem implements Serializable {

        /**
         * Its own fixed serialVersionUID, separate from the outer class, because a nested static
         * class is serialized as a distinct type.
         */
        private static final long serialVersionUID = -8971811331225092537L;
        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private int type;
        @SerializedName("money")
        private String money;
        /**
         * Read as an int, so a missing max_take key leaves it at 0.
         */
        @SerializedName("max_take")
        private int maxTake;
        @SerializedName("reach_money")
        private String reachMoney;

        public int getId() {
            return id;
        }

        public int getMaxTake() {
            return maxTake;
        }

        public String getMoney() {
            return money;
        }

        public String getReachMoney() {
            return reachMoney;
        }

        public int getType() {
            return type;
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

        public void setReachMoney(String reachMoney) {
            this.reachMoney = reachMoney;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
