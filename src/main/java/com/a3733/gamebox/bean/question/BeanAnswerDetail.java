/*
 * Holds one answer as Gson parses it: its text, the answering user, the creation time and a
 * status. content and userInfo have setters, so callers can fill or replace them on a parsed
 * answer; the time and status stay as parsed.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.BeanUserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of answer detail as the server sends it.
 */
public class BeanAnswerDetail implements Serializable {
    @SerializedName("content")
    private String content;
    @SerializedName("user_info")
    private BeanUserInfo userInfo;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("status")
    private int status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public BeanUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(BeanUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
