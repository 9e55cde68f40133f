/*
 * Gson target for a zhuanyou record sum; the total arrives as the text sum_str and is kept as a
 * String, so it is shown as sent rather than summed from any record list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for zhuanyou record sum; data is null when the reply carries none.
 */
public class JBeanZhuanyouRecordSum extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("sum_str")
        private String sumStr;

        public String getSumStr() {
            return sumStr;
        }
    }
}
