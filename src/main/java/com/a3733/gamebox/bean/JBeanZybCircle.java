/*
 * Gson target for a zyb circle feed whose data key is a JSON array. Each element is a DataBeanX
 * with a String id and a second data object; that inner DataBean carries the post's author, text,
 * timestamp, counts and images, so a caller walks getData(), then the element's getData(), then
 * getResourceList(). The two data keys sit at different depths and Gson keeps them apart by
 * declared type: the outer one maps to a list, the inner one to DataBean.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for zyb circle; data is null when the reply carries none.
 */
public class JBeanZybCircle extends JBeanBase {
    @SerializedName("data")
    private List<JBeanZybCircle.DataBeanX> data;

    public List<JBeanZybCircle.DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("data")
        private JBeanZybCircle.DataBeanX.DataBean data;

        public String getId() {
            return id;
        }

        public JBeanZybCircle.DataBeanX.DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            @SerializedName("user_name")
            private String userName;
            @SerializedName("avatar_url")
            private String avatarUrl;
            @SerializedName("content")
            private String content;
            /**
             * publishTime is a long, so values above 2,147,483,647, which an int can't hold, still
             * parse; a missing key leaves it 0.
             */
            @SerializedName("publish_time")
            private long publishTime;
            @SerializedName("good_count")
            private int goodCount;
            @SerializedName("comment_count")
            private int commentCount;
            @SerializedName("resource_list")
            private List<JBeanZybCircle.DataBeanX.DataBean.ResourceListBean> resourceList;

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

            public int getGoodCount() {
                return goodCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public List<JBeanZybCircle.DataBeanX.DataBean.ResourceListBean> getResourceList() {
                return resourceList;
            }

            /**
             * Each image comes as a full URL and a thumbnail URL from separate keys, and either
             * can be null on its own.
             */
            public static class ResourceListBean implements Serializable {
                @SerializedName("image_url")
                private String imageUrl;
                @SerializedName("thumbnail_image_url")
                private String thumbnailImageUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getThumbnailImageUrl() {
                    return thumbnailImageUrl;
                }
            }
        }
    }
}
