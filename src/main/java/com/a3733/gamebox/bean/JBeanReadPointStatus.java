/*
 * Maps a reply whose data object holds seven boolean flags and three URL strings. The flags are
 * read, reply_read, feedback_read, inform_read and three task flags, and the URL strings are for
 * the daily, newcomer and achievement tasks. Nothing is derived, so each getter hands back exactly
 * what parsing stored.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for read point status; data is null when the reply carries none.
 */
public class JBeanReadPointStatus extends JBeanBase {
    @SerializedName("data")
    private JBeanReadPointStatus.DataBean data;

    public JBeanReadPointStatus.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * All seven flags are primitive booleans, so a key missing from the reply reads as false,
         * which cannot be told apart from an explicit false.
         */
        @SerializedName("read")
        private boolean read;
        @SerializedName("reply_read")
        private boolean reply_read;
        @SerializedName("feedback_read")
        private boolean feedbackRead;
        @SerializedName("inform_read")
        private boolean informRead;
        @SerializedName("daily_task")
        private boolean dailyTask;
        @SerializedName("newcomer_task")
        private boolean newcomerTask;
        @SerializedName("achievement_task")
        private boolean achievementTask;
        /**
         * The three URL strings stay null when absent, and each one sits beside its matching task
         * flag.
         */
        @SerializedName("daily_url")
        private String dailyUrl;
        @SerializedName("newcomer_url")
        private String newcomerUrl;
        @SerializedName("achievement_url")
        private String achievementUrl;

        public boolean isRead() {
            return read;
        }

        public boolean isReply_read() {
            return reply_read;
        }

        public boolean isFeedbackRead() {
            return feedbackRead;
        }

        public boolean isInformRead() {
            return informRead;
        }

        public boolean isDailyTask() {
            return dailyTask;
        }

        public boolean isNewcomerTask() {
            return newcomerTask;
        }

        public boolean isAchievementTask() {
            return achievementTask;
        }

        public String getDailyUrl() {
            return dailyUrl;
        }

        public String getNewcomerUrl() {
            return newcomerUrl;
        }

        public String getAchievementUrl() {
            return achievementUrl;
        }
    }
}
