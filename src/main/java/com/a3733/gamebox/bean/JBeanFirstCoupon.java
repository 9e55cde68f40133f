/*
 * Parses the first-coupon reply. "data" tells whether the coupons were already received and lists
 * CouponBean entries, each describing a coupon's value, limits, validity window and display flags.
 * Several getters guard against missing keys: getCoupon returns an empty list for null, and
 * CouponBean's String getters return "" instead of null. The numeric and boolean fields fall back
 * to Java defaults. Both nested classes implement Serializable, so they can be written with Java
 * serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanFirstCoupon extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("is_receive")
        private boolean isReceive;
        @SerializedName("coupon")
        private List<CouponBean> coupon;

        public List<CouponBean> getCoupon() {
            // When coupon is null, each call returns a fresh ArrayList that is not stored, so
            // items added to it are lost. When coupon is set, the stored list itself is returned
            // and changes to it persist.
            return coupon == null ? new ArrayList<CouponBean>() : coupon;
        }

        /**
         * The JSON key is "is_receive", but the accessors are isReceive and setReceive, following
         * the boolean getter convention.
         */
        public boolean isReceive() {
            return isReceive;
        }

        public void setCoupon(List<CouponBean> coupon) {
            this.coupon = coupon;
        }

        public void setReceive(boolean receive) {
            isReceive = receive;
        }
    }

    public static class CouponBean implements Serializable {

        /**
         * id 礼券券id
         * type 礼券类型(1：代金券,2：满减券)
         * reach_money 满减积分
         * money 面额(单位：分)
         * status 状态(0：下架,1：在线)
         * is_take 是否已领取
         * period 有效期
         * start_date 礼券开始生效时间
         * end_date 礼券结束生效时间
         * game_id 游戏id
         * max_take 每人可领取数量限制(-1为不限制)
         * tip 提示语
         * show_icon 手动展示小卡片(0：否,1：是)
         * push 弹窗推广(0+：优先级)
         * create_time 创建时间(单位：秒)
         * update_time 最后修改时间(单位：秒)
         * shape_type 券类型(1：普通礼券,2：大神券)
         */

        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private int type;
        /**
         * reach_money and money are kept as Strings, so any arithmetic needs parsing first.
         * getReachMoney and getMoney return "" when the key is absent, and such parsing must
         * handle that empty string.
         */
        @SerializedName("reach_money")
        private String reachMoney;
        @SerializedName("money")
        private String money;
        @SerializedName("status")
        private int status;
        /**
         * is_take maps to isTake, which is read with isTake() and written with setTake().
         */
        @SerializedName("is_take")
        private boolean isTake;
        @SerializedName("period")
        private int period;
        /**
         * startDate and endDate are longs stored as received. This class compares them neither
         * with the current time nor with each other.
         */
        @SerializedName("start_date")
        private long startDate;
        @SerializedName("end_date")
        private long endDate;
        @SerializedName("game_id")
        private String gameId;
        @SerializedName("max_take")
        private int maxTake;
        @SerializedName("tip")
        private String tip;
        @SerializedName("show_icon")
        private int showIcon;
        @SerializedName("push")
        private int push;
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("update_time")
        private long updateTime;
        @SerializedName("shape_type")
        private int shapeType;

        public long getCreateTime() {
            return createTime;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getGameId() {
            // Returns "" rather than null, so a caller can use the result without a null check.
            // The cost is that a missing game_id cannot be told apart from an empty one.
            return gameId == null ? "" : gameId;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public int getMaxTake() {
            return maxTake;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public int getPeriod() {
            return period;
        }

        public int getPush() {
            return push;
        }

        public String getReachMoney() {
            return reachMoney == null ? "" : reachMoney;
        }

        public int getShapeType() {
            return shapeType;
        }

        public int getShowIcon() {
            return showIcon;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public String getTip() {
            return tip == null ? "" : tip;
        }

        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public boolean isTake() {
            return isTake;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaxTake(int maxTake) {
            this.maxTake = maxTake;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setPush(int push) {
            this.push = push;
        }

        public void setReachMoney(String reachMoney) {
            this.reachMoney = reachMoney;
        }

        public void setShapeType(int shapeType) {
            this.shapeType = shapeType;
        }

        public void setShowIcon(int showIcon) {
            this.showIcon = showIcon;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTake(boolean take) {
            isTake = take;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

    }
}
