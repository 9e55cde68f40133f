/*
 * Maps a reply whose data key is itself a JSON array, parsed into a list of BeanMyFanli with no
 * wrapping object.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server response for my fanli; data is null when the reply carries none.
 */
public class JBeanMyFanli extends JBeanBase {
    @SerializedName("data")
    private List<BeanMyFanli> data;

    public List<BeanMyFanli> getData() {
        return data;
    }
}
