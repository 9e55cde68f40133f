/*
 * Gson target for a zyb news list whose data key is a JSON array. Each element nests two levels,
 * DataBeanX then DataBean, before reaching the ArticleBean, so a caller reads
 * getData().get(i).getData().getArticle(); any link below the list is null when its key is
 * missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for zyb news; data is null when the reply carries none.
 */
public class JBeanZybNews extends JBeanBase {
    @SerializedName("data")
    private List<JBeanZybNews.DataBeanX> data;

    public List<JBeanZybNews.DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        @SerializedName("data")
        private JBeanZybNews.DataBeanX.DataBean data;

        public JBeanZybNews.DataBeanX.DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            @SerializedName("article")
            private JBeanZybNews.DataBeanX.DataBean.ArticleBean article;

            public JBeanZybNews.DataBeanX.DataBean.ArticleBean getArticle() {
                return article;
            }

            public static class ArticleBean implements Serializable {
                @SerializedName("id_for_web")
                private String idForWeb;
                @SerializedName("title")
                private String title;
                @SerializedName("comment_count")
                private int commentCount;
                /**
                 * recommendCovers holds the cover strings in the JSON array's order; it may be
                 * null or empty, so a caller choosing a layout by its size must handle both.
                 */
                @SerializedName("recommend_covers")
                private List<String> recommendCovers;
                @SerializedName("recommend_time")
                private long recommendTime;
                /**
                 * Gson sets hasVideo through the field, not the getter, so the getter name
                 * isHasVideo doesn't affect parsing; a missing has_video key reads as false.
                 */
                @SerializedName("has_video")
                private boolean hasVideo;

                public String getIdForWeb() {
                    return idForWeb;
                }

                public String getTitle() {
                    return title;
                }

                public int getCommentCount() {
                    return commentCount;
                }

                public List<String> getRecommendCovers() {
                    return recommendCovers;
                }

                public long getRecommendTime() {
                    return recommendTime;
                }

                public boolean isHasVideo() {
                    return hasVideo;
                }
            }
        }
    }
}
