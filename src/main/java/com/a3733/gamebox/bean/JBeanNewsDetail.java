/*
 * Maps a reply whose data key is parsed directly into a single BeanNews, which getData() returns.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for news detail; data is null when the reply carries none.
 */
public class JBeanNewsDetail extends JBeanBase {
    @SerializedName("data")
    private BeanNews data;

    public BeanNews getData() {
        return data;
    }
}
