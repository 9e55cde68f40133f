/*
 * Maps a reply whose data key is parsed directly into one BeanGoldRaffle, which getData() returns
 * as stored.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for gold raffle; data is null when the reply carries none.
 */
public class JBeanGoldRaffle extends JBeanBase {
    @SerializedName("data")
    private BeanGoldRaffle data;

    public BeanGoldRaffle getData() {
        return data;
    }
}
