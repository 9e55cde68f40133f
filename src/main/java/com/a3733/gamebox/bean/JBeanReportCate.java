/*
 * Maps a reply whose data key is a bare JSON array, parsed into a list of BeanReportCate that
 * getData() returns.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server response for report cate; data is null when the reply carries none.
 */
public class JBeanReportCate extends JBeanBase {
    @SerializedName("data")
    private List<BeanReportCate> data;

    public List<BeanReportCate> getData() {
        return data;
    }
}
