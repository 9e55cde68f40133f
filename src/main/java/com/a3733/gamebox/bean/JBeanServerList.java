/*
 * Maps a reply that has a bare JSON array of BeanServer under data and, beside it at the top
 * level, a long time value.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server response for server list; data is null when the reply carries none.
 */
public class JBeanServerList extends JBeanBase {
    @SerializedName("data")
    private List<BeanServer> data;
    /**
     * This field reads as 0 when the reply has no time key.
     */
    @SerializedName("time")
    private long time;

    public List<BeanServer> getData() {
        return data;
    }

    public long getTime() {
        return time;
    }
}
