/*
 * Holds a server reply of code, msg, data, key, iv, ip and time. Gson can fill it, or it can be
 * built by hand, since every field has a setter.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of result as the server sends it.
 */
public class BeanResult implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * data is a String, so the reply must carry a JSON string or number here; a JSON object or
     * array under this key makes Gson throw instead of mapping it.
     */
    @SerializedName("data")
    private String data;
    @SerializedName("key")
    private String key;
    @SerializedName("iv")
    private String iv;
    @SerializedName("ip")
    private String ip;
    /**
     * A missing time key leaves 0; this class does not fix the unit.
     */
    @SerializedName("time")
    private long time;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
