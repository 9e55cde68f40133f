/*
 * Holds one strategy task with title, content, icon, rule_id and a status given both as a number
 * and as status_name text. All of these are read-only after Gson fills them.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of strategy task as the server sends it.
 */
public class BeanStrategyTask implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("status_name")
    private String status_name;
    /**
     * status and status_name arrive separately, and this class does not check that they agree; a
     * missing status reads as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("icon")
    private String icon;
    @SerializedName("rule_id")
    private String rule_id;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStatus_name() {
        return status_name;
    }

    public int getStatus() {
        return status;
    }

    public String getIcon() {
        return icon;
    }

    public String getRule_id() {
        return rule_id;
    }
}
