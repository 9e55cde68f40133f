/*
 * Holds one payment record as Gson parses it from the server, each field filled from the JSON key
 * named in its SerializedName annotation. A key missing from the reply leaves a String field null
 * and a number field 0.
 */
package com.a3733.gamebox.bean.pay.record;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of pay record as the server sends it.
 */
public class BeanPayRecord implements Serializable {
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("pay_amount")
    private String payAmount;
    @SerializedName("pw")
    private String pw;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("game_name")
    private String gameName;
    @SerializedName("status")
    private int status;
    @SerializedName("closed")
    private int closed;

    public long getCreateTime() {
        return createTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPw() {
        return pw;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGameName() {
        return gameName;
    }

    public int getStatus() {
        return status;
    }

    public int getClosed() {
        return closed;
    }

    /**
     * This is the only setter, so closed is the one value callers can change on a parsed record;
     * nothing here checks the value passed in.
     */
    public void setClosed(int closed) {
        this.closed = closed;
    }
}
