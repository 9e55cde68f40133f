/*
 * Maps a reply whose data key is one BeanPickUp object, the same type JBeanPickUp uses for its
 * list entries.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for pick up detail; data is null when the reply carries none.
 */
public class JBeanPickUpDetail extends JBeanBase {
    @SerializedName("data")
    private BeanPickUp data;

    public BeanPickUp getData() {
        return data;
    }
}
