/*
 * Maps a reply whose data key is parsed directly into one BeanGoldWon, which getData() returns as
 * stored.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for gold won; data is null when the reply carries none.
 */
public class JBeanGoldWon extends JBeanBase {
    @SerializedName("data")
    private BeanGoldWon data;

    public BeanGoldWon getData() {
        return data;
    }
}
