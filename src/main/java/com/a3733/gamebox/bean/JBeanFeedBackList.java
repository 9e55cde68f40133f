/*
 * Parses a feedback-list reply: data holds a list of entries plus cmtSum, an int total sent apart
 * from the list. Each FeedbackListBean carries a numeric type with its display name, the game
 * name, the content and a push content. All values are read-only and filled only by parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for feed back list; data is null when the reply carries none.
 */
public class JBeanFeedBackList extends JBeanBase {
    @SerializedName("data")
    private JBeanFeedBackList.DataBean data;

    public JBeanFeedBackList.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("feedback_list")
        private List<JBeanFeedBackList.DataBean.FeedbackListBean> feedbackList;
        /**
         * cmtSum comes from its own key and is never computed from feedbackList, so nothing here
         * ties it to the list's size.
         */
        @SerializedName("cmt_sum")
        private int cmtSum;

        public List<JBeanFeedBackList.DataBean.FeedbackListBean> getFeedbackList() {
            return feedbackList;
        }

        public int getCmtSum() {
            return cmtSum;
        }

        public static class FeedbackListBean implements Serializable {
            /**
             * type is the raw number and typeName its text; they are separate keys and nothing
             * here checks that they match.
             */
            @SerializedName("type")
            private int type;
            @SerializedName("game_name")
            private String gameName;
            @SerializedName("type_name")
            private String typeName;
            @SerializedName("content")
            private String content;
            @SerializedName("push_content")
            private String pushContent;

            public int getType() {
                return type;
            }

            public String getGameName() {
                return gameName;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getContent() {
                return content;
            }

            public String getPushContent() {
                return pushContent;
            }
        }
    }
}
