/*
 * Holds one toutiao entry of scale, banner, type, id, title, extra, url, bg_img, period, icon and
 * subtitle, filled by Gson and read-only afterwards. Every field except scale and period is a
 * String, so those keep whatever text the server sent, and a missing key leaves null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of toutiao as the server sends it.
 */
public class BeanToutiao implements Serializable {
    /**
     * scale and period are numbers: a missing key leaves 0, and a non-numeric JSON value makes
     * Gson throw.
     */
    @SerializedName("scale")
    private int scale;
    @SerializedName("banner")
    private String banner;
    @SerializedName("type")
    private String type;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("extra")
    private String extra;
    @SerializedName("url")
    private String url;
    @SerializedName("bg_img")
    private String bgImg;
    @SerializedName("period")
    private long period;
    @SerializedName("icon")
    private String icon;
    @SerializedName("subtitle")
    private String subtitle;

    public int getScale() {
        return scale;
    }

    public String getBanner() {
        return banner;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    public String getUrl() {
        return url;
    }

    public String getBgImg() {
        return bgImg;
    }

    public long getPeriod() {
        return period;
    }

    public String getIcon() {
        return icon;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
