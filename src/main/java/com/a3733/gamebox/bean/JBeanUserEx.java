/*
 * Binds the reply's "data" object to one BeanUserEx and adds no fields beyond what JBeanBase
 * carries.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for user ex; data is null when the reply carries none.
 */
public class JBeanUserEx extends JBeanBase {
    @SerializedName("data")
    private BeanUserEx data;

    public BeanUserEx getData() {
        return data;
    }
}
