/*
 * A name and content string pair parsed by Gson from a permission entry; either is null if its key
 * is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of permission as the server sends it.
 */
public class BeanPermission implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("content")
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
