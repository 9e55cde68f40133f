/*
 * Holds only the title string of a hot news message, filled by Gson from the title key.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of news message hot as the server sends it.
 */
public class BeanNewsMessageHot implements Serializable {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
