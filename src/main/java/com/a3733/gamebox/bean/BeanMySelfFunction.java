/*
 * One function entry parsed by Gson from JSON: title, icon, key, description, an int action and a
 * URL. The no-argument constructor serves Gson. The int constructor sets only action and leaves
 * the strings null, so code that reads title or url must handle entries made that way.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of my self function as the server sends it.
 */
public class BeanMySelfFunction implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    @SerializedName("key")
    private String key;
    @SerializedName("desc")
    private String desc;
    /**
     * Reads 0 when the JSON omits action, the same as an entry built with action 0.
     */
    @SerializedName("action")
    private int action;
    @SerializedName("url")
    private String url;

    public BeanMySelfFunction() {
    }

    /** A function entry known only by its action code, as the screens that open one directly make it. */
    public BeanMySelfFunction(int action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    public int getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }
}
