/*
 * Holds one order as Gson builds it from the server's JSON: the money, the game and its area, the
 * linked sub-account and platforms, status, a trade snapshot and timing values. Fields are filled
 * only by parsing and there are no setters, so the object is read-only once built. The nested
 * BeanGame, BeanStatus and BeanTradeSnapShot and the BeanPlatform list stay null when their keys
 * are absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of xiao hao order as the server sends it.
 */
public class BeanXiaoHaoOrder implements Serializable {
    /**
     * countdown, createTime and payTime are longs taken from JSON as given; no unit or conversion
     * is applied here, and absent keys give 0.
     */
    @SerializedName("countdown")
    private long countdown;
    /**
     * rmb is kept as a String, so any arithmetic on the amount needs the caller to parse it first.
     */
    @SerializedName("rmb")
    private String rmb;
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("game_area")
    private String gameArea;
    @SerializedName("xh_id")
    private String xhId;
    @SerializedName("platforms")
    private List<BeanPlatform> platforms;
    @SerializedName("order_id")
    private String orderId;
    /**
     * status holds the raw number and statusInfo the server's BeanStatus object; they come from
     * separate keys and nothing here keeps them in step.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("status_info")
    private BeanStatus statusInfo;
    @SerializedName("mem_id")
    private String memId;
    @SerializedName("trade_snapshot")
    private BeanTradeSnapShot tradeSnapshot;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("ss_id")
    private String ssId;
    @SerializedName("trade_no")
    private String tradeNo;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("pay_time")
    private long payTime;
    @SerializedName("pay_mode_str")
    private String payModeStr;

    public long getCountdown() {
        return countdown;
    }

    public String getRmb() {
        return rmb;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getGameArea() {
        return gameArea;
    }

    public String getXhId() {
        return xhId;
    }

    public List<BeanPlatform> getPlatforms() {
        return platforms;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public BeanStatus getStatusInfo() {
        return statusInfo;
    }

    public String getMemId() {
        return memId;
    }

    public BeanTradeSnapShot getTradeSnapshot() {
        return tradeSnapshot;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getSsId() {
        return ssId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayModeStr() {
        return payModeStr;
    }
}
