/*
 * Holds one tab of name, title and style. name and style have setters, so they can be rewritten
 * after parsing, while title keeps the value Gson set.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of tab data as the server sends it.
 */
public class BeanTabData implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("style")
    private int style;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
