/*
 * Holds a status as str, color, code_x and image. str and color can be overwritten after parsing,
 * while code_x and image are read-only.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of status as the server sends it.
 */
public class BeanStatus implements Serializable {
    @SerializedName("str")
    private String str;
    /**
     * color is kept as the raw String received and is not checked or parsed here.
     */
    @SerializedName("color")
    private String color;
    @SerializedName("code_x")
    private int codeX;
    @SerializedName("image")
    private String image;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getCodeX() {
        return codeX;
    }

    public String getImage() {
        return image;
    }
}
