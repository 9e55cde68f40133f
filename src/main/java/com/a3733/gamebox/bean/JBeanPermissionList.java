/*
 * Maps a reply whose data key is a bare JSON array, parsed into a list of BeanPermission items
 * that getData() returns.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server response for permission list; data is null when the reply carries none.
 */
public class JBeanPermissionList extends JBeanBase {
    @SerializedName("data")
    private List<BeanPermission> data;

    public List<BeanPermission> getData() {
        return data;
    }
}
