/*
 * Holds one trade history row of avatar, nickname, rmb and update_time, read-only after Gson fills
 * it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of trade history as the server sends it.
 */
public class BeanTradeHistory implements Serializable {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    /**
     * rmb is a String, so the amount keeps its server formatting and must be parsed before any
     * arithmetic.
     */
    @SerializedName("rmb")
    private String rmb;
    @SerializedName("update_time")
    private long updateTime;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRmb() {
        return rmb;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
