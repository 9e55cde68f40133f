/*
 * Holds a video link and its creation time as parsed from JSON; both are read-only and are null or
 * 0 when a key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of xiao hao video as the server sends it.
 */
public class BeanXiaoHaoVideo implements Serializable {
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("create_time")
    private long createTime;

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getCreateTime() {
        return createTime;
    }
}
