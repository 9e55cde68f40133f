/*
 * Maps a reply whose data key is parsed directly into one BeanGoldDial, which getData() returns as
 * stored.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for gold dial; data is null when the reply carries none.
 */
public class JBeanGoldDial extends JBeanBase {
    @SerializedName("data")
    private BeanGoldDial data;

    public BeanGoldDial getData() {
        return data;
    }
}
