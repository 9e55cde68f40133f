/*
 * Holds six string contact values that Gson maps from JSON keys, set through the six-argument
 * constructor or the setters; none of the getters replaces null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigKefu {
    @SerializedName("bt_qun")
    private String btQun;
    @SerializedName("gm_qun")
    private String gmQun;
    @SerializedName("qq")
    private String qq;
    @SerializedName("qq_qun")
    private String qqQun;
    @SerializedName("qq_url")
    private String qqUrl;
    @SerializedName("vip_qun")
    private String vipQun;

    /**
     * The parameter order qq, qqUrl, qqQun, btQun, vipQun, gmQun differs from the field order. All
     * six are strings, so a swapped argument compiles without warning; check each call against
     * this signature.
     */
    public BeanConfigKefu(String qq, String qqUrl, String qqQun, String btQun, String vipQun, String gmQun) {
        this.qq = qq;
        this.qqUrl = qqUrl;
        this.qqQun = qqQun;
        this.btQun = btQun;
        this.vipQun = vipQun;
        this.gmQun = gmQun;
    }

    public String getBtQun() {
        return btQun;
    }

    public String getGmQun() {
        return gmQun;
    }

    public String getQq() {
        return qq;
    }

    public String getQqQun() {
        return qqQun;
    }

    public String getQqUrl() {
        return qqUrl;
    }

    public String getVipQun() {
        return vipQun;
    }

    public void setBtQun(String btQun) {
        this.btQun = btQun;
    }

    public void setGmQun(String gmQun) {
        this.gmQun = gmQun;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    public void setQqUrl(String qqUrl) {
        this.qqUrl = qqUrl;
    }

    public void setVipQun(String vipQun) {
        this.vipQun = vipQun;
    }

    /**
     * The no-argument constructor leaves every field null until it is set.
     */
    public BeanConfigKefu() {
    }
}
