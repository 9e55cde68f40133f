package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for base; data is null when the reply carries none.
 */
public class JBeanBase implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("points")
    private List<BeanPoints> points;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BeanPoints> getPoints() {
        return points;
    }
}
