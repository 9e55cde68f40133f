/*
 * Three strings parsed by Gson from a points entry: rule name, text and num. num stays text, so
 * summing points needs a conversion first.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of points as the server sends it.
 */
public class BeanPoints implements Serializable {
    @SerializedName("rule_name")
    private String ruleName;
    @SerializedName("text")
    private String text;
    @SerializedName("num")
    private String num;

    public String getRuleName() {
        return ruleName;
    }

    public String getText() {
        return text;
    }

    public String getNum() {
        return num;
    }
}
