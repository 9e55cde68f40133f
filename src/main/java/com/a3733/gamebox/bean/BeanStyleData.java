/*
 * Pairs an int color with a BeanTabData tab list. Gson needs a number under color and leaves tab
 * null when the key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of style data as the server sends it.
 */
public class BeanStyleData implements Serializable {
    @SerializedName("color")
    private int color;
    @SerializedName("tab")
    private List<BeanTabData> tab;

    public int getColor() {
        return color;
    }

    public List<BeanTabData> getTab() {
        return tab;
    }
}
