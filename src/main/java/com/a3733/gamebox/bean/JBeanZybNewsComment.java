/*
 * Gson target for comments on a zyb news item. data is a JSON array of DataBeanX elements; each
 * keeps publishTime and goodCount at its own level while the author and text sit one level down in
 * DataBean, so a caller needs both the element's getters and its getData().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for zyb news comment; data is null when the reply carries none.
 */
public class JBeanZybNewsComment extends JBeanBase {
    @SerializedName("data")
    private List<JBeanZybNewsComment.DataBeanX> data;

    public List<JBeanZybNewsComment.DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        @SerializedName("data")
        private JBeanZybNewsComment.DataBeanX.DataBean data;
        /**
         * publishTime and goodCount read as 0 when absent, which can't be told apart from a real
         * zero.
         */
        @SerializedName("publish_time")
        private long publishTime;
        @SerializedName("good_count")
        private int goodCount;

        public JBeanZybNewsComment.DataBeanX.DataBean getData() {
            return data;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public static class DataBean implements Serializable {
            @SerializedName("user_name")
            private String userName;
            @SerializedName("avatar_url")
            private String avatarUrl;
            @SerializedName("content")
            private String content;

            public String getUserName() {
                return userName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
