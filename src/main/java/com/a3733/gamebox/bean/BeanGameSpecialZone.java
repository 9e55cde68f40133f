/*
 * Gson fills icon, name and id from the keys of the same names; with no setters, each instance
 * keeps the values it was parsed with.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of game special zone as the server sends it.
 */
public class BeanGameSpecialZone implements Serializable {
    @SerializedName("icon")
    private String icon;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
