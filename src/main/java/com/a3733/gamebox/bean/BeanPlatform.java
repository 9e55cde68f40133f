/*
 * Holds a single name string, filled by Gson from the name key of a platform entry.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of platform as the server sends it.
 */
public class BeanPlatform implements Serializable {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
