/*
 * Maps a reply whose data key is parsed directly into one BeanReceiveWelfare, which getData()
 * returns as stored.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for receive welfare; data is null when the reply carries none.
 */
public class JBeanReceiveWelfare extends JBeanBase {
    @SerializedName("data")
    private BeanReceiveWelfare data;

    public BeanReceiveWelfare getData() {
        return data;
    }
}
