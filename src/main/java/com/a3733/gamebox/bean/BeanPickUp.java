/*
 * Represents one processing record from a JSON response, filled by Gson through @SerializedName
 * keys and Serializable so it can travel as one object. Besides flat ids, times, ptb amounts and
 * status codes, it nests a game, lists of servers and platforms, two lists of BeanTradeHistory,
 * and a recycle record of the same type. Two static nested classes model the small objects found
 * under servers and status_info_jl. Every accessor is a plain get or set with no conversion, so
 * null lists and zero numbers reach callers exactly as they were parsed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * description:处理记录 返回的
 */

public class BeanPickUp implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("app_id")
    private int appId;
    @SerializedName("device_from")
    private int deviceFrom;
    @SerializedName("mem_id")
    private String memId;
    /**
     * These times are raw long values with no conversion here. Like the other primitives, they
     * stay 0 when their key is missing from the JSON.
     */
    @SerializedName("append_redeem_time")
    private long appendRedeemTime;
    @SerializedName("redeem_time")
    private long redeemTime;
    @SerializedName("append_redeem_day")
    private int appendRedeemDay;
    /**
     * recycle_ptb and redeem_ptb are ints, while pay_sum, pay_sum_a and rmb below are Strings kept
     * verbatim. Any arithmetic on the sums therefore needs parsing by the caller.
     */
    @SerializedName("recycle_ptb")
    private int recyclePtb;
    @SerializedName("redeem_ptb")
    private int redeemPtb;
    @SerializedName("info_detail")
    private String infoDetail;
    @SerializedName("pay_sum")
    private String paySum;
    @SerializedName("pay_sum_a")
    private String paySumA;
    @SerializedName("status")
    private int status;
    /**
     * xh_id and xh_days are both Strings, even xh_days, so a day count arrives as text here rather
     * than as the int used for append_redeem_day.
     */
    @SerializedName("xh_id")
    private String xhId;
    @SerializedName("xh_days")
    private String xhDays;
    @SerializedName("x_create_time")
    private long xCreateTime;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("game_area_id")
    private String gameAreaId;
    @SerializedName("game_area")
    private String gameArea;
    @SerializedName("secret")
    private String secret;
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("servers")
    private List<ServersBean> servers;
    /**
     * Nests another BeanPickUp under recycle, so a record can hold a record, which can itself hold
     * one. Code walking this chain must stop at a null recycle.
     */
    @SerializedName("recycle")
    private BeanPickUp recycle;
    @SerializedName("platforms")
    private List<BeanPlatform> platforms;
    /**
     * status_info_jl arrives as an object with code, text and color. It is kept separate from the
     * plain statusJl int declared beside it.
     */
    @SerializedName("status_info_jl")
    private StatusInfoJlBean statusInfoJl;
    @SerializedName("status_jl")
    private int statusJl;
    @SerializedName("rmb")
    private String rmb;
    /**
     * jl_list and trade_list share the BeanTradeHistory element type but come from different keys.
     * Either one is null when its key is missing.
     */
    @SerializedName("jl_list")
    private List<BeanTradeHistory> jlList;
    @SerializedName("trade_list")
    private List<BeanTradeHistory> tradeList;

    /**
     * Last-change data kept as received: a raw long time and a String for update_by.
     */
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("update_by")
    private String updateBy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getDeviceFrom() {
        return deviceFrom;
    }

    public void setDeviceFrom(int deviceFrom) {
        this.deviceFrom = deviceFrom;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public long getAppendRedeemTime() {
        return appendRedeemTime;
    }

    public void setAppendRedeemTime(long appendRedeemTime) {
        this.appendRedeemTime = appendRedeemTime;
    }

    public long getRedeemTime() {
        return redeemTime;
    }

    public void setRedeemTime(long redeemTime) {
        this.redeemTime = redeemTime;
    }

    public int getAppendRedeemDay() {
        return appendRedeemDay;
    }

    public void setAppendRedeemDay(int appendRedeemDay) {
        this.appendRedeemDay = appendRedeemDay;
    }

    public int getRecyclePtb() {
        return recyclePtb;
    }

    public void setRecyclePtb(int recyclePtb) {
        this.recyclePtb = recyclePtb;
    }

    public int getRedeemPtb() {
        return redeemPtb;
    }

    public void setRedeemPtb(int redeemPtb) {
        this.redeemPtb = redeemPtb;
    }

    public String getInfoDetail() {
        return infoDetail;
    }

    public void setInfoDetail(String infoDetail) {
        this.infoDetail = infoDetail;
    }

    public String getPaySum() {
        return paySum;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public String getPaySumA() {
        return paySumA;
    }

    public void setPaySumA(String paySumA) {
        this.paySumA = paySumA;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getXhId() {
        return xhId;
    }

    public void setXhId(String xhId) {
        this.xhId = xhId;
    }

    public String getXhDays() {
        return xhDays;
    }

    public void setXhDays(String xhDays) {
        this.xhDays = xhDays;
    }

    /**
     * The accessors for xCreateTime are spelled getxCreateTime and setxCreateTime with a lowercase
     * x, so callers must use exactly these names.
     */
    public long getxCreateTime() {
        return xCreateTime;
    }

    public void setxCreateTime(long xCreateTime) {
        this.xCreateTime = xCreateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getGameAreaId() {
        return gameAreaId;
    }

    public void setGameAreaId(String gameAreaId) {
        this.gameAreaId = gameAreaId;
    }

    public String getGameArea() {
        return gameArea;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public List<ServersBean> getServers() {
        return servers;
    }

    public void setServers(List<ServersBean> servers) {
        this.servers = servers;
    }

    /**
     * Returns the nested record itself, not a copy, so changes made through it show up in this
     * record's tree.
     */
    public BeanPickUp getRecycle() {
        return recycle;
    }

    public void setRecycle(BeanPickUp recycle) {
        this.recycle = recycle;
    }

    public List<BeanPlatform> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<BeanPlatform> platforms) {
        this.platforms = platforms;
    }

    public StatusInfoJlBean getStatusInfoJl() {
        return statusInfoJl;
    }

    public void setStatusInfoJl(StatusInfoJlBean statusInfoJl) {
        this.statusInfoJl = statusInfoJl;
    }

    public int getStatusJl() {
        return statusJl;
    }

    public void setStatusJl(int statusJl) {
        this.statusJl = statusJl;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public List<BeanTradeHistory> getJlList() {
        return jlList;
    }

    public void setJlList(List<BeanTradeHistory> jlList) {
        this.jlList = jlList;
    }

    public List<BeanTradeHistory> getTradeList() {
        return tradeList;
    }

    public void setTradeList(List<BeanTradeHistory> tradeList) {
        this.tradeList = tradeList;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * One entry of the servers list: a server string paired with suma, both kept as text.
     */
    public static class ServersBean implements Serializable {
        @SerializedName("server")
        private String server;
        @SerializedName("suma")
        private String suma;

        public String getServer() {
            return server;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public String getSuma() {
            return suma;
        }

        public void setSuma(String suma) {
            this.suma = suma;
        }
    }

    /**
     * Object under status_info_jl. Its color stays a raw String and is not parsed into a color int
     * here, unlike the tag and text colors in the news and notice beans.
     */
    public static class StatusInfoJlBean implements Serializable {
        @SerializedName("code")
        private int code;
        @SerializedName("str")
        private String str;
        @SerializedName("color")
        private String color;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
