/*
 * Binds the reply's "data" object to a single BeanUser. All user fields are defined in BeanUser.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for user; data is null when the reply carries none.
 */
public class JBeanUser extends JBeanBase {
    @SerializedName("data")
    private BeanUser data;

    public BeanUser getData() {
        return data;
    }
}
