/*
 * Parses a reply whose data is one plain String, which getData() returns with no trimming or
 * checks.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server response for base string; data is null when the reply carries none.
 */
public class JBeanBaseString extends JBeanBase {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
