/*
 * Gson-mapped bean for one game category entry, where each field is filled from the JSON key named
 * in its @SerializedName. Only title and id have setters, and getId hands back the id string typed
 * as a CharSequence.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of game cate as the server sends it.
 */
public class BeanGameCate implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private int type;
    @SerializedName("bg_color")
    private String bgColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CharSequence getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getBgColor() {
        return bgColor;
    }
}
