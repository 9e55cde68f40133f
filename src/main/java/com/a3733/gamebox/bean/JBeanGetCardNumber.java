/*
 * Maps a reply whose data key is parsed straight into a single BeanCard, which getData() returns
 * unchanged.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for get card number; data is null when the reply carries none.
 */
public class JBeanGetCardNumber extends JBeanBase {
    @SerializedName("data")
    private BeanCard data;

    public BeanCard getData() {
        return data;
    }
}
