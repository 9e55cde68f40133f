/*
 * Maps a reply whose data key is parsed directly into one BeanLimitWelfare, which getData()
 * returns as stored.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for limit welfare; data is null when the reply carries none.
 */
public class JBeanLimitWelfare extends JBeanBase {
    @SerializedName("data")
    private BeanLimitWelfare data;

    public BeanLimitWelfare getData() {
        return data;
    }
}
