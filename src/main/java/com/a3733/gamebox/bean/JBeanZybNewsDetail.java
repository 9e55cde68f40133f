/*
 * Gson target for one zyb news item: data is a single object, not an array, and the title and
 * content sit one level further down, so a caller reads getData().getData().getTitle(). The inner
 * getData() is null when the inner data key is missing, and content is kept as the raw string
 * sent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for zyb news detail; data is null when the reply carries none.
 */
public class JBeanZybNewsDetail extends JBeanBase {
    @SerializedName("data")
    private JBeanZybNewsDetail.DataBeanX data;

    public JBeanZybNewsDetail.DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        @SerializedName("data")
        private JBeanZybNewsDetail.DataBeanX.DataBean data;

        public JBeanZybNewsDetail.DataBeanX.DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            @SerializedName("title")
            private String title;
            @SerializedName("content")
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
