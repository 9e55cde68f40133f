/*
 * Base for the JBean replies: every subclass inherits these three envelope fields and adds its own
 * data. Gson also fills fields declared in a superclass, so subclasses need not redeclare them.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope every server reply shares: code (1 = success), msg, and the points an action earned.
 */
public class JBeanBase {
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
