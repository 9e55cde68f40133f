/*
 * Gson target whose data key is a JSON array, read straight into a list of BeanZhuanti with no
 * wrapper object in between.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server response for zhuanti index; data is null when the reply carries none.
 */
public class JBeanZhuantiIndex extends JBeanBase {
    @SerializedName("data")
    private List<BeanZhuanti> data;

    public List<BeanZhuanti> getData() {
        return data;
    }
}
