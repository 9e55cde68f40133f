/*
 * Holds one strategy props item of p_icon, title and coin_title, filled by Gson and read-only
 * afterwards; the getter names mirror the underscored field names.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of strategy props as the server sends it.
 */
public class BeanStrategyProps implements Serializable {
    @SerializedName("p_icon")
    private String p_icon;
    @SerializedName("title")
    private String title;
    @SerializedName("coin_title")
    private String coin_title;

    public String getP_icon() {
        return p_icon;
    }

    public String getTitle() {
        return title;
    }

    public String getCoin_title() {
        return coin_title;
    }
}
