/*
 * Maps a reply whose payload sits under the result key as a list of ResultBean entries, read
 * through getResult(). Each entry carries content and type tags, a title, an update time string,
 * thumbnail URLs and a content id. An entry may also nest ChildElementsBean items that repeat the
 * thumbnail, id and title fields one level down.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for home hot; data is null when the reply carries none.
 */
public class JBeanHomeHot extends JBeanBase {
    @SerializedName("result")
    private List<JBeanHomeHot.ResultBean> result;

    public List<JBeanHomeHot.ResultBean> getResult() {
        return result;
    }

    /**
     * Every field here is a string or a list, so every getter can return null when its key is
     * absent. updateTime is kept as raw text and is not parsed into a number.
     */
    public static class ResultBean implements Serializable {
        @SerializedName("content_type")
        private String contentType;
        @SerializedName("type")
        private String type;
        @SerializedName("child_elements")
        private List<JBeanHomeHot.ResultBean.ChildElementsBean> childElements;
        @SerializedName("title")
        private String title;
        @SerializedName("update_time")
        private String updateTime;
        @SerializedName("thumbnail_urls")
        private List<String> thumbnailURLs;
        @SerializedName("content_id")
        private String contentId;

        public String getContentType() {
            return contentType;
        }

        public String getType() {
            return type;
        }

        public List<JBeanHomeHot.ResultBean.ChildElementsBean> getChildElements() {
            return childElements;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public List<String> getThumbnailURLs() {
            return thumbnailURLs;
        }

        public String getContentId() {
            return contentId;
        }

        /**
         * This class has no child list of its own, so the nesting stops at two levels.
         */
        public static class ChildElementsBean implements Serializable {
            @SerializedName("thumbnail_urls")
            private List<String> thumbnailURLs;
            @SerializedName("content_id")
            private String contentId;
            @SerializedName("title")
            private String title;

            public List<String> getThumbnailURLs() {
                return thumbnailURLs;
            }

            public String getContentId() {
                return contentId;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
