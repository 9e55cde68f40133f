/*
 * Gson model of a single coupon, filled from JSON keys named in the SerializedName annotations and
 * made Serializable so it can be passed whole between components. The amounts money and reachMoney
 * stay strings exactly as received, while ids, state and type are ints and the time fields are
 * longs. A nested BeanAction carries a type and extra string pair. Apart from getPeriodTitle, the
 * getters return fields unchanged, so missing keys surface as null or zero.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanCoupon extends JBeanBase implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("state")
    private int state;
    @SerializedName("title")
    private String title;
    @SerializedName("remark")
    private String remark;
    /**
     * Kept as a string, so any comparison or arithmetic needs the caller to parse it; reachMoney
     * is stored the same way.
     */
    @SerializedName("money")
    private String money;
    @SerializedName("unit")
    private String unit;
    @SerializedName("type")
    private int type;
    /**
     * Raw numbers from the JSON; nothing in this class converts them or checks that expireTime is
     * later than createTime.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("expire_time")
    private long expireTime;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("xh_name")
    private String xhName;
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("reach_money")
    private String reachMoney;
    @SerializedName("period")
    private long period;
    @SerializedName("period_title")
    private String periodTitle;
    @SerializedName("action")
    private BeanAction action;
    /**
     * The JSON key take_status fills this field; the accessors isGetStatus and setGetStatus follow
     * the field name, not the key.
     */
    @SerializedName("take_status")
    private boolean getStatus;
    @SerializedName("remain_percent")
    private int remainPercent;

    public BeanAction getAction() {
        return action;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getGameId() {
        return gameId;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getPeriod() {
        return period;
    }

    /**
     * Only getter here with a null fallback: a missing period_title gives an empty string, so
     * callers can display it without a null check.
     */
    public String getPeriodTitle() {
        return periodTitle == null ? "" : periodTitle;
    }

    public String getReachMoney() {
        return reachMoney;
    }

    public int getRemainPercent() {
        return remainPercent;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getXhName() {
        return xhName;
    }

    public boolean isGetStatus() {
        return getStatus;
    }

    public void setAction(BeanAction action) {
        this.action = action;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGetStatus(boolean getStatus) {
        this.getStatus = getStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setPeriodTitle(String periodTitle) {
        this.periodTitle = periodTitle;
    }

    public void setReachMoney(String reachMoney) {
        this.reachMoney = reachMoney;
    }

    public void setRemainPercent(int remainPercent) {
        this.remainPercent = remainPercent;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setXhName(String xhName) {
        this.xhName = xhName;
    }

    /**
     * Gson fills type and extra from the nested action object; both stay strings and are not
     * validated here.
     */
    public class BeanAction implements Serializable {

        @SerializedName("type")
        private String type;
        @SerializedName("extra")
        private String extra;

        public String getExtra() {
            return extra;
        }

        public String getType() {
            return type;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
