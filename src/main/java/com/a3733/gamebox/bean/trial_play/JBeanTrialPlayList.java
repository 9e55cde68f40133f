/*
 * Wraps the trial-play task list: a rule URL, a reward count and the tasks, all under the data
 * key. Each task is parsed into the nested TrialPlayBean. It shares its name and several keys with
 * the top-level TrialPlayBean, but it is a separate type, so one cannot be passed or cast where
 * the other is expected.
 */
package com.a3733.gamebox.bean.trial_play;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for trial play list; data is null when the reply carries none.
 */
public class JBeanTrialPlayList extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("rule_url")
        private String ruleUrl;
        @SerializedName("reward_num")
        private String rewardNum;
        /**
         * The qualified name picks the nested class. An unqualified TrialPlayBean here would also
         * resolve to it, because a member type shadows the same-named class in the package.
         */
        @SerializedName("list")
        private List<JBeanTrialPlayList.TrialPlayBean> list;

        public String getRuleUrl() {
            return ruleUrl;
        }

        public String getRewardNum() {
            return rewardNum;
        }

        public List<JBeanTrialPlayList.TrialPlayBean> getList() {
            return list;
        }
    }

    public static class TrialPlayBean implements Serializable {
        @SerializedName("titlepic")
        private String titlepic;
        @SerializedName("game_title")
        private String gameTitle;
        @SerializedName("task_reward")
        private String taskReward;
        @SerializedName("task_time")
        private String taskTime;
        @SerializedName("trial_status")
        private int trialStatus;
        @SerializedName("id")
        private String id;

        public String getTitlepic() {
            return titlepic;
        }

        public String getGameTitle() {
            return gameTitle;
        }

        public String getTaskReward() {
            return taskReward;
        }

        public String getTaskTime() {
            return taskTime;
        }

        public int getTrialStatus() {
            return trialStatus;
        }

        public String getId() {
            return id;
        }
    }
}
