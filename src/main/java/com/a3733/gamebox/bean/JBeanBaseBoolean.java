/*
 * Parses a reply whose data is a primitive boolean, returned as is by isData(), so an absent key
 * reads as false.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for base boolean; data is null when the reply carries none.
 */
public class JBeanBaseBoolean extends JBeanBase {
    @SerializedName("data")
    private boolean data;

    public boolean isData() {
        return data;
    }
}
