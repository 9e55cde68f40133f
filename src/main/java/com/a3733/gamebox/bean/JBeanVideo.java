/*
 * Binds a top-level "data" array to a list of videos, each with a title, a cover image string and
 * a url string. There is no wrapper object, so getData() returns the list directly.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for video; data is null when the reply carries none.
 */
public class JBeanVideo extends JBeanBase {
    @SerializedName("data")
    private List<JBeanVideo.DataBean> data;

    public List<JBeanVideo.DataBean> getData() {
        return data;
    }

    /**
     * Has only getters, so each value stays as parsed and is null when its key is missing.
     */
    public static class DataBean implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("cover")
        private String cover;
        @SerializedName("url")
        private String url;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }
    }
}
