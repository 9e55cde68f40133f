/*
 * Gson target for the comments under a zyb circle post, read from a JSON array under data. Each
 * DataBeanX pairs a view_type with an inner DataBean holding the commenter, text, time and a list
 * of CommentsListBean replies, so that reply list hangs two levels below getData(). viewType is
 * the only field that can change after parsing, through setViewType.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for zyb circle comment; data is null when the reply carries none.
 */
public class JBeanZybCircleComment extends JBeanBase {
    @SerializedName("data")
    private List<JBeanZybCircleComment.DataBeanX> data;

    public List<JBeanZybCircleComment.DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        @SerializedName("view_type")
        private int viewType;
        @SerializedName("data")
        private JBeanZybCircleComment.DataBeanX.DataBean data;

        public int getViewType() {
            return viewType;
        }

        /**
         * Overwrites the parsed view_type, which is 0 when the key was missing; every holder of
         * the same element sees the new value.
         */
        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public JBeanZybCircleComment.DataBeanX.DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            @SerializedName("user_name")
            private String userName;
            @SerializedName("avatar_url")
            private String avatarUrl;
            @SerializedName("content")
            private String content;
            @SerializedName("publish_time")
            private long publishTime;
            /**
             * comments is null, not empty, when the key is absent, so a loop over getComments()
             * needs a null check first.
             */
            @SerializedName("comments")
            private List<JBeanZybCircleComment.DataBeanX.DataBean.CommentsListBean> comments;

            public String getUserName() {
                return userName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getContent() {
                return content;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public List<JBeanZybCircleComment.DataBeanX.DataBean.CommentsListBean> getComments() {
                return comments;
            }

            public static class CommentsListBean implements Serializable {
                @SerializedName("user_uame")
                private String userUame;
                @SerializedName("content")
                private String content;

                public String getUserUame() {
                    return userUame;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
