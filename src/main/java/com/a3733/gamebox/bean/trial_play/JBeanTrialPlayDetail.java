/*
 * Wraps the detail of one trial-play task: the game, its trial info, the task count and the rule
 * text, all read from the data key.
 */
package com.a3733.gamebox.bean.trial_play;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for trial play detail; data is null when the reply carries none.
 */
public class JBeanTrialPlayDetail extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("game")
        private BeanGame game;
        /**
         * This uses the top-level TrialPlayBean, which has more fields (task content, desc,
         * take_trial_num) than the nested JBeanTrialPlayList.TrialPlayBean of the same name.
         */
        @SerializedName("trial_info")
        private TrialPlayBean trialInfo;
        @SerializedName("task_num")
        private String taskNum;
        @SerializedName("rule_desc")
        private String ruleDesc;

        public BeanGame getGame() {
            return game;
        }

        public TrialPlayBean getTrialInfo() {
            return trialInfo;
        }

        public String getTaskNum() {
            return taskNum;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }
    }
}
