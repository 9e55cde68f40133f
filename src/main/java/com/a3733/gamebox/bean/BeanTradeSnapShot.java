/*
 * Describes a snapshot of a trade listing as parsed from JSON by Gson: text fields, prices, image
 * URLs, status and id numbers. Unlike most beans here, the getters return fields as stored, so any
 * String or List value can be null when its key is absent, while int and long fields default to 0.
 * The one derived value is getSecret, which runs the stored secret through RsaUtils.decrypt with a
 * key held in the code. It returns an empty string both when nothing is stored and when decryption
 * throws.
 */
package com.a3733.gamebox.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lu.torrarix.foza.SleepyFox.RsaUtils;

public class BeanTradeSnapShot implements Serializable {

    @SerializedName("desc")
    private String desc;
    @SerializedName("device_from")
    private int deviceFrom;
    @SerializedName("gain_ptb")
    private int gainPtb;
    @SerializedName("game_area")
    private String gameArea;
    @SerializedName("images")
    private List<String> images;
    @SerializedName("pay_sum")
    private String paySum;
    @SerializedName("price")
    private String price;
    @SerializedName("remark")
    private String remark;
    @SerializedName("secret")
    private String secret;
    @SerializedName("show_time")
    private long showTime;
    @SerializedName("ss_id")
    private int ssId;
    @SerializedName("ss_status")
    private int ssStatus;
    @SerializedName("title")
    private String title;
    @SerializedName("trade_id")
    private int tradeId;

    public String getDesc() {
        return this.desc;
    }

    public int getDeviceFrom() {
        return this.deviceFrom;
    }

    public int getGainPtb() {
        return this.gainPtb;
    }

    public String getGameArea() {
        return this.gameArea;
    }

    /**
     * May return null when the JSON had no images key, so callers must check before iterating.
     */
    public List<String> getImages() {
        return this.images;
    }

    public String getPaySum() {
        return this.paySum;
    }

    public String getPrice() {
        return this.price;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * 用内置公钥解密 secret,失败时返回空字符串
     */
    public String getSecret() {
        // A null or empty secret returns "" at once without calling RsaUtils, so an unset field
        // never reaches the decrypter.
        if (TextUtils.isEmpty(this.secret)) {
            return "";
        }

        try {
            // Decryption runs on every call and the plaintext is not cached, so the field always
            // keeps the encrypted form.
            return RsaUtils.decrypt(this.secret, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmhp7mF5m6COjZZbt7nxAfLcGm Tbv4gpa3UyAoUBzZpeKwNzXv3nG8xdHtyS0wSKzec5HzJaRkLo7uwuTV6xbBe5qK aC9GjiVioyIfnZdah/K3O8QUfweSC+m+zdQ//SlIvHqKjuTeHmKmMw4trzgKZh8w ZoCItar4caX4VvlLQwIDAQAB");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }

    public long getShowTime() {
        return this.showTime;
    }

    public int getSsId() {
        return this.ssId;
    }

    public int getSsStatus() {
        return this.ssStatus;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTradeId() {
        return this.tradeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceFrom(int deviceFrom) {
        this.deviceFrom = deviceFrom;
    }

    public void setGainPtb(int gainPtb) {
        this.gainPtb = gainPtb;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    public void setSsStatus(int ssStatus) {
        this.ssStatus = ssStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeId(int tradeId) {
        this.tradeId = tradeId;
    }
}
