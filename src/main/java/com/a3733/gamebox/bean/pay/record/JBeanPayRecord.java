/*
 * Wraps the payment records of one server reply; Gson fills data from the data key as
 * BeanPayRecord items, in the order the server sends them.
 */
package com.a3733.gamebox.bean.pay.record;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server response for pay record; data is null when the reply carries none.
 */
public class JBeanPayRecord extends JBeanBase {
    @SerializedName("data")
    private List<BeanPayRecord> data;

    public List<BeanPayRecord> getData() {
        return data;
    }
}
