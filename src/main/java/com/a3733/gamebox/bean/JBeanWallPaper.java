/*
 * Binds a top-level "data" array to wallpaper galleries, each with a cover url, title, picsum,
 * comment count and gallery id. All five are strings, so counts stay text until parsed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for wall paper; data is null when the reply carries none.
 */
public class JBeanWallPaper extends JBeanBase {
    @SerializedName("data")
    private List<JBeanWallPaper.DataBean> data;

    public List<JBeanWallPaper.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("title")
        private String title;
        /**
         * picsum is kept as the raw string from the reply.
         */
        @SerializedName("picsum")
        private String picsum;
        /**
         * A String, not an int, so "0" and a missing key (null) are different values.
         */
        @SerializedName("comment_count")
        private String commentCount;
        /**
         * The gallery id is kept as text, exactly as sent.
         */
        @SerializedName("gallery_id")
        private String galleryId;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getPicsum() {
            return picsum;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getGalleryId() {
            return galleryId;
        }
    }
}
